// Stands in for a static default object of library code (LazyDefaults.secondary); it has no members
// in use.
package unnamed;

/** Stands in for a static default object of library code (LazyDefaults.secondary); it has no members in use. */
public final class Lender {
    public Lender() {
    }
}
