package unnamed;

/** Stand-in for Compose UI library code: lazy list item provider factory (rememberLazyListItemProvider). Plain: called members only. */
public class ItemKeyIndex {
}
