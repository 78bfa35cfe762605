/*
 * Converts a list of PictureInfo values to and from a byte layout. The layout is a four-byte
 * element count followed by each element, encoded in list order by FfiConverterTypePictureInfo.
 * The single INSTANCE holds no state. read only works on bytes laid out exactly as write produces
 * them.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypePictureInfo implements FfiConverterRustBuffer<List<PictureInfo>> {
    public static final FfiConverterSequenceTypePictureInfo INSTANCE = new FfiConverterSequenceTypePictureInfo();

    private FfiConverterSequenceTypePictureInfo() {
    }

    public List<PictureInfo> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The list is pre-sized from the count just read, so a negative count makes the ArrayList
        // constructor throw IllegalArgumentException before any element is read.
        List<PictureInfo> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypePictureInfo.INSTANCE.read(buf));
        }
        return list;
    }

    // Length prefix plus the size of every element.
    public long allocationSize_I7RO_PI(List<PictureInfo> value) {
        long sum = 0L;
        for (PictureInfo item : value) {
            long size = FfiConverterTypePictureInfo.INSTANCE.allocationSize_I7RO_PI(item);
            sum += size;
        }
        // For example, two elements sized 10 and 12 give 10 + 12 + 4 = 26 bytes.
        return sum + 4L;
    }

    public void write(List<PictureInfo> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (PictureInfo item : value) {
            FfiConverterTypePictureInfo.INSTANCE.write(item, buf);
        }
    }
}
