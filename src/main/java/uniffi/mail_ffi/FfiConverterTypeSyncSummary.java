/*
 * Serializes SyncSummary as three unsigned ints, taken from getNew, getRemoved and getJunked,
 * followed by a list of error strings and a list of MessageRow values from getNotify. read,
 * allocationSize and write all keep this field order so that each decoded field lands where it was
 * written.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncSummary implements FfiConverterRustBuffer<SyncSummary> {
  public static final FfiConverterTypeSyncSummary INSTANCE = new FfiConverterTypeSyncSummary();

  private FfiConverterTypeSyncSummary() {}

  /**
   * The three unsigned ints share a type, so their position relative to write is the only thing
   * that ties each count to the right field.
   */
  @Override
  public SyncSummary read(ByteBuffer buf) {
    // The trailing null fills the constructor marker parameter.
    return new SyncSummary(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceTypeMessageRow.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(SyncSummary value) {
    // As in write, the errors list comes before the notify list, and the total is the byte count
    // that write needs for this value.
    return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNew_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRemoved_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getJunked_pVg5ArA()) +
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getErrors()) +
      FfiConverterSequenceTypeMessageRow.INSTANCE.allocationSize_I7RO_PI(value.getNotify());
  }

  @Override
  public void write(SyncSummary value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNew_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRemoved_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getJunked_pVg5ArA(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getErrors(), buf);
    FfiConverterSequenceTypeMessageRow.INSTANCE.write(value.getNotify(), buf);
  }
}
