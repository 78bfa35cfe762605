/*
 * Handles lists of MaskedLinkInfo at the byte-buffer boundary: write stores the list's size as an
 * int followed by each element via FfiConverterTypeMaskedLinkInfo, read restores the list from
 * that sequence, and allocationSize_I7RO_PI adds up the bytes required.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeMaskedLinkInfo implements FfiConverterRustBuffer<List<? extends MaskedLinkInfo>> {
    public static final FfiConverterSequenceTypeMaskedLinkInfo INSTANCE = new FfiConverterSequenceTypeMaskedLinkInfo();

    private FfiConverterSequenceTypeMaskedLinkInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends MaskedLinkInfo> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (MaskedLinkInfo item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeMaskedLinkInfo.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // For an empty list the result is 4, just the count.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<MaskedLinkInfo> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        List<MaskedLinkInfo> destination_ = new ArrayList<>(len_);
        // Each iteration relies on the element converter to read exactly one element and stop at
        // the first byte of the next.
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeMaskedLinkInfo.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends MaskedLinkInfo> v, ByteBuffer buf) {
        buf.putInt(v.size());
        for (MaskedLinkInfo item_ : v) {
            FfiConverterTypeMaskedLinkInfo.INSTANCE.write(item_, buf);
        }
    }
}
