@file:Suppress("NAME_SHADOWING", "RemoveRedundantBackticks")

package uniffi.mail_ffi

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Top-level helpers of the bindings: library lookup, the integrity checks, the call-status checks,
// the async-call machinery and the cleaner.

/**
 * The library JNA loads for componentName. The system property
 * uniffi.component.<componentName>.libraryOverride replaces it, e.g. with a full path.
 */
fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "mail_ffi"
}

/**
 * Fails when the library speaks another scaffolding contract than these bindings (29).
 */
fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 29
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_mail_ffi_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Fails when any export of the library has another checksum than the one these bindings were made
 * for, i.e. the library and the bindings come from different interface definitions.
 */
fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    if (lib.uniffi_mail_ffi_checksum_constructor_mailengine_open() != 17191) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_func_set_dns_servers() != 2758) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_func_trust_extra_root() != 61039) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_account_settings() != 8065) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_accounts() != 41330) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_act() != 19334) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_add_account() != 6019) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_add_attachment() != 50189) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_aliases() != 34802) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_answer_invite() != 3230) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_apply_filter() != 27893) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_attachment() != 2991) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_conversation() != 7183) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_conversation_in() != 42837) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_create_folder() != 22277) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_delete_filter() != 20096) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_delete_folder() != 40822) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_delete_signature() != 55472) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_digest_info() != 6461) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_discard_draft() != 10420) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_discover() != 23925) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_download_message() != 220) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_draft() != 24469) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_drafts() != 37758) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_filter_matches() != 36856) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_filters() != 56559) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_folders() != 43705) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_hold() != 32843) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_import_draft() != 32787) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_list() != 15402) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_make_digest() != 19497) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_mark_spam() != 44399) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_message_source() != 11231) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_next_due() != 29748) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_next_wake() != 27492) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_open_message() != 8862) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_remove_account() != 61950) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_remove_attachment() != 37810) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_rename_folder() != 37507) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_save_draft() != 32491) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_save_filter() != 28526) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_save_signature() != 59650) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_search() != 15924) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_send() != 23316) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_send_at() != 19774) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_send_held() != 63872) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_send_receipt() != 8205) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_server_drafts() != 6498) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_set_aliases() != 53013) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_set_category() != 16327) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_set_default_signature() != 56209) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_signatures() != 12615) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_start_reply() != 34753) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_suggest_addresses() != 59547) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_sync() != 42535) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_trust_images() != 11723) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_trusted_senders() != 1674) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_unhold() != 59236) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_unread_counts() != 22984) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_unsubscribe() != 51653) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_untrust_images() != 27620) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_update_account() != 7491) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_upload_draft() != 58735) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_verify() != 24837) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_mailengine_wait_for_mail() != 60651) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mail_ffi_checksum_method_secretsource_secret() != 64874) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Loads the library and runs the contract and checksum checks once, before the first call into it;
 * a mismatch throws here rather than failing later in some call.
 */
fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.INSTANCE.`ensureInitialized$ffi`()
    // UniffiLib registers the SecretSource vtable when it loads.
    UniffiLib.INSTANCE.`ensureInitialized$ffi`()
}

/**
 * Throws what a failed call left in status: the error handler's exception for an error, an
 * InternalException for a panic or an unknown code.
 */
fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a rustbuffer
        // with the message.  but if that code panics, then it just sends back
        // an empty buffer.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Calls callback with a fresh call status and checks it afterwards, errors through errorHandler.
 */
inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val return_value = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

/**
 * uniffiRustCallWithError for calls that cannot return an error.
 */
inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback)
}

/**
 * Runs a block that owns a native handle and frees the handle whatever happens.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        block(this)
    } finally {
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }

// Poll results of a rust future, as passed to the continuation callback.
const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

/**
 * The continuations of pending polls, under the handle given to the poll function as its
 * callback data. uniffiRustFutureContinuationCallbackImpl takes each out and resumes it.
 */
val uniffiContinuationHandleMap = UniffiHandleMap<Continuation<Any?>>()

/**
 * One poll's continuation, in the form the callback resumes: it resumes the suspended call with
 * the poll result.
 */
internal class UniffiPollContinuation(
    private val continuation: CancellableContinuation<Byte>,
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result.map { it as Byte })
    }
}

/**
 * Drives a rust future to its end: polls it, suspending until the library calls back, until the
 * poll result is READY; then completes it, checking the call status through errorHandler, and
 * lifts the result. The future is freed on every path, including cancellation.
 */
suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(UniffiPollContinuation(continuation)),
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) },
        )
    } finally {
        freeFunc(rustFuture)
    }
}

/**
 * Hands the list of DNS servers (addresses as text) to the library, which resolves mail hosts
 * through them. An empty list goes back to the system resolver.
 */
fun setDnsServers(servers: List<String>) {
    uniffiEnsureInitialized()
    uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_mail_ffi_fn_func_set_dns_servers(
            FfiConverterSequenceString.INSTANCE.lower(servers),
            status,
        )
    }
}

/**
 * Adds a root certificate (DER bytes) that the library trusts besides the system roots.
 */
fun trustExtraRoot(root: ByteArray) {
    uniffiEnsureInitialized()
    uniffiRustCallWithError(MailException.ErrorHandler) { status ->
        UniffiLib.INSTANCE.uniffi_mail_ffi_fn_func_trust_extra_root(
            FfiConverterByteArray.INSTANCE.lower(root),
            status,
        )
    }
}

/**
 * The cleaner the library's objects register with: java.lang.ref.Cleaner where the runtime has
 * it, else JNA's own.
 */
fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // For safety's sake: if the library hasn't been run in android_cleaner = true
        // mode, but is being run on Android, then we still need to think about
        // Android API versions.
        // So we check if java.lang.ref.Cleaner is there, and use that…
        java.lang.Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // … otherwise, fallback to the JNA cleaner.
        UniffiJnaCleaner()
    }

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

private class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
