/*
 * Encodes a list of AccountInfo records into a byte buffer and decodes it back. The layout is a
 * 4-byte int element count followed by each record in list order, each record handled by
 * FfiConverterTypeAccountInfo. allocationSize_I7RO_PI predicts the bytes write needs, so a buffer
 * can be sized before writing.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UnsignedSums;
import unnamed.ULongBox;

public final class FfiConverterSequenceTypeAccountInfo implements FfiConverterRustBuffer<List<AccountInfo>> {
    public static final FfiConverterSequenceTypeAccountInfo INSTANCE = new FfiConverterSequenceTypeAccountInfo();

    private FfiConverterSequenceTypeAccountInfo() {
    }

    @Override
    public List<AccountInfo> read(ByteBuffer buf) {
        // The count comes first; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<AccountInfo> list = new ArrayList<AccountInfo>(len);
        for (int i = 0; (i < len); i++) {
            list.add(FfiConverterTypeAccountInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AccountInfo> value) {
        long sizeForLength = 4L;

        // collectionSizeOrDefault only sets the initial capacity: the list's size here, since a
        // List is always a Collection.
        List<ULongBox> sizes = new ArrayList<ULongBox>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (AccountInfo item : value) {
            long _size = FfiConverterTypeAccountInfo.INSTANCE.allocationSize_I7RO_PI(item);
            sizes.add(new ULongBox(_size));
        }
        long sizeForItems = UnsignedSums.sum(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<AccountInfo> value, ByteBuffer buf) {
        // Writing the count before the records matches the order read expects; an empty list
        // writes only the 4-byte count.
        buf.putInt(value.size());
        for (AccountInfo item : value) {
            FfiConverterTypeAccountInfo.INSTANCE.write(item, buf);
        }
    }
}
