/*
 * Keeps the settings of a text field's indicator line: c() builds a new yp0 from the four
 * constructor values, and d() copies them onto an existing yp0. In d(), each value that differs is
 * written into the node, and U0() is called once at the end if any value other than the
 * interaction source changed. The error flag is fixed at false, and the two thicknesses are fixed
 * at 2.0 and 1.0. equals, hashCode and toString treat these fixed values as constants next to the
 * four fields.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class IndicatorLineElement extends ta1 {
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final ag2 colors;
    public final v52 textFieldShape;

    public IndicatorLineElement(boolean enabled, MutableInteractionSource interactionSource, ag2 colors, v52 textFieldShape) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textFieldShape = textFieldShape;
    }

    @Override
    public final na1 c() {
        ag2 colors = this.colors;
        v52 shape = this.textFieldShape;
        return new yp0(this.enabled, this.interactionSource, colors, shape);
    }

    @Override
    public final void d(na1 node) {
        yp0 indicator = (yp0) node;
        boolean invalidateLayer = false;

        if (indicator.t != this.enabled) {
            indicator.t = this.enabled;
            invalidateLayer = true;
        }

        // A new interaction source also replaces the job kept in y. The old job is cancelled
        // before the new one is started on F0().
        if (indicator.u != this.interactionSource) {
            indicator.u = this.interactionSource;
            Job job = indicator.y;
            if (job != null) {
                job.cancel(null);
            }
            indicator.y = SettingsScreens.launch(indicator.F0(), null, null, new IndicatorLineCoroutine(indicator, null, (byte) 3), 3);
        }

        if (!bt0.g(indicator.z, this.colors)) {
            indicator.z = this.colors;
            invalidateLayer = true;
        }

        // A new shape also calls R0() on the node's D, in addition to the U0() call at the end.
        if (!bt0.g(indicator.B, this.textFieldShape)) {
            if (!bt0.g(indicator.B, this.textFieldShape)) {
                indicator.B = this.textFieldShape;
                indicator.D.R0();
            }
            invalidateLayer = true;
        }

        // v and w are pinned to the constant thicknesses 2.0 and 1.0 that equals, hashCode and
        // toString also assume.
        if (!r40.b(indicator.v, 2.0F)) {
            indicator.v = 2.0F;
            invalidateLayer = true;
        }

        if (!r40.b(indicator.w, 1.0F)) {
            indicator.w = 1.0F;
            invalidateLayer = true;
        }

        // U0() runs at most once per update, however many values changed.
        if (invalidateLayer) {
            indicator.U0();
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndicatorLineElement)) {
            return false;
        } else {
            IndicatorLineElement that = (IndicatorLineElement) other;
            if (this.enabled != that.enabled) {
                return false;
            } else if (!bt0.g(this.interactionSource, that.interactionSource) ||
                    !this.colors.equals(that.colors) ||
                    !bt0.g(this.textFieldShape, that.textFieldShape) ||
                    !r40.b(2.0F, 2.0F) ||
                    !r40.b(1.0F, 1.0F)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields through gh2.b and dj1.c with multiplier 31, including the constant
        // false flag and both thicknesses; textFieldShape may be null and then adds 0, but
        // interactionSource and colors are dereferenced directly and must not be null.
        int hash = gh2.b(Boolean.hashCode(this.enabled) * 31, 31, false);
        hash = (this.interactionSource.hashCode() + hash) * 31;
        hash = (this.colors.hashCode() + hash) * 31;
        v52 shape = this.textFieldShape;
        int result = dj1.c(2.0F, (hash + (shape != null ? shape.hashCode() : 0)) * 31, 31);
        return Float.hashCode(1.0F) + result;
    }

    @Override
    public final String toString() {

        return "IndicatorLineElement(enabled=" + this.enabled + ", isError=false, interactionSource=" + this.interactionSource + ", colors=" + this.colors + ", textFieldShape=" + this.textFieldShape + ", focusedIndicatorLineThickness=" + r40.c(2.0f) + ", unfocusedIndicatorLineThickness=" + r40.c(1.0f) + ')';
    }
}
