/*
 * A JNA structure that holds a short returnValue and a by-value UniffiRustCallStatus. Its
 * UniffiByValue subclass is the type that UniffiForeignFutureCompleteI16 receives.
 */
package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

/**
 * JNA uses this order for the memory layout, so returnValue comes before callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI16 extends Structure {
  public short returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureResultI16(short returnValue,
      UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Bit 1 of mask makes returnValue default to (short) 0. Bit 2 puts a fresh ByValue in callStatus,
  // so the no-argument constructor never leaves it null.
  public UniffiForeignFutureResultI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
    // The casts keep both branches of the conditional typed as short, so the constructor call
    // resolves to the short overload.
    this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public UniffiForeignFutureResultI16() {
    // A mask of 3 gives returnValue (short) 0 and a new status object, so the null argument is
    // never stored.
    this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (ConstructorMarker) null);
  }

  public final void uniffiSetValue$ffi(UniffiForeignFutureResultI16 other) {
    this.returnValue = other.returnValue;
    // Assigns the callStatus reference, so after the copy both structures share one status object.
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultI16 implements ByValue {
    public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, ConstructorMarker marker) {
      // Applies the mask rule itself and then reaches the two-argument super constructor.
      this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (ConstructorMarker) null);
    }
  }
}
