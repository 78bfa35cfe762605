/*
 * Converts a 64-bit value carried in ULongBox field d between the untyped FfiConverter API and a
 * primitive long, using eight bytes per value; the Object overrides unbox or box and then forward
 * to methods typed on long.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

import unnamed.ULongBox;

/**
 * Passes a 64-bit value through ULongBox field d for the untyped FfiConverter interface.
 */
public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_PUiSbYQ(((ULongBox) value).d);
    }

    public long allocationSize_PUiSbYQ(long value) {
        // Always eight bytes, matching the putLong in write_4PLdz1A, so the value itself never
        // changes the size.
        return 8L;
    }

    @Override
    public Object lift(Object value) {
        // longValue widens int inputs unchanged and truncates fractional Number types such as
        // Double toward zero.
        return new ULongBox(lift_I7RO_PI(((Number) value).longValue()));
    }

    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new ULongBox(liftFromRustBuffer_I7RO_PI(buffer));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue buffer) {
        // Casts the interface default's Object result back to ULongBox and returns its d field.
        return ((ULongBox) FfiConverter.super.liftFromRustBuffer(buffer)).d;
    }

    @Override
    public Object lower(Object value) {
        return lower_VKZWuLQ(((ULongBox) value).d);
    }

    public Long lower_VKZWuLQ(long value) {
        return Long.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_VKZWuLQ(((ULongBox) value).d);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(new ULongBox(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new ULongBox(read_I7RO_PI(buf));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        // getLong consumes eight bytes and advances the position; lift_I7RO_PI returns the value
        // unchanged.
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_4PLdz1A(((ULongBox) value).d, buf);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }

    private FfiConverterULong() {
    }
}
