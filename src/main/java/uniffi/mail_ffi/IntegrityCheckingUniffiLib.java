/*
 * Loads the mail_ffi native library through JNA direct mapping. During class initialization it
 * checks the library's contract version and then hands INSTANCE to the checksum check, and both
 * finish before any other code can reach INSTANCE. The checksum methods cover the MailEngine open
 * constructor, the engine's methods, two free functions and one secretsource method.
 */
package uniffi.mail_ffi;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the checks.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    /**
     * Bound to the native symbol of the same name; the static block hands INSTANCE, and with it
     * this method, to uniffiCheckContractApiVersion.
     */
    public native int ffi_mail_ffi_uniffi_contract_version();

    /**
     * Each checksum method returns an int that the native library exports for one API item, here
     * the MailEngine open constructor; uniffiCheckApiChecksums receives INSTANCE, which gives it
     * access to all of them.
     */
    public native int uniffi_mail_ffi_checksum_constructor_mailengine_open();

    /**
     * Free-function checksums: set_dns_servers and trust_extra_root sit outside the mailengine
     * group.
     */
    public native int uniffi_mail_ffi_checksum_func_set_dns_servers();

    public native int uniffi_mail_ffi_checksum_func_trust_extra_root();

    /**
     * From here on, the method checksums follow the snake_case names of MailEngineInterface
     * operations; for example, account_settings matches accountSettings.
     */
    public native int uniffi_mail_ffi_checksum_method_mailengine_account_settings();

    public native int uniffi_mail_ffi_checksum_method_mailengine_accounts();

    public native int uniffi_mail_ffi_checksum_method_mailengine_act();

    public native int uniffi_mail_ffi_checksum_method_mailengine_add_account();

    public native int uniffi_mail_ffi_checksum_method_mailengine_add_attachment();

    public native int uniffi_mail_ffi_checksum_method_mailengine_aliases();

    public native int uniffi_mail_ffi_checksum_method_mailengine_answer_invite();

    public native int uniffi_mail_ffi_checksum_method_mailengine_apply_filter();

    public native int uniffi_mail_ffi_checksum_method_mailengine_attachment();

    public native int uniffi_mail_ffi_checksum_method_mailengine_conversation();

    public native int uniffi_mail_ffi_checksum_method_mailengine_conversation_in();

    public native int uniffi_mail_ffi_checksum_method_mailengine_create_folder();

    public native int uniffi_mail_ffi_checksum_method_mailengine_delete_filter();

    public native int uniffi_mail_ffi_checksum_method_mailengine_delete_folder();

    public native int uniffi_mail_ffi_checksum_method_mailengine_delete_signature();

    public native int uniffi_mail_ffi_checksum_method_mailengine_digest_info();

    public native int uniffi_mail_ffi_checksum_method_mailengine_discard_draft();

    public native int uniffi_mail_ffi_checksum_method_mailengine_discover();

    public native int uniffi_mail_ffi_checksum_method_mailengine_download_message();

    public native int uniffi_mail_ffi_checksum_method_mailengine_draft();

    public native int uniffi_mail_ffi_checksum_method_mailengine_drafts();

    public native int uniffi_mail_ffi_checksum_method_mailengine_filter_matches();

    public native int uniffi_mail_ffi_checksum_method_mailengine_filters();

    public native int uniffi_mail_ffi_checksum_method_mailengine_folders();

    public native int uniffi_mail_ffi_checksum_method_mailengine_hold();

    public native int uniffi_mail_ffi_checksum_method_mailengine_import_draft();

    public native int uniffi_mail_ffi_checksum_method_mailengine_list();

    public native int uniffi_mail_ffi_checksum_method_mailengine_make_digest();

    public native int uniffi_mail_ffi_checksum_method_mailengine_mark_spam();

    public native int uniffi_mail_ffi_checksum_method_mailengine_message_source();

    public native int uniffi_mail_ffi_checksum_method_mailengine_next_due();

    public native int uniffi_mail_ffi_checksum_method_mailengine_next_wake();

    public native int uniffi_mail_ffi_checksum_method_mailengine_open_message();

    public native int uniffi_mail_ffi_checksum_method_mailengine_remove_account();

    public native int uniffi_mail_ffi_checksum_method_mailengine_remove_attachment();

    public native int uniffi_mail_ffi_checksum_method_mailengine_rename_folder();

    public native int uniffi_mail_ffi_checksum_method_mailengine_save_draft();

    public native int uniffi_mail_ffi_checksum_method_mailengine_save_filter();

    public native int uniffi_mail_ffi_checksum_method_mailengine_save_signature();

    public native int uniffi_mail_ffi_checksum_method_mailengine_search();

    public native int uniffi_mail_ffi_checksum_method_mailengine_send();

    public native int uniffi_mail_ffi_checksum_method_mailengine_send_at();

    public native int uniffi_mail_ffi_checksum_method_mailengine_send_held();

    public native int uniffi_mail_ffi_checksum_method_mailengine_send_receipt();

    public native int uniffi_mail_ffi_checksum_method_mailengine_server_drafts();

    public native int uniffi_mail_ffi_checksum_method_mailengine_set_aliases();

    public native int uniffi_mail_ffi_checksum_method_mailengine_set_category();

    public native int uniffi_mail_ffi_checksum_method_mailengine_set_default_signature();

    public native int uniffi_mail_ffi_checksum_method_mailengine_signatures();

    public native int uniffi_mail_ffi_checksum_method_mailengine_start_reply();

    public native int uniffi_mail_ffi_checksum_method_mailengine_suggest_addresses();

    public native int uniffi_mail_ffi_checksum_method_mailengine_sync();

    public native int uniffi_mail_ffi_checksum_method_mailengine_trust_images();

    public native int uniffi_mail_ffi_checksum_method_mailengine_trusted_senders();

    public native int uniffi_mail_ffi_checksum_method_mailengine_unhold();

    public native int uniffi_mail_ffi_checksum_method_mailengine_unread_counts();

    public native int uniffi_mail_ffi_checksum_method_mailengine_unsubscribe();

    public native int uniffi_mail_ffi_checksum_method_mailengine_untrust_images();

    public native int uniffi_mail_ffi_checksum_method_mailengine_update_account();

    public native int uniffi_mail_ffi_checksum_method_mailengine_upload_draft();

    public native int uniffi_mail_ffi_checksum_method_mailengine_verify();

    public native int uniffi_mail_ffi_checksum_method_mailengine_wait_for_mail();

    /**
     * This is the one checksum outside the mailengine and free-function groups, for the secret
     * method of secretsource.
     */
    public native int uniffi_mail_ffi_checksum_method_secretsource_secret();

    static {
        // Native.register binds each native method above to the same-named symbol in the library
        // that findLibraryName resolves for mail_ffi. It has to run first because both checks call
        // those methods.
        Native.register(IntegrityCheckingUniffiLib.class, Mail_ffiKt.findLibraryName("mail_ffi"));
        IntegrityCheckingUniffiLib integrityCheckingUniffiLib = INSTANCE;
        // The version check runs before the checksum check. If either throws, initialization fails
        // with ExceptionInInitializerError, and later uses of the class throw
        // NoClassDefFoundError.
        Mail_ffiKt.uniffiCheckContractApiVersion(integrityCheckingUniffiLib);
        Mail_ffiKt.uniffiCheckApiChecksums(integrityCheckingUniffiLib);
    }

    /**
     * The private constructor keeps INSTANCE as the only object through which the native methods
     * are reached.
     */
    private IntegrityCheckingUniffiLib() {
    }

    /**
     * The body is empty, so calling it only triggers class initialization; registration and both
     * checks then run once, before any native call.
     */
    public final void ensureInitialized$ffi() {
    }
}
