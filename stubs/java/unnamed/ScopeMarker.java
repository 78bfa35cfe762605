/*
 * Stand-in for a slot marker of the Compose runtime that slot removal passes over.
 */
package unnamed;

public class ScopeMarker {
}
