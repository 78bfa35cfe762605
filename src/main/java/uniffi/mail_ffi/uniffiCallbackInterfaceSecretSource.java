/*
 * Lets native code call a Java SecretSource through three callbacks gathered in a static vtable,
 * which the class's static initializer builds and register$ffi hands to native code. Native code
 * refers to each Java object by a long handle in FfiConverterTypeSecretSource's handle map.
 * uniffiClone asks the map for another handle, uniffiFree removes one, and secret looks the object
 * up, decodes its arguments, calls it and writes the answer back.
 */
package uniffi.mail_ffi;

import unnamed.OffsetHelper;
import kotlin.Unit;

public final class uniffiCallbackInterfaceSecretSource {
   public static final uniffiCallbackInterfaceSecretSource INSTANCE = new uniffiCallbackInterfaceSecretSource();
   /**
    * Held in a static field so the callback objects stay strongly reachable; JNA may release a
    * callback's native stub once its Java object is collected, and native code keeps the pointers
    * after registration.
    */
   private static UniffiVTableCallbackInterfaceSecretSource.UniffiByValue vtable;

   private uniffiCallbackInterfaceSecretSource() {
   }

   public final UniffiVTableCallbackInterfaceSecretSource.UniffiByValue getVtable$ffi() {
      return vtable;
   }

   public final void register$ffi(UniffiLib lib) {
      lib.uniffi_mail_ffi_fn_init_callback_vtable_secretsource(vtable);
   }

   public final void setVtable$ffi(UniffiVTableCallbackInterfaceSecretSource.UniffiByValue vtable) {
      uniffiCallbackInterfaceSecretSource.vtable = vtable;
   }

   static {
      vtable = new UniffiVTableCallbackInterfaceSecretSource.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, secret.INSTANCE);
   }

   public static final class secret implements UniffiCallbackInterfaceSecretSourceMethod0 {
      public static final secret INSTANCE = new secret();

      private secret() {
      }

      private static final String secretResult(SecretSource callbackInterface, RustBuffer.ByValue nameBuf, RustBuffer.ByValue methodBuf) {
         return callbackInterface.secret(FfiConverterString.INSTANCE.lift(nameBuf), (AuthMethod)FfiConverterTypeAuthMethod.INSTANCE.lift(methodBuf));
      }

      private static final Unit writeResult(RustBuffer uniffiOutReturn, String it) {
         uniffiOutReturn.setValue$ffi(FfiConverterOptionalString.INSTANCE.lower(it));
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue name, RustBuffer.ByValue method, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         // The lookup sits outside the try, so if it throws, that exception is not turned into a
         // status code.
         SecretSource callbackInterface = (SecretSource)FfiConverterTypeSecretSource.INSTANCE.getHandleMap$ffi().get(uniffiHandle);

         try {
            writeResult(uniffiOutReturn, secretResult(callbackInterface, name, method));
         } catch (Exception e) {
            String message;
            // If reading the message itself throws, an empty message is sent instead so the status
            // below is still set.
            try {
               message = OffsetHelper.messageOf(e);
            } catch (Throwable t) {
               message = "";
            }
            // Any Exception is reported with code 2, the value isPanic tests for, and Errors are
            // not caught here.
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }

   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         return FfiConverterTypeSecretSource.INSTANCE.getHandleMap$ffi().clone(handle);
      }
   }

   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         // Removes the handle's entry from the map, after which secret can no longer look the
         // object up through that handle.
         FfiConverterTypeSecretSource.INSTANCE.getHandleMap$ffi().remove(handle);
      }
   }
}
