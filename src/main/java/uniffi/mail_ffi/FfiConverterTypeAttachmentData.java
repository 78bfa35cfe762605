/*
 * Serializes an AttachmentData as filename, content type and raw data bytes, in that order. Each
 * field is delegated to the string and byte-array converters.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentData implements FfiConverterRustBuffer<AttachmentData> {
    public static final FfiConverterTypeAttachmentData INSTANCE = new FfiConverterTypeAttachmentData();

    private FfiConverterTypeAttachmentData() {
    }

    public long allocationSize_I7RO_PI(AttachmentData value) {
        long sizeForFields;
        sizeForFields = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFilename()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContentType());
        FfiConverterByteArray byteArrayConverter = FfiConverterByteArray.INSTANCE;
        // The data bytes are sized by FfiConverterByteArray, so the total depends on that
        // converter's rule for its length prefix.
        return sizeForFields + byteArrayConverter.allocationSize_I7RO_PI(value.getData());
    }

    public AttachmentData read(ByteBuffer buf) {
        // The two string reads are indistinguishable in the bytes, so swapping them here or in
        // write would silently exchange filename and content type.
        return new AttachmentData(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterByteArray.INSTANCE.read(buf)
        );
    }

    public void write(AttachmentData value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFilename(), buf);
        FfiConverterString.INSTANCE.write(value.getContentType(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getData(), buf);
    }
}
