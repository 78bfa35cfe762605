/*
 * Stand-in for an indexed item: the scope and position it was added at, and the id registry.
 */
package unnamed;

public class IndexedEntry {
    public final ItemScope scope;
    public final int position;
    public final IdRegistry registry;
    public final Object extra;

    public IndexedEntry(ItemScope scope, int position, IdRegistry registry, Object extra) {
        this.scope = scope;
        this.position = position;
        this.registry = registry;
        this.extra = extra;
    }
}
