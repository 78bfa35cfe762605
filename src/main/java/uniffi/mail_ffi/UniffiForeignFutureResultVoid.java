package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

/**
 * Result of a foreign future with no value: only the call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.callStatus = callStatus;
  }

  // Bit 1 of mask puts a fresh ByValue in callStatus, so the no-argument constructor never leaves it
  // null.
  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
    this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public UniffiForeignFutureResultVoid() {
    this((UniffiRustCallStatus.ByValue) null, 1, (ConstructorMarker) null);
  }

  // Copies the callStatus reference, not its contents, so both structs then share one status.
  public final void uniffiSetValue$ffi(UniffiForeignFutureResultVoid other) {
    this.callStatus = other.callStatus;
  }

  // Passed to native code as the struct itself rather than by pointer.
  public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements ByValue {
    public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
      super(callStatus);
    }

    public UniffiByValue() {
      this((UniffiRustCallStatus.ByValue) null, 1, (ConstructorMarker) null);
    }
  }
}
