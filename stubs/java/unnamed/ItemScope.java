package unnamed;

/** Stand-in for Compose UI library code: LazyItemScope. Plain: called members only. */
public class ItemScope {
}
