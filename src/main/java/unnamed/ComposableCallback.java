/*
 * Composable body that draws the captured state through Utils.render when the composer says the
 * group must run, and skips to the group's end otherwise. Every kind takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the captured scroll state.
 */
public final class ComposableCallback implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ScrollStateSource state;

    public ComposableCallback(ScrollState scrollState, byte kind) {
        this.kind = kind;
        this.state = scrollState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // Only bit 0 and the low two bits of the changed flags are used here. For example,
                // with changed = 2 both arguments are false, because 2 & 1 is 0 and 2 & 3 equals
                // 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Utils.render(this.state, null, null, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Utils.render(this.state, null, null, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
