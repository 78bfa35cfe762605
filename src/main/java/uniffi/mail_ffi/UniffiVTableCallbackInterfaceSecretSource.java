/*
 * Lays out, as a JNA struct, the three function pointers native code uses to free, clone and query
 * a Java SecretSource. FieldOrder fixes their order in memory as free, clone, secret, and this
 * must match the native table. The plain class is passed by reference and the UniffiByValue
 * subclass by value; uniffiCallbackInterfaceSecretSource hands a UniffiByValue to native code. The
 * no-argument constructors leave all pointers null, and uniffiSetValue$ffi copies the three fields
 * from another table.
 */
package uniffi.mail_ffi;

import com.sun.jna.Structure;

import unnamed.ConstructorMarker;

@Structure.FieldOrder({"uniffiFree", "uniffiClone", "secret"})
public class UniffiVTableCallbackInterfaceSecretSource extends Structure {
   public UniffiCallbackInterfaceFree uniffiFree;
   public UniffiCallbackInterfaceClone uniffiClone;
   public UniffiCallbackInterfaceSecretSourceMethod0 secret;

   // Each set bit of mask leaves the matching argument at its default of null.
   public UniffiVTableCallbackInterfaceSecretSource(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceSecretSourceMethod0 secret, int mask, ConstructorMarker marker) {
      this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : secret);
   }

   public UniffiVTableCallbackInterfaceSecretSource(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceSecretSourceMethod0 secret) {
      this.uniffiFree = uniffiFree;
      this.uniffiClone = uniffiClone;
      this.secret = secret;
   }

   public UniffiVTableCallbackInterfaceSecretSource() {
      // Mask 7 is bits 1, 2 and 4 together, so all three fields start null; mask 5 would null only
      // uniffiFree and secret.
      this(null, null, null, 7, null);
   }

   // Overwrites this table's three callbacks with those of other; the other table itself is not
   // kept.
   public final void uniffiSetValue$ffi(UniffiVTableCallbackInterfaceSecretSource other) {
      this.uniffiFree = other.uniffiFree;
      this.uniffiClone = other.uniffiClone;
      this.secret = other.secret;
   }

   public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSecretSource implements Structure.ByValue {
      // Each set bit of mask leaves the matching argument at its default of null.
      public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceSecretSourceMethod0 secret, int mask, ConstructorMarker marker) {
         this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : secret);
      }

      public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceSecretSourceMethod0 secret) {
         super(uniffiFree, uniffiClone, secret);
      }

      public UniffiByValue() {
         this(null, null, null, 7, null);
      }
   }
}
