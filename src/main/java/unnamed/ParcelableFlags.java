/*
 * Parcelable value of five fields: an int version code, two booleans and two ints. writeToParcel
 * writes them as ints in field order 1 to 5, between an opening ja0.s0 call and a closing ja0.t0
 * call. The value returned by the opening call is handed to the closing one. CREATOR is an
 * IndexedCreator built with the byte 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends ParcelableBase {
    /**
     * The same IndexedCreator class takes a byte in its constructor, and this one gets 28.
     */
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new IndexedCreator((byte) 28);
    public final int versionCode;
    public final boolean enabledA;
    public final boolean enabledB;
    public final int widthValue;
    public final int heightValue;

    public ParcelableFlags(
            int versionCode,
            boolean enabledA,
            boolean enabledB,
            int widthValue,
            int heightValue
    ) {
        this.versionCode = versionCode;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is kept until the last line, where ja0.t0 receives it after all five fields
        // are written.
        int headerStart = ja0.s0(parcel, 20293);
        // Each field write is preceded by ja0.r0 with its field number, 1 to 5 in order, and 4.
        ja0.r0(parcel, 1, 4);
        parcel.writeInt(versionCode);

        ja0.r0(parcel, 2, 4);
        // Booleans go out as ints: true as 1, false as 0.
        parcel.writeInt(enabledA ? 1 : 0);

        ja0.r0(parcel, 3, 4);
        parcel.writeInt(enabledB ? 1 : 0);

        ja0.r0(parcel, 4, 4);
        parcel.writeInt(widthValue);

        ja0.r0(parcel, 5, 4);
        parcel.writeInt(heightValue);

        ja0.t0(parcel, headerStart);
    }
}
