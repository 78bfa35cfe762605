package unnamed;

import android.os.Parcel;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for library code: R8-merged statics: Compose runtime's
 * updateChangedFlags (j0), Compose animation's animate (and its suspending form s; nothing
 * animates, so the block gets the target value at once) and SafeParcelWriter's object header
 * helpers (s0 begin, r0 field header, t0 finish).
 */
public class ja0 {
    static final int CHANGED_LOW = 0x12492492;
    static final int CHANGED_HIGH = CHANGED_LOW << 1;
    static final int CHANGED_MASK = ~(CHANGED_LOW | CHANGED_HIGH);

    /** updateChangedFlags: a "same" bit of each parameter turns into "different" for the restarted call. */
    public static int j0(int flags) {
        int low = flags & CHANGED_LOW;
        int high = flags & CHANGED_HIGH;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block): block(target, 0). */
    @SuppressWarnings("unchecked")
    public static void animate(float from, float to, float velocity, Object spec, Object block) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(to, 0.0F);
    }

    /** The suspending animate(initialValue, targetValue, animationSpec, block, continuation, defaults). */
    @SuppressWarnings("unchecked")
    public static Object s(float from, float to, Object spec, Object block, Object continuation, int defaults) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(to, 0.0F);
        return kotlin.Unit.INSTANCE;
    }

    /** SafeParcelWriter.beginObjectHeader: the header and a size to fill in; the start of the object. */
    public static int s0(Parcel parcel, int headerId) {
        parcel.writeInt(headerId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** SafeParcelWriter's field header: id with the size. */
    public static void r0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** SafeParcelWriter.finishObjectHeader: writes the object's size before its start. */
    public static void t0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
