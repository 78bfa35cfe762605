/*
 * Encodes and decodes lists of DraftSummary in a byte buffer, each list as its int size followed
 * by every element, written in list order by FfiConverterTypeDraftSummary. allocationSize_I7RO_PI
 * and write must agree on this layout, and read parses it back.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeDraftSummary implements FfiConverterRustBuffer<List<DraftSummary>> {
    public static final FfiConverterSequenceTypeDraftSummary INSTANCE = new FfiConverterSequenceTypeDraftSummary();

    private FfiConverterSequenceTypeDraftSummary() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<DraftSummary> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (DraftSummary item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeDraftSummary.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<DraftSummary> read(ByteBuffer buf) {
        // The count comes first, and reading it advances the buffer position to the first element.
        int len_ = buf.getInt();
        List<DraftSummary> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeDraftSummary.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<DraftSummary> v, ByteBuffer buf) {
        // Writing the size before the elements is what lets read know how many elements to decode.
        buf.putInt(v.size());
        for (DraftSummary item_ : v) {
            FfiConverterTypeDraftSummary.INSTANCE.write(item_, buf);
        }
    }
}
