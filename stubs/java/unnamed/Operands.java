/*
 * Stand-in for the Compose runtime's container of a change-list operation's arguments.
 */
package unnamed;

public class Operands {
    final Object[] values;

    public Operands(Object[] values) {
        this.values = values;
    }

    public Object at(int index) {
        return values[index];
    }
}
