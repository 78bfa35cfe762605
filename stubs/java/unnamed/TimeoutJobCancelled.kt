package unnamed

/** Stand-in for Compose UI library code: the cancellation that ends a pointer timeout job. Plain: called members only. */
object TimeoutJobCancelled : java.util.concurrent.CancellationException("Timeout cancelled")
