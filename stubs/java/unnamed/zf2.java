// Stands in for library state handed with a gq1 to two child coroutines (zv); it has no members in
// use.
package unnamed;

/** Stands in for library state handed with a gq1 to two child coroutines (zv); it has no members in use. */
public class zf2 {
}
