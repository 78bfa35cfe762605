/*
 * Converts lists of CategoryCount through a byte buffer: write puts the list size as an int and
 * then each element via FfiConverterTypeCategoryCount, read decodes that same layout, and
 * allocationSize_I7RO_PI totals the bytes write needs.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeCategoryCount implements FfiConverterRustBuffer<List<? extends CategoryCount>> {
    public static final FfiConverterSequenceTypeCategoryCount INSTANCE = new FfiConverterSequenceTypeCategoryCount();

    private FfiConverterSequenceTypeCategoryCount() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends CategoryCount> v) {
        // collectionSizeOrDefault returns the list's size here, so the list of per-element sizes
        // is presized.
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (CategoryCount item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeCategoryCount.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // Per-element sizes plus 4 bytes for the count; an empty list needs just 4.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<CategoryCount> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        // A negative count read from the buffer makes this ArrayList constructor throw
        // IllegalArgumentException.
        List<CategoryCount> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeCategoryCount.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends CategoryCount> v, ByteBuffer buf) {
        buf.putInt(v.size());
        for (CategoryCount item_ : v) {
            FfiConverterTypeCategoryCount.INSTANCE.write(item_, buf);
        }
    }
}
