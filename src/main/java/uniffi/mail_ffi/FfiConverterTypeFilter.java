/*
 * Converts a Filter to and from a ByteBuffer as id, accountId, name, a nested FilterRule and a
 * list of FilterAction values. The nested parts go to FfiConverterTypeFilterRule and
 * FfiConverterSequenceTypeFilterAction, so the size and layout of a Filter depend on those
 * converters too; read, write and allocationSize_I7RO_PI must keep the same five-field order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFilter implements FfiConverterRustBuffer<Filter> {
    public static final FfiConverterTypeFilter INSTANCE = new FfiConverterTypeFilter();

    private FfiConverterTypeFilter() {
    }

    @Override
    public long allocationSize_I7RO_PI(Filter value) {
        long sizeForId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
        long sizeForAccountId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getAccountId());
        long sizeForName = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        // The rule's size is the sum of its four strings and two booleans, computed by
        // FfiConverterTypeFilterRule.
        long sizeForRule = FfiConverterTypeFilterRule.INSTANCE.allocationSize_I7RO_PI(value.getRule());
        long sizeForActions = FfiConverterSequenceTypeFilterAction.INSTANCE.allocationSize_I7RO_PI(value.getActions());
        long accum = 0;
        accum += sizeForId;
        accum += sizeForAccountId;
        accum += sizeForName;
        accum += sizeForRule;
        accum += sizeForActions;
        return accum;
    }

    @Override
    public Filter read(ByteBuffer buf) {
        // The two Long reads come first and bind to id and accountId in that order, because Java
        // evaluates the constructor arguments left to right.
        return new Filter(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFilterRule.INSTANCE.read(buf),
                FfiConverterSequenceTypeFilterAction.INSTANCE.read(buf));
    }

    @Override
    public void write(Filter value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterLong.INSTANCE.write(value.getAccountId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterTypeFilterRule.INSTANCE.write(value.getRule(), buf);
        FfiConverterSequenceTypeFilterAction.INSTANCE.write(value.getActions(), buf);
    }
}
