/*
 * Scales a layer vertically, from its top center, according to how far the drag offset falls short
 * of the highest anchor position. Mode 0 stretches the layer, and any other mode applies the
 * reciprocal factor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleHandler implements Function1<Object, Object> {
    public final FloatOwner node;
    public final byte mode;

    public ScaleHandler(FloatOwner node, byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        float x, scale, window;
        DragState c;
        switch (this.mode) {
            case 0:
                c = this.node.dragState;
                x = c.offsetState.floatValue();
                window = c.anchors().maxPosition();
                // extra is the shortfall below the max anchor, and zero at or above it, which
                // gives scale 1.
                float extra = x < window ? window - x : 0.0f;
                // The height comes from the low 32 bits of the packed size. Example: height 100,
                // max 300 and offset 250 give extra 50, so the scale is 150 / 100 = 1.5, and the
                // other mode gives 1 / 1.5, about 0.667.
                scale = extra > 0.0f ? (Float.intBitsToFloat((int) (((LayerScope) o).size & 0xFFFFFFFFL)) + extra) /
                        Float.intBitsToFloat((int) (((LayerScope) o).size & 0xFFFFFFFFL)) : 1.0f;
                ((LayerScope) o).setScaleY(scale);
                ((LayerScope) o).setTransformOrigin(FolderListStateFactory.packOrigin(0.5f, 0.0f));
                break;
            default:
                c = this.node.dragState;
                x = c.offsetState.floatValue();
                window = c.anchors().maxPosition();
                extra = x < window ? window - x : 0.0f;
                scale = extra > 0.0f ? 1 / ((Float.intBitsToFloat((int) (((LayerScope) o).size & 0xFFFFFFFFL)) + extra) /
                        Float.intBitsToFloat((int) (((LayerScope) o).size & 0xFFFFFFFFL))) : 1.0f;
                ((LayerScope) o).setScaleY(scale);
                ((LayerScope) o).setTransformOrigin(FolderListStateFactory.packOrigin(0.5f, 0.0f));
        }
        return Unit.INSTANCE;
    }
}
