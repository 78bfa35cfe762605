/*
 * Stand-in for a reference to the owner of per-key scopes.
 */
package unnamed;

public class OwnerRef {
    public Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
