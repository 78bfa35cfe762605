/*
 * Serializes lists of FilterAction: write emits the list size as an int and then each action
 * through FfiConverterTypeFilterAction, read rebuilds a list from that layout, and
 * allocationSize_I7RO_PI gives the byte count write will produce.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ULongBox;
import unnamed.UnsignedSums;

public final class FfiConverterSequenceTypeFilterAction implements FfiConverterRustBuffer<List<? extends FilterAction>> {
    public static final FfiConverterSequenceTypeFilterAction INSTANCE = new FfiConverterSequenceTypeFilterAction();

    private FfiConverterSequenceTypeFilterAction() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends FilterAction> v) {
        // One size entry is kept per element, in list order.
        Collection<ULongBox> collectionSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v, 10));
        for (FilterAction item_ : v) {
            collectionSizes.add(new ULongBox(FfiConverterTypeFilterAction.INSTANCE.allocationSize_I7RO_PI(item_)));
        }
        // Plus 4 for the count prefix; a list with one 8-byte action needs 12 bytes.
        return UnsignedSums.sum(collectionSizes) + 4;
    }

    @Override
    public List<FilterAction> read(ByteBuffer buf) {
        int len_ = buf.getInt();
        List<FilterAction> destination_ = new ArrayList<>(len_);
        for (int i = 0; i < len_; i++) {
            destination_.add(FfiConverterTypeFilterAction.INSTANCE.read(buf));
        }
        return destination_;
    }

    @Override
    public void write(List<? extends FilterAction> v, ByteBuffer buf) {
        // The buffer needs room for the total from allocationSize_I7RO_PI, since write adds
        // nothing beyond the count and the elements.
        buf.putInt(v.size());
        for (FilterAction item_ : v) {
            FfiConverterTypeFilterAction.INSTANCE.write(item_, buf);
        }
    }
}
