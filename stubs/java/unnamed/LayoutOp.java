/*
 * Stand-in for the Compose runtime's change-list Operation: how many int and object arguments it
 * takes, and what it does when the change list is applied.
 */
package unnamed;

public abstract class LayoutOp {
    public final int ints;
    public final int objects;
    public final int kind;

    public LayoutOp(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void measure(Operands input, OutputSink output, RowLayout slots, UpdateManager events,
            RowSource context);
}
