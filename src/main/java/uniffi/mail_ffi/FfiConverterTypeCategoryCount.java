/*
 * Converts a CategoryCount to and from a ByteBuffer as its category followed by its unread count,
 * and sizes that encoding before a write. allocationSize_I7RO_PI, read and write must visit the
 * two fields in the same order, or a decoded record would take bytes meant for the other field.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCategoryCount implements FfiConverterRustBuffer<CategoryCount> {
    public static final FfiConverterTypeCategoryCount INSTANCE = new FfiConverterTypeCategoryCount();

    private FfiConverterTypeCategoryCount() {
    }

    @Override
    public long allocationSize_I7RO_PI(CategoryCount value) {
        long sizeForCategory = FfiConverterTypeMailCategory.INSTANCE.allocationSize_I7RO_PI(value.getCategory());
        long sizeForUnread = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnread_pVg5ArA());
        long accum = 0;
        accum += sizeForCategory;
        accum += sizeForUnread;
        return accum;
    }

    @Override
    public CategoryCount read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the category is consumed from buf
        // before the unread count, matching the order write uses.
        return new CategoryCount(FfiConverterTypeMailCategory.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public void write(CategoryCount value, ByteBuffer buf) {
        FfiConverterTypeMailCategory.INSTANCE.write(value.getCategory(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnread_pVg5ArA(), buf);
    }
}
