/*
 * Holds only its shared instance and declares no fields or methods of its own.
 */
package uniffi.mail_ffi;

public final class UniffiWithHandle {
   public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

   private UniffiWithHandle() {
   }
}
