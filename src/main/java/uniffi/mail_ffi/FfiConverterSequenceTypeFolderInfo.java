/*
 * Reads and writes lists of FolderInfo in a byte buffer using a length-prefixed layout: an int
 * count, then each folder encoded in order by FfiConverterTypeFolderInfo. allocationSize_I7RO_PI
 * computes the size of that layout.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeFolderInfo implements FfiConverterRustBuffer<List<? extends FolderInfo>> {
    public static final FfiConverterSequenceTypeFolderInfo INSTANCE = new FfiConverterSequenceTypeFolderInfo();

    private FfiConverterSequenceTypeFolderInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends FolderInfo> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (FolderInfo item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeFolderInfo.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // The element sizes are summed and 4 is added for the count, so folders of 16 and 24 bytes
        // give 44.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<FolderInfo> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        // Capacity is preset to the decoded count.
        List<FolderInfo> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeFolderInfo.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends FolderInfo> v, ByteBuffer buf) {
        // Elements are written in iteration order, and read returns them in that same order.
        buf.putInt(v.size());
        for (FolderInfo item_ : v) {
            FfiConverterTypeFolderInfo.INSTANCE.write(item_, buf);
        }
    }
}
