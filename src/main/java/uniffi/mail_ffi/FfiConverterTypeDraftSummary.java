/*
 * Serializes a DraftSummary to a ByteBuffer and back as id, subject, to, updatedAt, then the
 * optional sendAt and the optional failed field. The size method adds up what each field converter
 * reports, so its total matches the bytes write emits as long as both walk the same field list.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDraftSummary implements FfiConverterRustBuffer<DraftSummary> {
    public static final FfiConverterTypeDraftSummary INSTANCE = new FfiConverterTypeDraftSummary();

    private FfiConverterTypeDraftSummary() {
    }

    @Override
    public long allocationSize_I7RO_PI(DraftSummary value) {
        long sizeForId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
        long sizeForSubject = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubject());
        long sizeForTo = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTo());
        long sizeForUpdatedAt = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAt());
        // sendAt and failed go through the optional converters, so their size depends on whether a
        // value is present rather than being fixed like the long fields.
        long sizeForSendAt = FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getSendAt());
        long sizeForFailed = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFailed());
        long accum = 0;
        accum += sizeForId;
        accum += sizeForSubject;
        accum += sizeForTo;
        accum += sizeForUpdatedAt;
        accum += sizeForSendAt;
        accum += sizeForFailed;
        return accum;
    }

    @Override
    public DraftSummary read(ByteBuffer buf) {
        // The wire order is fixed by argument order: Java evaluates these reads left to right, so
        // they must list the fields exactly as write does; the two String reads give subject then
        // to, and the two Long reads give id then updatedAt.
        return new DraftSummary(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf),
                FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(DraftSummary value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterString.INSTANCE.write(value.getTo(), buf);
        FfiConverterLong.INSTANCE.write(value.getUpdatedAt(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getSendAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFailed(), buf);
    }
}
