/*
 * Composable lambda that ignores its second argument and calls ContentPanel.content. It passes the
 * captured callback, action, two ints and mask, plus the composer it is given and a flags value
 * from Animation.resolve(49). Both switch branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda forwarding its captured arguments to {@link ContentPanel#content}.
 */
public final class ContentInvoker implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Function1 callback;
    public final Function0<Object> action;
    public final int firstValue;
    public final int secondValue;
    public final byte defaultMask;

    /**
     * The n argument is not stored, and n2 keeps only its low eight bits as defaultMask, so 0x1FF
     * becomes -1.
     */
    public ContentInvoker(Function1 callback, Function0<Object> action, int firstValue, int secondValue, int n, int n2, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.defaultMask = (byte) n2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) o;
                // The flags are computed again on every call rather than taken from o2.
                int j0 = Animation.resolve(49);
                ContentPanel.content(this.callback, this.action, this.firstValue, this.secondValue, composer, j0, this.defaultMask);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) o;
                int j0 = Animation.resolve(49);
                ContentPanel.content(this.callback, this.action, this.firstValue, this.secondValue, composer, j0, this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
