/*
 * Serializes PictureInfo as an unsigned int index followed by two optional strings, filename and
 * then thumb. read consumes the fields in the same order that write emits them. allocationSize
 * adds up the size of each field so a caller can size the buffer before calling write.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePictureInfo implements FfiConverterRustBuffer<PictureInfo> {
  public static final FfiConverterTypePictureInfo INSTANCE = new FfiConverterTypePictureInfo();

  private FfiConverterTypePictureInfo() {}

  @Override
  public PictureInfo read(ByteBuffer buf) {
    // The trailing null fills the constructor marker parameter.
    return new PictureInfo(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PictureInfo value) {
    // The sum must match exactly what write emits for the same value, field by field, or the
    // buffer will be too small or leave unused bytes.
    return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getIndex_pVg5ArA()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFilename()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumb());
  }

  @Override
  public void write(PictureInfo value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getIndex_pVg5ArA(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getFilename(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getThumb(), buf);
  }
}
