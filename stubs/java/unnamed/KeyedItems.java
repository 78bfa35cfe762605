package unnamed;

/**
 * Stand-in for Compose UI library code: the lazy items index-to-key adapter lambda, key(items[index])
 * (kind 9 over an ArrayList, 10 over a List, 11 over the entry list). The same lambda class as
 * CompositeLambda, under its other name. Plain: called members only.
 */
public class KeyedItems extends CompositeLambda {
    public KeyedItems(Object keys, Object items, byte kind) {
        super(keys, items, kind);
    }
}
