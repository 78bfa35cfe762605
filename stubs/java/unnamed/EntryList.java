// Stands in for kotlin.enums.EnumEntries under a readable name; one thing with ia0.
package unnamed;

/** Stands in for kotlin.enums.EnumEntries under a readable name; one thing with ia0. */
public interface EntryList extends ia0 {
    /** The number of entries (Collection.count() of the stdlib). */
    default int count() {
        return size();
    }
}
