/*
 * Encodes Why records into a ByteBuffer and decodes them back by handing each field, always in the
 * order id, explain, weight, category, to the string, double and optional MailCategory converters.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWhy implements FfiConverterRustBuffer<Why> {
    public static final FfiConverterTypeWhy INSTANCE = new FfiConverterTypeWhy();

    private FfiConverterTypeWhy() {
    }

    @Override
    public long allocationSize_I7RO_PI(Why value) {
        Why ffiConverterType = (Why) value;
        // The size is the sum of the four field sizes, so a caller can allocate exactly enough
        // room before calling write.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(ffiConverterType.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(ffiConverterType.getExplain()) + FfiConverterDouble.INSTANCE.allocationSizeDouble(ffiConverterType.getWeight()) + FfiConverterOptionalTypeMailCategory.INSTANCE.allocationSize_I7RO_PI(ffiConverterType.getCategory());
    }

    @Override
    public Why read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so the reads consume fields in the same
        // order that write emits them.
        return new Why(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterOptionalTypeMailCategory.INSTANCE.read(buf));
    }

    @Override
    public void write(Why value, ByteBuffer buf) {
        Why ffiConverterType = (Why) value;
        FfiConverterString.INSTANCE.write(ffiConverterType.getId(), buf);
        FfiConverterString.INSTANCE.write(ffiConverterType.getExplain(), buf);
        FfiConverterDouble.INSTANCE.write(ffiConverterType.getWeight(), buf);
        FfiConverterOptionalTypeMailCategory.INSTANCE.write(ffiConverterType.getCategory(), buf);
    }
}
