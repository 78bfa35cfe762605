/*
 * Applies a PaintStyle to the TextPaint that Android uses to draw the spanned text. FillStyle
 * switches to fill, and StrokeStyle switches to stroke with its width, miter, join and cap and
 * clears any path effect. Implementing UpdateAppearance marks the span as affecting appearance
 * only.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public DrawStyleSpan(final PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // A null paint leaves everything untouched.
        if (textPaint != null) {
            if (Intrinsics.areEqual(this.style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (this.style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                final StrokeStyle stroke = (StrokeStyle) this.style;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                final int join = stroke.join;
                final Paint.Join miter = Paint.Join.MITER;
                // Join codes map 0 to miter, 1 to round and 2 to bevel; any other value falls back
                // to miter.
                if (join == 0) {
                    textPaint.setStrokeJoin(miter);
                }
                else if (join == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                }
                else if (join == 2) {
                    textPaint.setStrokeJoin(Paint.Join.BEVEL);
                }
                else {
                    textPaint.setStrokeJoin(miter);
                }
                final int cap = stroke.cap;
                final Paint.Cap butt = Paint.Cap.BUTT;
                // Cap codes map 0 to butt, 1 to round and 2 to square; any other value falls back
                // to butt.
                if (cap == 0) {
                    textPaint.setStrokeCap(butt);
                }
                else if (cap == 1) {
                    textPaint.setStrokeCap(Paint.Cap.ROUND);
                }
                else if (cap == 2) {
                    textPaint.setStrokeCap(Paint.Cap.SQUARE);
                }
                else {
                    textPaint.setStrokeCap(butt);
                }
                textPaint.setPathEffect(null);
            }
            else {
                // A style that is neither FillStyle nor StrokeStyle goes to WhenErrors.noBranch.
                WhenErrors.noBranch();
            }
        }
    }
}
