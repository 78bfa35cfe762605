/*
 * Encodes a DigestInfo into a ByteBuffer as four consecutive fields: made as a long, count and
 * unread as unsigned ints, then the senders string list. allocationSize_I7RO_PI returns the sum of
 * the per-field sizes so a caller can reserve room before write, and read rebuilds the record by
 * consuming the same fields in the same order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDigestInfo implements FfiConverterRustBuffer<DigestInfo> {
    public static final FfiConverterTypeDigestInfo INSTANCE = new FfiConverterTypeDigestInfo();

    private FfiConverterTypeDigestInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(DigestInfo value) {
        long sizeForMade = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getMade());
        long sizeForCount = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCount_pVg5ArA());
        long sizeForUnread = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnread_pVg5ArA());
        long sizeForSenders = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSenders());
        long accum = 0;
        accum += sizeForMade;
        accum += sizeForCount;
        accum += sizeForUnread;
        accum += sizeForSenders;
        return accum;
    }

    @Override
    public DigestInfo read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the two UInt reads take count first and unread
        // second, mirroring write; swapping them would silently swap the values.
        return new DigestInfo(FfiConverterLong.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterSequenceString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(DigestInfo value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getMade(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCount_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnread_pVg5ArA(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getSenders(), buf);
    }
}
