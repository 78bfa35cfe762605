/*
 * Pairs a 32-bit int return value with its call status as a JNA structure. The constructors set
 * both fields, and the masked one puts in defaults where its mask bits are set. uniffiSetValue$ffi
 * overwrites this instance from another. UniffiByValue has the same fields but is passed and
 * returned by value rather than through a pointer.
 */
package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

/**
 * JNA lays the fields out in this order, so it has to match the native struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU32 extends Structure {
  public int returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureResultU32(int returnValue,
      UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Bit 1 of mask makes returnValue default to 0. Bit 2 puts a fresh ByValue in callStatus,
  // so the no-argument constructor never leaves it null.
  public UniffiForeignFutureResultU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
    // With mask 1, only returnValue is forced to 0 and the given callStatus is kept; marker is
    // never read.
    this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public UniffiForeignFutureResultU32() {
    this(0, (UniffiRustCallStatus.ByValue) null, 3, (ConstructorMarker) null);
  }

  // Copies references, so this and other end up sharing one callStatus object.
  public final void uniffiSetValue$ffi(UniffiForeignFutureResultU32 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU32 implements ByValue {
    public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    /**
     * Mask 3 sets both bits: returnValue becomes 0 and callStatus a new status.
     */
    public UniffiByValue() {
      this(0, (UniffiRustCallStatus.ByValue) null, 3, (ConstructorMarker) null);
    }
  }
}
