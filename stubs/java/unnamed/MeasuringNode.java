package unnamed;

/** Stand-in for Compose UI library code: LayoutModifierNode. */
public interface MeasuringNode {
    LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
