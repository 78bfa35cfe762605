package unnamed;

/** Stand-in for Compose library code: a column layout with header, body and footer slots. Plain: the slots are shown in order; spacing and padding are dropped. */
public class ColumnLayouts {
    public static void layout(Object modifier, cj0 header, cj0 body, cj0 footer, ArrangementSpec arrangement,
            AlignmentSpec alignment, float spacing, ComposableLambda contentPadding, Composer composer, int changed) {
        composer.a0(-1386409297);
        if (header != null) {
            HostView.content(header, composer, null);
        }
        if (body != null) {
            HostView.content(body, composer, null);
        }
        if (footer != null) {
            HostView.content(footer, composer, null);
        }
        composer.p(false);
    }
}
