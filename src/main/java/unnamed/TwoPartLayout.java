/*
 * Layout operation exposed as a single instance; its measure step emits the first two operands to
 * the output.
 */
package unnamed;

public final class TwoPartLayout extends LayoutOp {
    public static final TwoPartLayout INSTANCE = new TwoPartLayout(2, 0, 2);

    @Override
    public final void measure(Operands input,
                              OutputSink output,
                              RowLayout measureable,
                              UpdateManager updateManager,
                              RowSource constraints) {
        // Only operands 0 and 1 are used; the layout, update manager and row source are ignored.
        output.emit(input.at(0), input.at(1));
    }

    public TwoPartLayout(int i, int j, int k) {
        super(i, j, k);
    }
}
