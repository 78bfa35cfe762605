/*
 * Encodes a list of AddressSuggestion records into a byte buffer and decodes it back. The layout
 * is a 4-byte int element count followed by each record in list order, each record handled by
 * FfiConverterTypeAddressSuggestion. allocationSize_I7RO_PI predicts the bytes write needs, so a
 * buffer can be sized before writing.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UnsignedSums;
import unnamed.ULongBox;

public final class FfiConverterSequenceTypeAddressSuggestion implements FfiConverterRustBuffer<List<AddressSuggestion>> {
    public static final FfiConverterSequenceTypeAddressSuggestion INSTANCE = new FfiConverterSequenceTypeAddressSuggestion();

    private FfiConverterSequenceTypeAddressSuggestion() {
    }

    @Override
    public List<AddressSuggestion> read(ByteBuffer buf) {
        // The count comes first; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<AddressSuggestion> list = new ArrayList<AddressSuggestion>(len);
        for (int i = 0; (i < len); i++) {
            list.add(FfiConverterTypeAddressSuggestion.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AddressSuggestion> value) {
        long sizeForLength = 4L;

        // collectionSizeOrDefault only sets the initial capacity: the list's size here, since a
        // List is always a Collection.
        List<ULongBox> sizes = new ArrayList<ULongBox>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (AddressSuggestion item : value) {
            long _size = FfiConverterTypeAddressSuggestion.INSTANCE.allocationSize_I7RO_PI(item);
            sizes.add(new ULongBox(_size));
        }
        long sizeForItems = UnsignedSums.sum(sizes);

        // For an empty list this is 4, just the count.
        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<AddressSuggestion> value, ByteBuffer buf) {
        // Writing the count before the records matches the order read expects.
        buf.putInt(value.size());
        for (AddressSuggestion item : value) {
            FfiConverterTypeAddressSuggestion.INSTANCE.write(item, buf);
        }
    }
}
