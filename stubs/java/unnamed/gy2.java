// Stand-in for androidx.core ViewStructureCompat: wraps a platform ViewStructure.
package unnamed;

public final class gy2 {
    public final Object structure;

    public gy2(Object structure) {
        this.structure = structure;
    }
}
