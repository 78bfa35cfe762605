// Stands in for kotlin.reflect.KFunction as a marker on function references under its obfuscated
// name.
package unnamed;

/** Stands in for kotlin.reflect.KFunction as a marker on function references under its obfuscated name. */
public interface nj0 {
}
