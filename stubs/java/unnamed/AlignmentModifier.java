package unnamed;

/** Stand-in for Compose UI library code: WrapContentElement (direction, unbounded, align lambda, alignment). Plain: a modifier element that places nothing. */
public class AlignmentModifier implements Modifier {
    final Orientation direction;
    final boolean unbounded;
    final AlignmentMeasure align;
    final Object alignment;

    public AlignmentModifier(Orientation direction, boolean unbounded, AlignmentMeasure align, Object alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.align = align;
        this.alignment = alignment;
    }
}
