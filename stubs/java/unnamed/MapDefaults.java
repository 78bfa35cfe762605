// Stand-in for the androidx.collection ScatterMap empty constants.
package unnamed;

public final class MapDefaults {
    /** The metadata of an empty map: one group of empty slots ending in the sentinel. */
    public static final long[] EMPTY_KEYS = {0x80808080808080ffL};

    private MapDefaults() {
    }
}
