/*
 * Serializes Signature as two longs (id, accountId), two strings (name, text) and a boolean
 * (isDefault), in that order. read rebuilds the record by passing the decoded values to the
 * constructor in the same sequence that write emits them.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSignature implements FfiConverterRustBuffer<Signature> {
  public static final FfiConverterTypeSignature INSTANCE = new FfiConverterTypeSignature();

  private FfiConverterTypeSignature() {}

  @Override
  public Signature read(ByteBuffer buf) {
    // The two leading longs share a type, and so do the two strings. Only matching positions with
    // write keep id apart from accountId and name apart from text; no type check does.
    return new Signature(
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(Signature value) {
    return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId()) +
      FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getAccountId()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isDefault());
  }

  @Override
  public void write(Signature value, ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getId(), buf);
    FfiConverterLong.INSTANCE.write(value.getAccountId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterString.INSTANCE.write(value.getText(), buf);
    FfiConverterBoolean.INSTANCE.write(value.isDefault(), buf);
  }
}
