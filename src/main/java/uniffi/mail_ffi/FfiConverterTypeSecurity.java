/*
 * Encodes each Security constant as a 4-byte int equal to its ordinal plus one and decodes by the
 * reverse, so the first constant travels as 1.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecurity implements FfiConverterRustBuffer<Security> {
  public static final FfiConverterTypeSecurity INSTANCE = new FfiConverterTypeSecurity();

  private FfiConverterTypeSecurity() {}

  @Override
  public Security read(ByteBuffer buf) {
    try {
      // A wire value of 0, a negative number, or one above the constant count indexes outside
      // values() and is rethrown as a RuntimeException.
      return Security.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(Security value) {
    return 4L;
  }

  @Override
  public void write(Security value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
