package unnamed;

/**
 * Stand-in for Compose library code: an R8-merged holder used both as the draw context of a draw
 * scope (canvas, size, density, layout direction, graphics layer) and as a typeface resolution
 * cache entry (wrapping a resolved face and the previous entry, c the typeface). Plain: called
 * members only.
 */
public class SharedContext {
    /** graphics layer (draw context) */
    public Object b;
    /** canvas scope (draw context) or the typeface (cache entry) */
    public Object c;
    private Object density;
    private Object layoutDirection;
    private Object canvas;
    private long size;
    private final SharedContext previous;

    public SharedContext() {
        this.previous = null;
    }

    public SharedContext(Object face, SharedContext previous) {
        this.previous = previous;
        Object typeface = face instanceof ResolvedTypeface ? ((ResolvedTypeface) face).d : face;
        this.c = typeface != null ? typeface : android.graphics.Typeface.DEFAULT;
    }

    /** setSize */
    public void A(long size) {
        this.size = size;
    }

    /** getCanvas */
    public Canvas g() {
        return (Canvas) canvas;
    }

    /** getSize */
    public long p() {
        return size;
    }

    /** setCanvas */
    public void x(Object canvas) {
        this.canvas = canvas;
    }

    /** setDensity */
    public void y(Object density) {
        this.density = density;
    }

    /** setLayoutDirection */
    public void z(Object layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
