/*
 * Converts a PageCursor to and from a byte buffer as two long values, date first and id second.
 * read, allocationSize and write must all keep that order so that a buffer written here reads back
 * as the same cursor.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePageCursor implements FfiConverterRustBuffer<PageCursor> {
  public static final FfiConverterTypePageCursor INSTANCE = new FfiConverterTypePageCursor();

  private FfiConverterTypePageCursor() {}

  @Override
  public PageCursor read(ByteBuffer buf) {
    // The first long read becomes the date and the second becomes the id, which mirrors the order
    // used in write.
    return new PageCursor(
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(PageCursor value) {
    return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getDate()) +
      FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
  }

  @Override
  public void write(PageCursor value, ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getDate(), buf);
    FfiConverterLong.INSTANCE.write(value.getId(), buf);
  }
}
