package unnamed;

/** Stand-in for Compose animation library code: an Animatable of an Offset (c is its animation state). Nothing animates: the value is set at once. Plain: called members only. */
public class MutableState2Holder {
    public final Query c;
    public final ValueConverter converter;
    public final Object visibilityThreshold;

    /** Animatable(initialValue, typeConverter, visibilityThreshold) with the defaults mask. */
    public MutableState2Holder(Object initialValue, ValueConverter converter, Object visibilityThreshold, int defaults) {
        this.c = new Query(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
