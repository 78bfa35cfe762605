package unnamed;

/** Stand-in for Compose material library code: AnchoredDraggableState of a sheet (offset, anchors). Plain: nothing is dragged; a sheet has no anchors until placed. */
public class DragState {
    /** The anchors of a draggable: positions by value. */
    public static final class Anchors {
        final java.util.LinkedHashMap<Object, Float> positions = new java.util.LinkedHashMap<>();

        public float maxPosition() {
            float max = Float.NaN;
            for (float position : positions.values()) {
                max = Float.isNaN(max) ? position : Math.max(max, position);
            }
            return max;
        }

        public Object contains(Object value) {
            return positions.containsKey(value);
        }

        public Object hasAnchorFor(Object value) {
            return positions.containsKey(value);
        }
    }

    /** The offset as a float state. */
    public static final class Offset {
        float value;

        public float floatValue() {
            return value;
        }
    }

    /** The current offset, NaN until placed. */
    public static final class Position {
        float value = Float.NaN;

        public float value() {
            return value;
        }
    }

    public final Anchors anchors = new Anchors();
    public final Anchors anchorMap = anchors;
    public final Offset offsetState = new Offset();
    public final Position position = new Position();

    public Anchors anchors() {
        return anchors;
    }
}
