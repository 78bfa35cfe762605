/*
 * Holds every argument of one ColumnLayouts.layout call and replays that call through e with the
 * Composer it is given. Each call to e therefore lays out the same column again from the stored
 * values and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ColumnContent implements cj0 {
    public final Repository $modifier;
    public final cj0 $header;
    public final cj0 $body;
    public final cj0 $footer;
    public final ArrangementSpec $arrangement;
    public final AlignmentSpec $alignment;
    public final float $spacing;
    public final ComposableLambda $contentPadding;
    public final int $$changed;

    public ColumnContent(Repository modifier, cj0 header, cj0 body, cj0 footer, ArrangementSpec arrangement,
                         AlignmentSpec alignment, float spacing, ComposableLambda contentPadding, int changed) {
        this.$modifier = modifier;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$spacing = spacing;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; the Integer is only null-checked by getClass
        // and is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits get their lowest bit set before going through ja0.j0, so a
        // stored 6 goes in as 7 and a stored 7 stays 7.
        int flags = ja0.j0(this.$$changed | 1);
        ColumnLayouts.layout(this.$modifier, this.$header, this.$body, this.$footer, this.$arrangement, this.$alignment,
                this.$spacing, this.$contentPadding, composer, flags);
        return Unit.INSTANCE;
    }
}
