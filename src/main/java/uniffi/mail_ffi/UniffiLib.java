/*
 * Binds the Java side to the native mail_ffi library and is the single place its entry points are
 * declared. The static initializer locates the library, lets JNA link every native method here to
 * the symbol of the same name, then hands the SecretSource callback table to native code. The
 * calls fall into families: engine lifecycle calls and methods taking a long engine handle, free
 * functions, SecretSource handle calls, RustBuffer memory management, and per-type poll, cancel,
 * free and complete calls on long future handles. Status-taking calls report failure through a
 * UniffiRustCallStatus that the native side fills in, and a lazily built UniffiCleaner is shared
 * through getCLEANER$ffi.
 */
package uniffi.mail_ffi;

import com.sun.jna.Native;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CleanerInitializer;

public final class UniffiLib {
   /**
    * Created before the static block below runs, since static initializers run in textual order;
    * that block passes this instance to register$ffi.
    */
   public static final UniffiLib INSTANCE = new UniffiLib();
   /**
    * Built on the first getValue rather than at class load; Kotlin's default lazy is synchronized,
    * so concurrent first calls share one cleaner.
    */
   private static final Lazy CLEANER$delegate = LazyKt.lazy(new CleanerInitializer((byte) 23));

   /**
    * Makes a new UniffiCleaner on every call through Mail_ffiKt.create.
    */
   private static final UniffiCleaner CLEANER_delegate$lambda$0() {
      return Mail_ffiKt.create(UniffiCleaner.COMPANION);
   }

   /**
    * Returns a newly created cleaner on each call, not the shared one that getCLEANER$ffi returns.
    */
   public static UniffiCleaner createCleaner() {
      return CLEANER_delegate$lambda$0();
   }

   /**
    * Does nothing itself, but reaching it requires INSTANCE, which forces the static initializer,
    * so a call guarantees the library is linked and the callback table registered.
    */
   public final void ensureInitialized$ffi() {
   }

   /**
    * Returns the shared cleaner, creating it on the first call.
    */
   public final UniffiCleaner getCLEANER$ffi() {
      return (UniffiCleaner)CLEANER$delegate.getValue();
   }

   /**
    * The clone and free calls take an engine handle and report failure by writing code and
    * error_buf into status; JNA passes the structure by reference and reads it back after the call
    * returns.
    */
   public final native long uniffi_mail_ffi_fn_clone_mailengine(long handle, UniffiRustCallStatus status);

   public final native void uniffi_mail_ffi_fn_free_mailengine(long handle, UniffiRustCallStatus status);

   /**
    * Opens an engine from a path buffer and a secret source passed as a long, reports failure
    * through status and returns a long.
    */
   public final native long uniffi_mail_ffi_fn_constructor_mailengine_open(RustBuffer.ByValue path, long secretSource, UniffiRustCallStatus status);

   /**
    * Every engine method from here down to act takes the engine handle first, takes no call-status
    * argument and returns only a long, so failures cannot be reported through a status on the call
    * itself.
    */
   public final native long uniffi_mail_ffi_fn_method_mailengine_accounts(long engine);

