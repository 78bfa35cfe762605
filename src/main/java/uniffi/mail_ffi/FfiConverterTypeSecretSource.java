/*
 * Passes SecretSource objects across the boundary as 64-bit handles rather than by value. lower
 * turns a SecretSourceImpl into a cloned handle and any other implementation into an entry in the
 * static handle map. lift reverses this by testing the handle's low bit, and it removes the map
 * entry when it lifts a map handle.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecretSource implements FfiConverter<SecretSource, Long> {
  public static final FfiConverterTypeSecretSource INSTANCE = new FfiConverterTypeSecretSource();

  private static final UniffiHandleMap<SecretSource> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeSecretSource() {}

  public final UniffiHandleMap<SecretSource> getHandleMap$ffi() {
    return handleMap;
  }

  public SecretSource lift(long value) {
    // Handles with the low bit clear belong to Rust objects; the others were issued by the local handle map.
    if ((1L & value) == 0L) {
      // For example, handle 4 has bit 0 clear and is wrapped here, while handle 5 is taken out of
      // the map.
      return new SecretSourceImpl(UniffiWithHandle.INSTANCE, value);
    }
    return handleMap.remove(value);
  }

  @Override
  public SecretSource lift(Long value) {
    return lift(value.longValue());
  }

  @Override
  public SecretSource read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public Long lower(SecretSource value) {
    if (value instanceof SecretSourceImpl) {
      var clone = ((SecretSourceImpl) value).uniffiCloneHandle();
      return clone;
    } else {
      return this.getHandleMap$ffi().insert(value);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(SecretSource value) {
    return 8L;
  }

  @Override
  public void write(SecretSource value, ByteBuffer buf) {
    // Writes exactly the 8 bytes that allocationSize reports.
    buf.putLong(this.lower(value));
  }
}
