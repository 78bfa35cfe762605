package unnamed;

/** Stand-in for library code: R8-merged statics (TextRange packing, SelectionContainer). A selection container shows its content. Plain: called members only. */
public final class p70 {
    private p70() {
    }

    /** TextRange(start, end) packed */
    public static long i(int start, int end) {
        return RangePacking.pack(start, end);
    }

    /** SelectionContainer(modifier, content) */
    public static void g(int changed, Object content, Composer composer, Object modifier) {
        NodeUtils.invokeContent(content, null, composer);
    }
}
