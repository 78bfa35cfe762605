package unnamed;

/** Stand-in for Compose text library code: AnnotatedString.Builder. Styles are pushed and popped but not kept. Plain: called members only. */
public class oc {
    private final StringBuilder text = new StringBuilder();
    private int depth;

    /** append */
    public void c(String part) {
        text.append(part);
    }

    /** pop(index) */
    public void e(int index) {
        depth = Math.max(0, Math.min(depth, index));
    }

    /** pushStyle: the index to pop back to. */
    public int f(Object style) {
        return depth++;
    }

    /** toAnnotatedString */
    public AnnotatedString g() {
        return new AnnotatedString(text.toString());
    }
}
