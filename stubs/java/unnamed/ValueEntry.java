/*
 * Stand-in for the Compose runtime's persistent map iterator entry that gives values.
 */
package unnamed;

public class ValueEntry extends MapEntry {
    public final byte kind;

    public ValueEntry(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object value = buffer[index + 1];
        index += 2;
        return value;
    }
}
