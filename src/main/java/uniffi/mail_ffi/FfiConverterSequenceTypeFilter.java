/*
 * Moves lists of Filter across a byte buffer as an int count followed by the elements in list
 * order, each handled by FfiConverterTypeFilter; allocationSize_I7RO_PI sizes the output of write,
 * and read undoes it.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeFilter implements FfiConverterRustBuffer<List<? extends Filter>> {
    public static final FfiConverterSequenceTypeFilter INSTANCE = new FfiConverterSequenceTypeFilter();

    private FfiConverterSequenceTypeFilter() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends Filter> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (Filter item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeFilter.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // Adds 4 bytes for the count, so three filters of 10 bytes each total 34.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<Filter> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        List<Filter> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            // The loop runs exactly len_ times, leaving the buffer positioned just past the last
            // element.
            destination_.add(FfiConverterTypeFilter.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends Filter> v, ByteBuffer buf) {
        buf.putInt(v.size());
        for (Filter item_ : v) {
            FfiConverterTypeFilter.INSTANCE.write(item_, buf);
        }
    }
}
