/*
 * Stand-in for what is handed a scope entry and its key.
 */
package unnamed;

public interface ScopeConsumer {
    void accept(ScopeEntry entry, ScopeKey key);
}
