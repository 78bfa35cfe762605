// Stands in for kotlin.enums.EnumEntries (an enum's entries as a list) under its obfuscated name.
package unnamed;

/** Stands in for kotlin.enums.EnumEntries (an enum's entries as a list) under its obfuscated name. */
public interface ia0 extends java.util.List<Object> {
}
