package unnamed;

/** Stand-in for Compose UI library code: lazy items index-to-key adapter lambda. Plain: called members only. */
public class KeyedItems {
}
