/*
 * Converts a FolderInfo record to and from a ByteBuffer by handing each of its six fields, in a
 * fixed order, to the shared converter singletons for long, string, optional string and boolean.
 * read rebuilds the record in the order id, name, display name, delimiter, role, selectable, and
 * write emits the getters in that same order. allocationSize_I7RO_PI adds up the per-field sizes
 * so a caller can size a buffer before writing.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFolderInfo implements FfiConverterRustBuffer<FolderInfo> {
    public static final FfiConverterTypeFolderInfo INSTANCE = new FfiConverterTypeFolderInfo();

    private FfiConverterTypeFolderInfo() {}

    @Override
    public FolderInfo read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these reads consume the buffer in
        // exactly the order write produces the fields; reordering either side alone would shift
        // every later field.
        return new FolderInfo(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FolderInfo value) {
        return (
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDelimiter()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRole()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSelectable())
        );
    }

    @Override
    public void write(FolderInfo value, ByteBuffer buf) {
            FfiConverterLong.INSTANCE.write(value.getId(), buf);
            FfiConverterString.INSTANCE.write(value.getName(), buf);
            FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getDelimiter(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getRole(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getSelectable(), buf);
    }
}
