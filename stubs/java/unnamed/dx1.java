/*
 * Stand-in for the runtime-saveable Saver (obfuscated name): how a value is saved (a) and made
 * again from what was saved (b), both kotlin functions.
 */
package unnamed;

public class dx1 {
    public final Object a;
    public final Object b;
    public final byte kind;

    public dx1(Object save, Object restore, byte kind) {
        this.a = save;
        this.b = restore;
        this.kind = kind;
    }
}
