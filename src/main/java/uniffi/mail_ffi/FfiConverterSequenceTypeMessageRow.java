/*
 * Encodes lists of MessageRow into a byte buffer and decodes them back, using an int element count
 * followed by every row serialized in order by FfiConverterTypeMessageRow; allocationSize_I7RO_PI
 * must match what write emits.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeMessageRow implements FfiConverterRustBuffer<List<? extends MessageRow>> {
    public static final FfiConverterSequenceTypeMessageRow INSTANCE = new FfiConverterSequenceTypeMessageRow();

    private FfiConverterSequenceTypeMessageRow() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends MessageRow> v) {
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (MessageRow item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeMessageRow.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // The total is each row's size plus 4 for the count, so rows of 40, 40 and 52 bytes need
        // 136.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<MessageRow> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        List<MessageRow> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeMessageRow.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends MessageRow> v, ByteBuffer buf) {
        // read takes the count from here, so it must precede the rows.
        buf.putInt(v.size());
        for (MessageRow item_ : v) {
            FfiConverterTypeMessageRow.INSTANCE.write(item_, buf);
        }
    }
}
