/*
 * Stand-in for the Compose runtime's change-list operation constants.
 */
package unnamed;

public final class ChangeOps {
    private ChangeOps() {
    }

    /** Deactivates the rest of the current group; here the composer keeps it instead. */
    public static final LayoutOp DEACTIVATE = new LayoutOp(0, 0, 0) {
        @Override
        public void measure(Operands input, OutputSink output, RowLayout slots, UpdateManager events,
                RowSource context) {
        }
    };
}
