/*
 * Converts a DraftText to and from a ByteBuffer. The layout is two longs (id, accountId), five
 * strings (to, cc, bcc, subject, body), an optional signature and a boolean receipt flag.
 * allocationSize_I7RO_PI, read and write each walk that list in the same sequence, and
 * FfiConverterTypeDraftView reuses this converter for its text field.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDraftText implements FfiConverterRustBuffer<DraftText> {
    public static final FfiConverterTypeDraftText INSTANCE = new FfiConverterTypeDraftText();

    private FfiConverterTypeDraftText() {
    }

    @Override
    public long allocationSize_I7RO_PI(DraftText value) {
        // Each field is sized by its own converter and the results are summed; the total must
        // equal the number of bytes write produces for the same value, or a buffer reserved from
        // it would be the wrong size.
        long sizeForId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
        long sizeForAccountId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getAccountId());
        long sizeForTo = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTo());
        long sizeForCc = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCc());
        long sizeForBcc = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBcc());
        long sizeForSubject = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubject());
        long sizeForBody = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBody());
        long sizeForSignature = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSignature());
        long sizeForReceipt = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getReceipt());
        long accum = 0;
        accum += sizeForId;
        accum += sizeForAccountId;
        accum += sizeForTo;
        accum += sizeForCc;
        accum += sizeForBcc;
        accum += sizeForSubject;
        accum += sizeForBody;
        accum += sizeForSignature;
        accum += sizeForReceipt;
        return accum;
    }

    @Override
    public DraftText read(ByteBuffer buf) {
        // Five consecutive String reads map by position to to, cc, bcc, subject and body; the
        // encoding carries no field names, so adding or reordering a field here without the same
        // change in write and allocationSize_I7RO_PI shifts every later value.
        return new DraftText(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(DraftText value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterLong.INSTANCE.write(value.getAccountId(), buf);
        FfiConverterString.INSTANCE.write(value.getTo(), buf);
        FfiConverterString.INSTANCE.write(value.getCc(), buf);
        FfiConverterString.INSTANCE.write(value.getBcc(), buf);
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterString.INSTANCE.write(value.getBody(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSignature(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getReceipt(), buf);
    }
}
