/*
 * Serializes a FilterRule as four strings (from, to, subject, words) followed by two booleans
 * (hasAttachment, fromList). FfiConverterTypeFilter calls this converter inline for its rule
 * field, so these bytes form part of the Filter encoding; allocationSize_I7RO_PI, read and write
 * must keep the same six-field order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFilterRule implements FfiConverterRustBuffer<FilterRule> {
    public static final FfiConverterTypeFilterRule INSTANCE = new FfiConverterTypeFilterRule();

    private FfiConverterTypeFilterRule() {
    }

    @Override
    public long allocationSize_I7RO_PI(FilterRule value) {
        long sizeForFrom = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFrom());
        long sizeForTo = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTo());
        long sizeForSubject = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubject());
        long sizeForWords = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWords());
        // The two booleans are sized through FfiConverterBoolean like the other fields, so the sum
        // stays consistent with what write emits for them.
        long sizeForHasAttachment = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasAttachment());
        long sizeForFromList = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFromList());
        long accum = 0;
        accum += sizeForFrom;
        accum += sizeForTo;
        accum += sizeForSubject;
        accum += sizeForWords;
        accum += sizeForHasAttachment;
        accum += sizeForFromList;
        return accum;
    }

    @Override
    public FilterRule read(ByteBuffer buf) {
        // The four String reads bind by position to from, to, subject and words, and the two
        // Boolean reads to hasAttachment then fromList; values of the same type carry no field
        // name, so reordering either group without the same change in write would swap values with
        // no error.
        return new FilterRule(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(FilterRule value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFrom(), buf);
        FfiConverterString.INSTANCE.write(value.getTo(), buf);
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterString.INSTANCE.write(value.getWords(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasAttachment(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFromList(), buf);
    }
}
