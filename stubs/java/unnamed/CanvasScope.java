package unnamed;

/** Stand-in for Compose UI library code: CanvasDrawScope. Plain: it draws nothing; sizes are zero and the density one. */
public class CanvasScope {
    /** Draw parameters. */
    public final DrawState d = new DrawState();
    /** The draw context. */
    public SharedContext e;

    /** density */
    public float b() {
        return 1.0F;
    }

    /** fontScale */
    public float n() {
        return 1.0F;
    }

    /** center */
    public long b0() {
        return 0L;
    }

    /** size */
    public long d() {
        return 0L;
    }

    /** Dp.toPx rounded. */
    public int U(float dp) {
        return Math.round(dp * b());
    }

    /** TextUnit.toPx. */
    public float N(long sp) {
        // This stub returns zero for every value, while Compose's TextUnit.toPx converts a sp
        // value to pixels through the font scale and density.
        return 0.0F;
    }

    public long e0(long size) {
        return size;
    }

    public float i0(long value) {
        return 0.0F;
    }

    public long s0(float value) {
        return 0L;
    }

    public long x(float value) {
        return 0L;
    }

    public long y(long size) {
        return size;
    }

    public float y0(int px) {
        return px / b();
    }

    public void K(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style) {
    }

    public void M(long color, float radius, long center, int blendMode) {
    }

    public void S(Image image, long srcOffset, long srcSize, long dstOffset, float alpha, ImagePaint colorFilter, int blendMode) {
    }

    public void g(Geometry path, FillBrush brush, float alpha, DrawStyle style, int blendMode) {
    }

    public void h(Geometry path, long color, float alpha, DrawStyle style) {
    }

    public void o0(long color, long topLeft, long size, float alpha, int blendMode) {
    }

    public void r0(long color, long topLeft, long size, float alpha, int cornerRadius, int style) {
    }

    public void z(long color, long start, long end, long strokeWidth, DrawStyle style) {
    }
}
