/*
 * A JNA structure that pairs a long handle with a dropped-future callback. The nested
 * UniffiByValue subclass offers the same constructors and marks the structure for passing by
 * value.
 */
package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

/**
 * JNA lays out the fields in this listed order, so the order has to match the native struct.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
  public long handle;
  public UniffiForeignFutureDroppedCallback free;

  public UniffiForeignFutureDroppedCallbackStruct(long handle,
      UniffiForeignFutureDroppedCallback free) {
    super();
    this.handle = handle;
    this.free = free;
  }

  // Bit 1 of mask makes handle default to 0, and bit 2 makes free default to null. For example, mask = 3
  // defaults both.
  public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free, int mask, ConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
  }

  public UniffiForeignFutureDroppedCallbackStruct() {
    // A mask of 3 sets the handle to 0 and free to null, so the arguments passed here have no
    // effect.
    this(0L, (UniffiForeignFutureDroppedCallback) null, 3, (ConstructorMarker) null);
  }

  // Copies the field values one by one; afterwards both structures refer to the same callback
  // object.
  public final void uniffiSetValue$ffi(UniffiForeignFutureDroppedCallbackStruct other) {
    this.handle = other.handle;
    this.free = other.free;
  }

  public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements ByValue {
    public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free, int mask, ConstructorMarker marker) {
      // Applies the same mask rule itself and then reaches super(handle, free) through the
      // two-argument constructor.
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
      super(handle, free);
    }

    public UniffiByValue() {
      this(0L, (UniffiForeignFutureDroppedCallback) null, 3, (ConstructorMarker) null);
    }
  }
}
