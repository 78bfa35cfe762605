package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation library code: Modifier.draggable, horizontal, with the state of
 * rememberDraggableState(onDelta) and onDragStopped(velocity). Nothing is laid out or drawn: the
 * texts shown inside a node whose modifier carries it (HostView.text) turn a touch drag on their
 * View (down, moves, up) into onDelta with the pixels moved and, on release, onDragStopped (velocity
 * 0). Plain: called members only.
 */
public final class Draggables {
    static final int TOUCH_KEY = 0x7e57_0005;

    private Draggables() {
    }

    /** draggable(state = rememberDraggableState(onDelta), Horizontal, onDragStopped = onDragStopped). */
    public static Modifier draggable(oa1 modifier, Function1<? super Float, ?> onDelta,
            Function1<? super Float, ?> onDragStopped) {
        return Modifier.join(modifier, new Drag(onDelta, onDragStopped));
    }

    /** The drag element of a chain. */
    static final class Drag implements Modifier {
        final Function1<? super Float, ?> onDelta;
        final Function1<? super Float, ?> onDragStopped;

        Drag(Function1<? super Float, ?> onDelta, Function1<? super Float, ?> onDragStopped) {
            this.onDelta = onDelta;
            this.onDragStopped = onDragStopped;
        }
    }

    /** The drag of the innermost open node whose modifier carries one, or null. */
    static Drag enclosing(Composer composer) {
        for (int i = composer.stack.size() - 1; i >= 0; i--) {
            Composer.Group group = composer.stack.get(i).group;
            if (group.isNode && group.node instanceof ComposeNodeKey
                    && ((ComposeNodeKey) group.node).modifier instanceof oa1) {
                for (oa1 element : oa1.elementsOf((oa1) ((ComposeNodeKey) group.node).modifier)) {
                    if (element instanceof Drag) {
                        return (Drag) element;
                    }
                }
            }
        }
        return null;
    }

    /** Makes view follow drag (the latest one given; none when null). */
    static void follow(View view, Drag drag) {
        Touch touch = (Touch) view.getTag(TOUCH_KEY);
        if (touch == null && drag != null) {
            touch = new Touch();
            view.setTag(TOUCH_KEY, touch);
            view.setOnTouchListener(touch);
        }
        if (touch != null) {
            touch.drag = drag;
        }
    }

    /** A view's touches, kept across passes while the drag given to it changes. */
    static final class Touch implements View.OnTouchListener {
        Drag drag;
        float lastX;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (drag == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    drag.onDelta.invoke(event.getX() - lastX);
                    lastX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    drag.onDragStopped.invoke(0.0F);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
