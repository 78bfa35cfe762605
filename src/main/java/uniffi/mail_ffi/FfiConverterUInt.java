/*
 * Converts a 32-bit value carried in UIntBox field d between the untyped FfiConverter API and a
 * primitive int, using four bytes per value; each Object-level override unboxes or boxes and then
 * delegates to an int method with the same purpose.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

import unnamed.UIntBox;

/**
 * Passes a 32-bit value through UIntBox field d for the untyped FfiConverter interface.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM(((UIntBox) value).d);
    }

    public long allocationSize_j8A87jM(int value) {
        // Always four bytes whatever the value, matching the single putInt in write_qim9Vi0.
        return 4L;
    }

    @Override
    public Object lift(Object value) {
        // Number.intValue keeps the low 32 bits, so a Long of 4294967295 lifts to -1.
        return new UIntBox(lift_OGnWXxg(((Number) value).intValue()));
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new UIntBox(liftFromRustBuffer_OGnWXxg(buffer));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue buffer) {
        return ((UIntBox) FfiConverter.super.liftFromRustBuffer(buffer)).d;
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns(((UIntBox) value).d);
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns(((UIntBox) value).d);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        // Reboxes the int so that the Object-based interface default can serialize it.
        return FfiConverter.super.lowerIntoRustBuffer(new UIntBox(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UIntBox(read_OGnWXxg(buf));
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        // getInt reads four bytes in the buffer's byte order, big-endian unless changed, and
        // advances the position by four.
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0(((UIntBox) value).d, buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }

    private FfiConverterUInt() {
    }
}
