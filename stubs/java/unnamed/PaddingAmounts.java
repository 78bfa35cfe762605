package unnamed;

/** Stand-in for Compose foundation library code: PaddingValues held by the padding node. Plain: called members only. */
public class PaddingAmounts {
    final float start;
    final float top;
    final float end;
    final float bottom;

    public PaddingAmounts(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float left(Object layoutDirection) {
        return "Rtl".equals(String.valueOf(layoutDirection)) ? end : start;
    }

    public float top() {
        return top;
    }

    public float right(Object layoutDirection) {
        return "Rtl".equals(String.valueOf(layoutDirection)) ? start : end;
    }

    public float bottom() {
        return bottom;
    }
}
