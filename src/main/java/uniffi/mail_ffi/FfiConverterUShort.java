/*
 * Converts a 16-bit value carried in UShortBox field d between the untyped FfiConverter API and a
 * primitive short, using two bytes per value; reads go through liftShort, while lift_BwKQO78
 * narrows an int on its own.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

import unnamed.UShortBox;

/**
 * Passes a 16-bit value through UShortBox field d for the untyped FfiConverter interface.
 */
public final class FfiConverterUShort implements FfiConverter {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    public long allocationSize_AGRhNks(short value) {
        // Always two bytes regardless of value, matching putShort in write_vckuEUM.
        return 2L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_AGRhNks(((UShortBox) value).d);
    }

    @Override
    public Object lift(Object value) {
        // shortValue keeps the low 16 bits, so an Integer 65535 lifts to -1.
        return new UShortBox(liftShort(((Number) value).shortValue()));
    }

    /**
     * The narrowing cast keeps the low 16 bits, so 70000 becomes 4464 and 65535 becomes -1.
     */
    public final short lift_BwKQO78(int value) {
        return (short) value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new UShortBox(liftFromRustBuffer_BwKQO78(buffer));
    }

    public short liftFromRustBuffer_BwKQO78(RustBuffer.ByValue buffer) {
        return ((UShortBox) FfiConverter.super.liftFromRustBuffer(buffer)).d;
    }

    @Override
    public Object lower(Object value) {
        return lower_xj2QHRw(((UShortBox) value).d);
    }

    public Short lower_xj2QHRw(short value) {
        return Short.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_xj2QHRw(((UShortBox) value).d);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_xj2QHRw(short value) {
        // Reboxes the short so that the Object-based interface default can serialize it.
        return FfiConverter.super.lowerIntoRustBuffer(new UShortBox(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UShortBox(read_BwKQO78(buf));
    }

    public short read_BwKQO78(ByteBuffer buf) {
        // getShort consumes two bytes and advances the position; liftShort passes the value
        // through unchanged.
        return liftShort(buf.getShort());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_vckuEUM(((UShortBox) value).d, buf);
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        buf.putShort(value);
    }

    public short liftShort(short value) {
        return value;
    }

    private FfiConverterUShort() {
    }
}
