package unnamed;

/** Stand-in for Compose UI library code: the wrapContent alignment lambda ((size, layout direction) -> offset). Plain: nothing is placed, the offset is zero. */
public class AlignmentMeasure implements cj0 {
    final Object alignment;
    final byte kind;

    public AlignmentMeasure(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return 0L;
    }
}
