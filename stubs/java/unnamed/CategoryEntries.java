// Stands in for kotlin.enums.EnumEntries under another readable name; one thing with ia0.
package unnamed;

/** Stands in for kotlin.enums.EnumEntries under another readable name; one thing with ia0. */
public interface CategoryEntries extends EntryList {
}
