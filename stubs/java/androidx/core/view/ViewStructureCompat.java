// Stand-in for androidx.core ViewStructureCompat: wraps a platform ViewStructure.
package androidx.core.view;

public final class ViewStructureCompat {
    public final Object structure;

    public ViewStructureCompat(Object structure) {
        this.structure = structure;
    }
}
