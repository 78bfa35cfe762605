/*
 * Serializes an AttachmentInfo as five fields, in this order: an optional filename, content type,
 * size as an unsigned long, index as an unsigned int, and an optional warning. Each field is
 * handled by its type's converter.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentInfo implements FfiConverterRustBuffer<AttachmentInfo> {
    public static final FfiConverterTypeAttachmentInfo INSTANCE = new FfiConverterTypeAttachmentInfo();

    private FfiConverterTypeAttachmentInfo() {
    }

    public long allocationSize_I7RO_PI(AttachmentInfo value) {
        long sizeForFields;
        // The size and index use the unsigned converters' own sizing methods. Their results are
        // added to the estimates for the three strings.
        sizeForFields = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFilename()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContentType()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getIndex_pVg5ArA());

        return sizeForFields + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getWarning());
    }

    public AttachmentInfo read(ByteBuffer buf) {
        // Five fields are read from the buffer. The trailing null is passed to the constructor
        // without consuming any bytes.
        return new AttachmentInfo(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                null
        );
    }

    public void write(AttachmentInfo value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getFilename(), buf);
        FfiConverterString.INSTANCE.write(value.getContentType(), buf);
        // Size and index are written through the unsigned converters, so their encoding matches
        // the read_I7RO_PI and read_OGnWXxg calls in read.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getIndex_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getWarning(), buf);
    }
}
