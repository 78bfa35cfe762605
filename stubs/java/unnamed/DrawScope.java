package unnamed;

/** Stand-in for Compose UI library code: the graphics DrawScope interface (the members DelegatingDrawScope forwards). */
public interface DrawScope extends Density {
    float toPx(float dp);

    float toPx(long sp);

    int roundToPx(float dp);

    float toDp(float px);

    float toDp2(int px);

    long toSize(float value);

    long toSize2(long size);

    long toSp(float value);

    long toSpSize(long size);

    float toSpSize2(long value);

    long getCenter();

    long getSize();

    LayoutDirection getLayoutDirection();

    SharedContext getDrawContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);

    void drawImage(Image image, long srcOffset, long srcSize, long dstOffset, float alpha, ImagePaint colorFilter, int blendMode);

    void drawPainter(Geometry path, FillBrush brush, float alpha, DrawStyle style, int blendMode);

    void drawPath(Geometry path, long color, float alpha, DrawStyle style);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, float alpha, int cornerRadius, int style);

    /**
     * drawLine takes the stroke width as a long here, whereas Compose's DrawScope.drawLine takes
     * it as a Float in pixels.
     */
    void drawLine(long color, long start, long end, long strokeWidth, DrawStyle style);

    void drawCircle(long color, float radius, long center, int blendMode);
}
