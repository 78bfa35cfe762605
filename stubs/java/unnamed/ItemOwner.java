/*
 * Stand-in for the owner of indexed items: its current scope (null when none) and id registry.
 */
package unnamed;

public class ItemOwner {
    public ItemScope scope;
    public IdRegistry registry = new IdRegistry();
}
