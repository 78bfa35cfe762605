// Stands in for an item handed to a Store by a library suspend lambda; it has no members in use.
package unnamed;

/** Stands in for an item handed to a Store by a library suspend lambda; it has no members in use. */
public interface StoreItem {
}
