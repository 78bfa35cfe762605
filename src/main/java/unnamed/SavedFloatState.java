/*
 * Wraps a va value, and the static b combines a v41 and an xe1 into one dx1.
 */
package unnamed;

public final class SavedFloatState {
    public static final dx1 b;
    public final va a;

    static {
        v41 save = new v41((byte) 5);
        xe1 restore = new xe1((byte) 22);
        b = new dx1(save, restore, (byte) 3);
    }

    public SavedFloatState(va value) {
        this.a = value;
    }
}
