/*
 * Encodes a list of String values into a byte buffer and decodes it back. The layout is a 4-byte
 * int element count followed by each string in list order, each string handled by
 * FfiConverterString. allocationSize_I7RO_PI predicts the bytes write needs, so a buffer can be
 * sized before writing.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UnsignedSums;
import unnamed.ULongBox;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // The count comes first; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<String> list = new ArrayList<String>(len);
        for (int i = 0; (i < len); i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        long sizeForLength = 4L;

        List<ULongBox> sizes = new ArrayList<ULongBox>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (String item : value) {
            // For ["a", "bc"] the total is 4 plus the sizes FfiConverterString reports for "a" and
            // for "bc".
            long _size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
            sizes.add(new ULongBox(_size));
        }
        long sizeForItems = UnsignedSums.sum(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        // Writing the count before the elements matches the order read expects.
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
