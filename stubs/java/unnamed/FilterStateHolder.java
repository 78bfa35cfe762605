package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation library code: Modifier.combinedClickable(onClickLabel, onClick,
 * onLongClick). The element carries both handlers, so the views shown inside its node run them.
 */
public class FilterStateHolder {
    /** The combined-clickable element. */
    static final class Clickable implements Modifier {
        final String label;
        final Function0<?> onClick;
        final Function0<?> onLongClick;

        Clickable(String label, Function0<?> onClick, Function0<?> onLongClick) {
            this.label = label;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public void elements(List<oa1> out) {
            out.add(this);
        }

        @Override
        public Function0<?> clickAction() {
            return onClick;
        }

        @Override
        public Function0<?> longClickAction() {
            return onLongClick;
        }
    }

    public static Modifier clickableWithLabel(Modifier modifier, String label, Function0<Object> onClick,
            Function0<Object> onLongClick) {
        return Modifier.join(modifier, new Clickable(label, onClick, onLongClick));
    }
}
