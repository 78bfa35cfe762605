/*
 * Stand-in for an owner that keeps its scope entries by key (composition internals).
 */
package unnamed;

public class ScopeOwner {
    public ScopeMap scopes;
}
