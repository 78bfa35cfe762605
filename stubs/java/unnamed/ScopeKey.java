/*
 * Stand-in for a key under which an owner keeps a scope entry (composition internals).
 */
package unnamed;

public class ScopeKey {
}
