// Stand-in for the merged Parcelable.Creator of the safe-parcelable classes, by kind; kind 28 reads
// ParcelableFlags. The safe-parcel layout: an object header (0xffff0000 | id, then the size), then
// fields, each a header (size << 16 | field id, or 0xffff0000 | field id and then the size) and the
// value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedCreator(byte kind) {
        this.kind = kind;
    }

    private static int sizeOf(int header, Parcel parcel) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >>> 16) & 0xffff : parcel.readInt();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 28) throw new IllegalStateException("unknown parcelable kind " + kind);
        int objectHeader = parcel.readInt();
        int objectSize = sizeOf(objectHeader, parcel);
        int end = parcel.dataPosition() + objectSize;
        int versionCode = 0;
        boolean enabledA = false;
        boolean enabledB = false;
        int widthValue = 0;
        int heightValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = sizeOf(header, parcel);
            int start = parcel.dataPosition();
            switch (header & 0xffff) {
                case 1: versionCode = parcel.readInt(); break;
                case 2: enabledA = parcel.readInt() != 0; break;
                case 3: enabledB = parcel.readInt() != 0; break;
                case 4: widthValue = parcel.readInt(); break;
                case 5: heightValue = parcel.readInt(); break;
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        parcel.setDataPosition(end);
        return new ParcelableFlags(versionCode, enabledA, enabledB, widthValue, heightValue);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 28) throw new IllegalStateException("unknown parcelable kind " + kind);
        return new ParcelableFlags[size];
    }
}
