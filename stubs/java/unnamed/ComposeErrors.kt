package unnamed

/**
 * Stand-in for the Compose runtime's attaching of where a failure happened to the exception: the
 * description that [where] gives is added to [error] as a suppressed exception. Called members only.
 */
fun reportError(error: Throwable, where: () -> Any?) {
    error.addSuppressed(RuntimeException("in " + where()))
}
