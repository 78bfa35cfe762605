/*
 * Serializes SendOutcome as a boolean (savedToSent) followed by an optional string (note). read,
 * allocationSize and write walk these two fields in the same order so that encoded and decoded
 * values line up.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSendOutcome implements FfiConverterRustBuffer<SendOutcome> {
  public static final FfiConverterTypeSendOutcome INSTANCE = new FfiConverterTypeSendOutcome();

  private FfiConverterTypeSendOutcome() {}

  @Override
  public SendOutcome read(ByteBuffer buf) {
    return new SendOutcome(
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(SendOutcome value) {
    // The result is the exact number of bytes that write produces for this value.
    return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSavedToSent()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNote());
  }

  @Override
  public void write(SendOutcome value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getSavedToSent(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNote(), buf);
  }
}
