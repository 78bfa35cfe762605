/*
 * Stand-in for the Compose runtime's MutableIntState under a second name (see MutableIntState). Reads and
 * writes recompose as any state (see StateCell).
 */
package unnamed;

public class FilterIndex extends MutableIntState {
    public FilterIndex(int value) {
        super(value);
    }

    public int value() {
        return g();
    }

    public void setValue(int value) {
        super.setValue(value);
    }

    public int getIndex() {
        return value();
    }

    public void setIndex(int value) {
        super.setValue(value);
    }
}
