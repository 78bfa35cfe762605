// Stands in for the stdlib's EnumEntriesList under its obfuscated name: the entries of an enum,
// handed on to kotlin.enums.EnumEntriesKt.enumEntries.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stands in for the stdlib's EnumEntriesList under its obfuscated name: the entries of an enum,
 * handed on to kotlin.enums.EnumEntriesKt.enumEntries. It is what every enum's getEntries returns,
 * so it passes as ia0, EntryList and CategoryEntries.
 */
public final class ka0 extends AbstractList<Object> implements CategoryEntries, RandomAccess {
    private final EnumEntries<?> entries;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ka0(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    /** The entries of an enum from its values(). */
    public static ka0 of(Enum<?>[] values) {
        return new ka0(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int indexOf(Object element) {
        return ((java.util.List) entries).indexOf(element);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public boolean contains(Object element) {
        return ((java.util.List) entries).contains(element);
    }
}
