// Stands in for kotlin.Lazy: a value computed once, on first use.
package unnamed;

/** Stands in for kotlin.Lazy: a value computed once, on first use. */
public interface Lazy extends kotlin.Lazy<Object> {
}
