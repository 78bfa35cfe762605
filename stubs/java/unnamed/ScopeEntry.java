/*
 * Stand-in for a scope entry an owner keeps under a key; stale until used again.
 */
package unnamed;

public class ScopeEntry {
    public final ScopeOwner owner;
    public boolean stale;

    public ScopeEntry(ScopeOwner owner) {
        this.owner = owner;
    }
}
