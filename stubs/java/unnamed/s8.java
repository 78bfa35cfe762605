/*
 * Stand-in for the cancellation handler (obfuscated name) that removes a frame request from its
 * frame clock.
 */
package unnamed;

public class s8 implements yi0 {
    final Object handle;
    final int kind;

    public s8(Object handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object g(Object cause) {
        if (handle instanceof lf.Handle) {
            ((lf.Handle) handle).cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
