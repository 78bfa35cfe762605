/*
 * Mirrors the native call-status struct that status-taking calls fill in: a byte code, where 0
 * means success, 1 an error and 2 a panic, plus a RustBuffer holding error detail. FieldOrder
 * fixes the memory layout, so the field names, order and types must match the native struct.
 */
package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   public byte code;
   // Starts as an empty buffer struct, so a status passed into a call already has an error_buf for
   // native code to write.
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();
   public static final Companion Companion = new Companion(null);

   public final boolean isSuccess() {
      return this.code == 0;
   }

   public final boolean isError() {
      return this.code == 1;
   }

   public final boolean isPanic() {
      return this.code == 2;
   }

   public static final class Companion {
      private Companion() {
      }

      public final UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue errorBuf) {
         UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
         status.code = code;
         status.error_buf = errorBuf;
         return status;
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }

   public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
   }
}