   public final native long uniffi_mail_ffi_fn_method_mailengine_conversation(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_conversation_in(long engine, long id, RustBuffer.ByValue folder);

   public final native long uniffi_mail_ffi_fn_method_mailengine_message_source(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_attachment(long engine, long id, int index);

   public final native long uniffi_mail_ffi_fn_method_mailengine_download_message(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_mark_spam(long engine, long id, byte spam);

   public final native long uniffi_mail_ffi_fn_method_mailengine_open_message(long engine, long id, byte flag, byte secondFlag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_unread_counts(long engine, long accountId, RustBuffer.ByValue folders);

   /**
    * Non-numeric arguments such as folder, cursor and query cross as RustBuffer structs passed by
    * value, while limit is a plain int.
    */
   public final native long uniffi_mail_ffi_fn_method_mailengine_list(long engine, long accountId, RustBuffer.ByValue folder, RustBuffer.ByValue cursor, int limit, RustBuffer.ByValue query, byte flag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_search(long engine, long accountId, RustBuffer.ByValue query, int limit);

   public final native long uniffi_mail_ffi_fn_method_mailengine_suggest_addresses(long engine, long accountId, RustBuffer.ByValue prefix, int limit);

   public final native long uniffi_mail_ffi_fn_method_mailengine_drafts(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_draft(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_discard_draft(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_import_draft(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_start_reply(long engine, long id, RustBuffer.ByValue mode);

   public final native long uniffi_mail_ffi_fn_method_mailengine_server_drafts(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_add_attachment(long engine, long draftId, RustBuffer.ByValue name, RustBuffer.ByValue mimeType, RustBuffer.ByValue data);

   public final native long uniffi_mail_ffi_fn_method_mailengine_remove_attachment(long engine, long draftId, int index);

   public final native long uniffi_mail_ffi_fn_method_mailengine_save_draft(long engine, RustBuffer.ByValue draft);

   public final native long uniffi_mail_ffi_fn_method_mailengine_signatures(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_save_signature(long engine, RustBuffer.ByValue signature);

   public final native long uniffi_mail_ffi_fn_method_mailengine_set_default_signature(long engine, long accountId, RustBuffer.ByValue signatureId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_delete_signature(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_unsubscribe(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_upload_draft(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_send_held(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_hold(long engine, long id, long duration);

   public final native long uniffi_mail_ffi_fn_method_mailengine_send_at(long engine, long id, long time);

   public final native long uniffi_mail_ffi_fn_method_mailengine_next_due(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_next_wake(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_unhold(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_send(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_send_receipt(long engine, long id, byte flag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_folders(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_delete_folder(long engine, long accountId, RustBuffer.ByValue folder);

   public final native long uniffi_mail_ffi_fn_method_mailengine_rename_folder(long engine, long accountId, RustBuffer.ByValue folder, RustBuffer.ByValue newName);

   public final native long uniffi_mail_ffi_fn_method_mailengine_create_folder(long engine, long accountId, RustBuffer.ByValue parent, RustBuffer.ByValue name);

   public final native long uniffi_mail_ffi_fn_method_mailengine_sync(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_wait_for_mail(long engine, long accountId, int timeout);

   public final native long uniffi_mail_ffi_fn_method_mailengine_aliases(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_set_aliases(long engine, long accountId, RustBuffer.ByValue aliases);

   public final native long uniffi_mail_ffi_fn_method_mailengine_digest_info(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_make_digest(long engine, long accountId, byte flag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_filters(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_save_filter(long engine, RustBuffer.ByValue filter);

   public final native long uniffi_mail_ffi_fn_method_mailengine_delete_filter(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_filter_matches(long engine, long accountId, RustBuffer.ByValue filter);

   public final native long uniffi_mail_ffi_fn_method_mailengine_apply_filter(long engine, long id);

   public final native long uniffi_mail_ffi_fn_method_mailengine_set_category(long engine, long id, RustBuffer.ByValue category, byte flag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_trusted_senders(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_trust_images(long engine, long id, byte flag);

   public final native long uniffi_mail_ffi_fn_method_mailengine_untrust_images(long engine, long accountId, RustBuffer.ByValue sender);

   public final native long uniffi_mail_ffi_fn_method_mailengine_answer_invite(long engine, long id, RustBuffer.ByValue answer);

   public final native long uniffi_mail_ffi_fn_method_mailengine_add_account(long engine, RustBuffer.ByValue name, RustBuffer.ByValue address, RustBuffer.ByValue settings);

   public final native long uniffi_mail_ffi_fn_method_mailengine_update_account(long engine, long accountId, RustBuffer.ByValue settings);

   public final native long uniffi_mail_ffi_fn_method_mailengine_remove_account(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_discover(long engine, RustBuffer.ByValue address);

   public final native long uniffi_mail_ffi_fn_method_mailengine_verify(long engine, RustBuffer.ByValue settings, RustBuffer.ByValue password);

   public final native long uniffi_mail_ffi_fn_method_mailengine_account_settings(long engine, long accountId);

   public final native long uniffi_mail_ffi_fn_method_mailengine_act(long engine, long id, RustBuffer.ByValue action);

   /**
    * These are free functions with no engine handle, and like the clone and free calls they report
    * failure through status.
    */
   public final native void uniffi_mail_ffi_fn_func_set_dns_servers(RustBuffer.ByValue servers, UniffiRustCallStatus status);

   public final native void uniffi_mail_ffi_fn_func_trust_extra_root(RustBuffer.ByValue root, UniffiRustCallStatus status);

   /**
    * SecretSource handle calls, each taking a long handle and reporting through status.
    */
   public final native long uniffi_mail_ffi_fn_clone_secretsource(long handle, UniffiRustCallStatus status);

   public final native void uniffi_mail_ffi_fn_free_secretsource(long handle, UniffiRustCallStatus status);

   /**
    * Returns its result as a RustBuffer struct by value, and name and method arrive as RustBuffers
    * too.
    */
   public final native RustBuffer.ByValue uniffi_mail_ffi_fn_method_secretsource_secret(long handle, RustBuffer.ByValue name, RustBuffer.ByValue method, UniffiRustCallStatus status);

   /**
    * Asks native code for a buffer of the given size and reports failure through status.
    */
   public final native RustBuffer.ByValue ffi_mail_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   /**
    * Builds a RustBuffer from a ForeignBytes struct passed by value.
    */
   public final native RustBuffer.ByValue ffi_mail_ffi_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);

   /**
    * Hands a buffer back to native code to release it; the Java struct still holds the old values
    * afterwards, so it must not be passed on again.
    */
   public final native void ffi_mail_ffi_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);

   /**
    * Because the buffer is passed by value, native code cannot change the caller's copy; the grown
    * buffer comes back only through the return value, and the caller must use that one instead of
    * the argument.
    */
   public final native RustBuffer.ByValue ffi_mail_ffi_rustbuffer_reserve(RustBuffer.ByValue buffer, long additional, UniffiRustCallStatus status);

   /**
    * Each result type has its own poll, cancel, free and complete set taking a long future handle.
    * Poll hands native code a callback and callbackData; when the callback is
    * uniffiRustFutureContinuationCallbackImpl, callbackData is the key under which the waiting
    * continuation sits in the continuation handle map, and the callback resumes that continuation
    * with the poll result.
    */
   public final native void ffi_mail_ffi_rust_future_poll_u8(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_u8(long future);

   public final native void ffi_mail_ffi_rust_future_free_u8(long future);

   /**
    * Complete yields the result in the Java type declared here and is the only call in each set
    * that takes a status for reporting failure.
    */
   public final native int ffi_mail_ffi_rust_future_complete_u8(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_i8(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_i8(long future);

   public final native void ffi_mail_ffi_rust_future_free_i8(long future);

   public final native byte ffi_mail_ffi_rust_future_complete_i8(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_u16(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_u16(long future);

   public final native void ffi_mail_ffi_rust_future_free_u16(long future);

   public final native int ffi_mail_ffi_rust_future_complete_u16(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_i16(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_i16(long future);

   public final native void ffi_mail_ffi_rust_future_free_i16(long future);

   public final native short ffi_mail_ffi_rust_future_complete_i16(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_u32(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_u32(long future);

   public final native void ffi_mail_ffi_rust_future_free_u32(long future);

   /**
    * A u32 result arrives in a signed int, so values above 2147483647 read as negative; for
    * example, 4294967295 reads as -1.
    */
   public final native int ffi_mail_ffi_rust_future_complete_u32(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_i32(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_i32(long future);

   public final native void ffi_mail_ffi_rust_future_free_i32(long future);

   public final native int ffi_mail_ffi_rust_future_complete_i32(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_u64(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_u64(long future);

   public final native void ffi_mail_ffi_rust_future_free_u64(long future);

   /**
    * A u64 result likewise arrives in a signed long, so 18446744073709551615 reads as -1.
    */
   public final native long ffi_mail_ffi_rust_future_complete_u64(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_i64(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_i64(long future);

   public final native void ffi_mail_ffi_rust_future_free_i64(long future);

   public final native long ffi_mail_ffi_rust_future_complete_i64(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_f32(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_f32(long future);

   public final native void ffi_mail_ffi_rust_future_free_f32(long future);

   public final native float ffi_mail_ffi_rust_future_complete_f32(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_f64(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_f64(long future);

   public final native void ffi_mail_ffi_rust_future_free_f64(long future);

   public final native double ffi_mail_ffi_rust_future_complete_f64(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_rust_buffer(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_rust_buffer(long future);

   public final native void ffi_mail_ffi_rust_future_free_rust_buffer(long future);

   /**
    * Yields the finished result as a RustBuffer struct by value.
    */
   public final native RustBuffer.ByValue ffi_mail_ffi_rust_future_complete_rust_buffer(long future, UniffiRustCallStatus status);

   public final native void ffi_mail_ffi_rust_future_poll_void(long future, UniffiRustFutureContinuationCallback callback, long callbackData);

   public final native void ffi_mail_ffi_rust_future_cancel_void(long future);

   public final native void ffi_mail_ffi_rust_future_free_void(long future);

   /**
    * Returns nothing; the outcome is only the code and error_buf written into status.
    */
   public final native void ffi_mail_ffi_rust_future_complete_void(long future, UniffiRustCallStatus status);

   /**
    * Takes the SecretSource table; uniffiCallbackInterfaceSecretSource passes its UniffiByValue
    * subclass, so JNA copies the three function pointers by value.
    */
   public final native void uniffi_mail_ffi_fn_init_callback_vtable_secretsource(UniffiVTableCallbackInterfaceSecretSource vtable);

   /**
    * Private, so INSTANCE is the only object and the only receiver for these native methods.
    */
   private UniffiLib() {
   }

   static {
      // JNA direct mapping links each native method above to the library symbol of the same name;
      // until this runs, calling any of them fails with UnsatisfiedLinkError.
      Native.register(UniffiLib.class, Mail_ffiKt.findLibraryName("mail_ffi"));
      // Must follow Native.register, because it calls init_callback_vtable_secretsource, which is
      // itself one of the native methods linked on the line above.
      uniffiCallbackInterfaceSecretSource.INSTANCE.register$ffi(INSTANCE);
   }
}
