/*
 * Encodes each SpamLevel constant as a 4-byte int equal to its ordinal plus one and decodes by the
 * reverse, so the first constant travels as 1.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpamLevel implements FfiConverterRustBuffer<SpamLevel> {
  public static final FfiConverterTypeSpamLevel INSTANCE = new FfiConverterTypeSpamLevel();

  private FfiConverterTypeSpamLevel() {}

  @Override
  public SpamLevel read(ByteBuffer buf) {
    try {
      // A wire value of 0, a negative number, or one above the constant count indexes outside
      // values() and is rethrown as a RuntimeException.
      return SpamLevel.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SpamLevel value) {
    return 4L;
  }

  @Override
  public void write(SpamLevel value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
