/*
 * Serializes lists of AttachmentInfo to and from a byte buffer as an int element count followed by
 * each element, encoded in order by FfiConverterTypeAttachmentInfo. allocationSize_I7RO_PI
 * predicts how many bytes write will use, and read reverses write.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeAttachmentInfo implements FfiConverterRustBuffer<List<? extends AttachmentInfo>> {
    public static final FfiConverterSequenceTypeAttachmentInfo INSTANCE = new FfiConverterSequenceTypeAttachmentInfo();

    private FfiConverterSequenceTypeAttachmentInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends AttachmentInfo> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (AttachmentInfo item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeAttachmentInfo.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // The 4 covers the int count prefix, so two items of 12 and 20 bytes need 12 + 20 + 4 = 36
        // bytes.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<AttachmentInfo> read(ByteBuffer buf) {
        // Elements follow the count back to back, so each element read must consume exactly its
        // own bytes.
        int len_ = buf.getInt();
        List<AttachmentInfo> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeAttachmentInfo.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends AttachmentInfo> v, ByteBuffer buf) {
        buf.putInt(v.size());
        for (AttachmentInfo item_ : v) {
            FfiConverterTypeAttachmentInfo.INSTANCE.write(item_, buf);
        }
    }
}
