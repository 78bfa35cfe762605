/*
 * Encodes a list of Long values into a byte buffer and decodes it back. The layout is a 4-byte int
 * element count followed by each element in list order, each element handled by FfiConverterLong.
 * allocationSize_I7RO_PI predicts the bytes write needs, so a buffer can be sized before writing.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UnsignedSums;
import unnamed.ULongBox;

public final class FfiConverterSequenceLong implements FfiConverterRustBuffer<List<Long>> {
    public static final FfiConverterSequenceLong INSTANCE = new FfiConverterSequenceLong();

    private FfiConverterSequenceLong() {
    }

    @Override
    public List<Long> read(ByteBuffer buf) {
        // The count comes first; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<Long> list = new ArrayList<Long>(len);
        for (int i = 0; (i < len); i++) {
            list.add(FfiConverterLong.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Long> value) {
        long sizeForLength = 4L;

        List<ULongBox> sizes = new ArrayList<ULongBox>(CollectionsKt.collectionSizeOrDefault(value, 10));
        // Each element is unboxed to long here, so a null element throws NullPointerException.
        for (long item : value) {
            long _size = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(item);
            sizes.add(new ULongBox(_size));
        }
        // For three elements the result is 4 plus the three per-element sizes summed here.
        long sizeForItems = UnsignedSums.sum(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<Long> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (long item : value) {
            FfiConverterLong.INSTANCE.write(item, buf);
        }
    }
}
