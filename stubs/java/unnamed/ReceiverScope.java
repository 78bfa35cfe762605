package unnamed;

/** Stand-in for Compose UI library code: the restricted suspend receiver (AwaitPointerEventScope). Plain: called members only. */
public class ReceiverScope {
}
