/*
 * Kotlin side of the native mail engine. Each suspend member lowers its arguments with the
 * FfiConverter singletons. It then starts a rust future inside callWithHandle with a cloned handle
 * and awaits it through the uniffiAsync helper for its result type, which lifts the value or
 * raises MailException. Every continuation override runs a coroutine through uniffiStartSuspend;
 * all but addAttachment just call the matching suspend member, and the addAttachment extension at
 * the bottom suspends into that override. callCounter and wasDestroyed decide when the owned
 * handle is freed. open in the companion builds engines with a live handle.
 */
@file:Suppress("NAME_SHADOWING")

package uniffi.mail_ffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Continuation

/**
 * The mail engine of the native library, held through a handle.
 *
 * Every method runs in the library as a rust future and suspends until it is done; failures come
 * back as MailException variants. Kotlin code calls the suspend functions; the MailEngineInterface
 * methods are the same calls for code that passes its continuation (Continuation) itself, returning the
 * result or COROUTINE_SUSPENDED.
 *
 * callCounter starts at 1 for the object itself, and each running call adds one. The handle is
 * freed when the count reaches 0, after destroy() or once the object is unreachable.
 */
open class MailEngine : Disposable, AutoCloseable, MailEngineInterface {

    /**
     * Wraps a handle the library gave out; this object now owns it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // From here on this object owns handle; destroy() or the cleaner frees it through
        // UniffiCleanAction.
        this.handle = handle
        // The cleaner gets an action holding only the raw Long, so a handle whose engine is never
        // destroyed is still freed once this object becomes unreachable.
        this.cleanable = UniffiLib.INSTANCE.`getCLEANER$ffi`().register(this, UniffiCleanAction(handle))
    }

    /**
     * Placeholder without a native handle, e.g. for a fake in tests. Any call that needs the
     * handle throws InternalException.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // 0 marks the lack of a handle: UniffiCleanAction skips it and uniffiCloneHandle refuses
        // it.
        this.handle = 0
        // With no cleanable, reaching a count of 0 frees nothing.
        this.cleanable = null
    }

    /**
     * The original handle owned by this object; method calls hand the library clones of it, while
     * only UniffiCleanAction frees this one.
     */
    protected val handle: Long
    /**
     * Null only for objects built from NoHandle.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; destroy() removes that one, and each
     * callWithHandle adds one while its block runs. Whoever takes the count to 0 runs
     * cleanable.clean(). Example: the count is 1, a call raises it to 2, destroy() during the call
     * lowers it to 1 and frees nothing, and the call's finally lowers it to 0 and frees the
     * handle.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Because a second destroy() does nothing, the object's own count of 1 is removed only once
     * and can never eat into a running call's count.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call holds a count; otherwise the last running call frees
                // the handle in its finally.
                cleanable?.clean()
            }
        }
    }

    /**
     * close() lets use { } and try-with-resources release the engine through destroy(), which
     * already ignores repeat calls.
     */
    @Synchronized
    override fun close() {
        // Closing twice is harmless, because the second destroy() finds wasDestroyed already set.
        this.destroy()
    }

    /**
     * Holds a count while block runs, so a destroy() during the call cannot free the handle until
     * block returns. block gets a clone of the handle, which the library takes over.
     */
    private inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop: read the count, refuse if it cannot be raised, and retry when
        // another thread changed it between get and compareAndSet. No increment is lost, and none
        // lands after the count has reached 0.
        do {
            val c = this.callCounter.get()
            // At 0 the handle is freed or being freed, so no call may start; nothing ever raises
            // the count again from 0.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping round to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // The clone is made while the count is held, so the handle it copies cannot be freed
        // during cloning. The count covers only starting the future: block returns the future, the
        // finally releases the count, and the caller's await comes afterwards.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while block was inside the library, this is the decrement that
                // reaches 0 and frees the handle.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees only the owned original; the clones handed to futures are not freed here.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Nothing to free: the object was built from NoHandle.
                return
            }
            // free_mailengine receives the status that uniffiRustCall passes to the lambda, as
            // with every synchronous library call in this class.
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_free_mailengine(handle, status)
            }
        }
    }

    /**
     * A new handle to the same engine, for the library to take over.
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object fails here, inside callWithHandle and before any future exists, so its
        // calls throw InternalException without reaching the library.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The library returns the new handle, and callWithHandle passes it straight into the
        // method's block.
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_mail_ffi_fn_clone_mailengine(handle, status)
        }
    }

    /**
     * Every suspend member below has this shape: callWithHandle starts the future, and the helper
     * named for the result type awaits it. For RustBuffer results a lambda then lifts the bytes,
     * here into ServerSettings through FfiConverterTypeServerSettings.
     */
    @Throws(MailException::class)
    suspend fun accountSettings(accountId: Long): ServerSettings =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_account_settings(uniffiHandle, accountId)
            },
        ) { FfiConverterTypeServerSettings.INSTANCE.lift(it) }

    /**
     * Returns the ServerSettings when the call finishes without suspending, otherwise
     * COROUTINE_SUSPENDED; continuation later receives the result or the MailException.
     */
    override fun accountSettings(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { accountSettings(accountId) }

    /**
     * The whole list arrives as one RustBuffer that FfiConverterSequenceTypeAccountInfo turns into
     * the List.
     */
    @Throws(MailException::class)
    suspend fun accounts(): List<AccountInfo> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_accounts(uniffiHandle)
            },
        ) { FfiConverterSequenceTypeAccountInfo.INSTANCE.lift(it) }

    /**
     * Same call as accounts() for callers that pass their own continuation.
     */
    override fun accounts(continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { accounts() }

    /**
     * No value comes back: uniffiAsyncVoid's lift returns Unit, and only a MailException reports
     * failure. FfiConverterTypeMessageAction lowers action before the future starts.
     */
    @Throws(MailException::class)
    suspend fun act(id: Long, action: MessageAction): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_act(uniffiHandle, id, FfiConverterTypeMessageAction.INSTANCE.lower(action))
            },
        )

    override fun act(id: Long, action: MessageAction, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { act(id, action) }

    /**
     * The three arguments are lowered inside the block, after the handle is cloned;
     * uniffiAsyncLong returns the Long result unchanged.
     */
    @Throws(MailException::class)
    suspend fun addAccount(email: String, password: String, settings: ServerSettings): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_add_account(uniffiHandle, FfiConverterString.INSTANCE.lower(email), FfiConverterString.INSTANCE.lower(password), FfiConverterTypeServerSettings.INSTANCE.lower(settings))
            },
        )

    override fun addAccount(email: String, password: String, settings: ServerSettings, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { addAccount(email, password, settings) }

    /**
     * This is the only continuation override that holds the call itself rather than calling a
     * suspend member; the addAttachment extension below suspends into it. data crosses through
     * FfiConverterByteArray as a 4-byte length plus the bytes, so 1000 bytes become a 1004-byte
     * buffer.
     */
    override fun addAttachment(draftId: Long, filename: String, contentType: String, data: ByteArray, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) {
            // The lifted DraftView is returned directly when nothing suspended, otherwise handed
            // to continuation.
            uniffiAsyncRustBuffer(
                callWithHandle { uniffiHandle ->
                    UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_add_attachment(uniffiHandle, draftId, FfiConverterString.INSTANCE.lower(filename), FfiConverterString.INSTANCE.lower(contentType), FfiConverterByteArray.INSTANCE.lower(data))
                },
            ) { FfiConverterTypeDraftView.INSTANCE.lift(it) }
        }

    /**
     * The result is one String, lifted by FfiConverterString from the returned buffer.
     */
    @Throws(MailException::class)
    suspend fun aliases(accountId: Long): String =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_aliases(uniffiHandle, accountId)
            },
        ) { FfiConverterString.INSTANCE.lift(it) }

    override fun aliases(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { aliases(accountId) }

    /**
     * FfiConverterTypeInviteAnswer lowers answer; apart from a possible MailException, nothing
     * comes back.
     */
    @Throws(MailException::class)
    suspend fun answerInvite(id: Long, answer: InviteAnswer): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_answer_invite(uniffiHandle, id, FfiConverterTypeInviteAnswer.INSTANCE.lower(answer))
            },
        )

    override fun answerInvite(id: Long, answer: InviteAnswer, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { answerInvite(id, answer) }

    /**
     * The u32 result crosses as an int and uniffiAsyncUInt reinterprets it, so values above
     * Int.MAX_VALUE keep their meaning.
     */
    @Throws(MailException::class)
    suspend fun applyFilter(id: Long): UInt =
        uniffiAsyncUInt(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_apply_filter(uniffiHandle, id)
            },
        )

    /**
     * Same call for continuation callers; the UInt reaches them boxed, as the Any? return or
     * through continuation.
     */
    override fun applyFilter_xfHcF5w(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { applyFilter(id) }

    /**
     * index.toInt() keeps the bits: 3u becomes 3, and 4294967295u becomes -1, which the library
     * reads back as the same u32.
     */
    @Throws(MailException::class)
    suspend fun attachment(id: Long, index: UInt): AttachmentData =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_attachment(uniffiHandle, id, index.toInt())
            },
        ) { FfiConverterTypeAttachmentData.INSTANCE.lift(it) }

    /**
     * Here index arrives as Int, and toUInt undoes the step above: -1 becomes 4294967295u, which
     * toInt turns back into -1 for the library, so no value changes on the way.
     */
    override fun attachment_OsBMiQA(id: Long, index: Int, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { attachment(id, index.toUInt()) }

    /**
     * Rows come back in one RustBuffer and are lifted by FfiConverterSequenceTypeMessageRow, the
     * same converter that list, search and makeDigest use.
     */
    @Throws(MailException::class)
    suspend fun conversation(id: Long): List<MessageRow> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_conversation(uniffiHandle, id)
            },
        ) { FfiConverterSequenceTypeMessageRow.INSTANCE.lift(it) }

    override fun conversation(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { conversation(id) }

    /**
     * folder is lowered to its own RustBuffer before the call, and the result is lifted by
     * FfiConverterSequenceLong.
     */
    @Throws(MailException::class)
    suspend fun conversationIn(id: Long, folder: String): List<Long> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_conversation_in(uniffiHandle, id, FfiConverterString.INSTANCE.lower(folder))
            },
        ) { FfiConverterSequenceLong.INSTANCE.lift(it) }

    override fun conversationIn(id: Long, folder: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { conversationIn(id, folder) }

    /**
     * parent may be null: FfiConverterOptionalString then writes a lone 0 byte, and otherwise a 1
     * byte followed by the string.
     */
    @Throws(MailException::class)
    suspend fun createFolder(accountId: Long, name: String, parent: String?): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_create_folder(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(name), FfiConverterOptionalString.INSTANCE.lower(parent))
            },
        )

    override fun createFolder(accountId: Long, name: String, parent: String?, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { createFolder(accountId, name, parent) }

    /**
     * Only the id crosses; the Unit result comes through uniffiAsyncVoid.
     */
    @Throws(MailException::class)
    suspend fun deleteFilter(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_delete_filter(uniffiHandle, id)
            },
        )

    override fun deleteFilter(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { deleteFilter(id) }

    /**
     * folder is lowered as a String, and the Unit result comes through uniffiAsyncVoid.
     */
    @Throws(MailException::class)
    suspend fun deleteFolder(accountId: Long, folder: String): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_delete_folder(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(folder))
            },
        )

    override fun deleteFolder(accountId: Long, folder: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { deleteFolder(accountId, folder) }

    @Throws(MailException::class)
    suspend fun deleteSignature(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_delete_signature(uniffiHandle, id)
            },
        )

    override fun deleteSignature(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { deleteSignature(id) }

    /**
     * FfiConverterTypeDigestInfo lifts DigestInfo from the returned buffer.
     */
    @Throws(MailException::class)
    suspend fun digestInfo(accountId: Long): DigestInfo =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_digest_info(uniffiHandle, accountId)
            },
        ) { FfiConverterTypeDigestInfo.INSTANCE.lift(it) }

    override fun digestInfo(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { digestInfo(accountId) }

    @Throws(MailException::class)
    suspend fun discardDraft(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_discard_draft(uniffiHandle, id)
            },
        )

    override fun discardDraft(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { discardDraft(id) }

    /**
     * Takes only an address besides the handle. The ServerSettings it returns share their
     * converter with accountSettings, addAccount, updateAccount and verify.
     */
    @Throws(MailException::class)
    suspend fun discover(address: String): ServerSettings =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_discover(uniffiHandle, FfiConverterString.INSTANCE.lower(address))
            },
        ) { FfiConverterTypeServerSettings.INSTANCE.lift(it) }

    override fun discover(address: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { discover(address) }

    @Throws(MailException::class)
    suspend fun downloadMessage(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_download_message(uniffiHandle, id)
            },
        )

    override fun downloadMessage(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { downloadMessage(id) }

    /**
     * FfiConverterTypeDraftView lifts the DraftView, the same converter that addAttachment and
     * removeAttachment use.
     */
    @Throws(MailException::class)
    suspend fun draft(id: Long): DraftView =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_draft(uniffiHandle, id)
            },
        ) { FfiConverterTypeDraftView.INSTANCE.lift(it) }

    override fun draft(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { draft(id) }

    /**
     * A list of DraftSummary, lifted from one buffer by FfiConverterSequenceTypeDraftSummary.
     */
    @Throws(MailException::class)
    suspend fun drafts(accountId: Long): List<DraftSummary> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_drafts(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceTypeDraftSummary.INSTANCE.lift(it) }

    override fun drafts(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { drafts(accountId) }

    /**
     * FfiConverterTypeFilterRule lowers rule; the result comes back through uniffiAsyncUInt, as
     * with applyFilter.
     */
    @Throws(MailException::class)
    suspend fun filterMatches(accountId: Long, rule: FilterRule): UInt =
        uniffiAsyncUInt(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_filter_matches(uniffiHandle, accountId, FfiConverterTypeFilterRule.INSTANCE.lower(rule))
            },
        )

    /**
     * Continuation form of filterMatches; the UInt result is boxed in the Any? returned or passed
     * to continuation.
     */
    override fun filterMatches__W1zjd8(accountId: Long, rule: FilterRule, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { filterMatches(accountId, rule) }

    @Throws(MailException::class)
    suspend fun filters(accountId: Long): List<Filter> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_filters(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceTypeFilter.INSTANCE.lift(it) }

    override fun filters(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { filters(accountId) }

    /**
     * FfiConverterSequenceTypeFolderInfo lifts the folder list from one buffer.
     */
    @Throws(MailException::class)
    suspend fun folders(accountId: Long): List<FolderInfo> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_folders(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceTypeFolderInfo.INSTANCE.lift(it) }

    override fun folders(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { folders(accountId) }

    /**
     * seconds crosses unchanged as an i64; nothing here checks its range, so negative values reach
     * the library as they are.
     */
    @Throws(MailException::class)
    suspend fun hold(id: Long, seconds: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_hold(uniffiHandle, id, seconds)
            },
        )

    override fun hold(id: Long, seconds: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { hold(id, seconds) }

    /**
     * The Long result passes through uniffiAsyncLong's identity lift.
     */
    @Throws(MailException::class)
    suspend fun importDraft(id: Long): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_import_draft(uniffiHandle, id)
            },
        )

    override fun importDraft(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { importDraft(id) }

    /**
     * category and cursor go through their Optional converters, so null is allowed. limit becomes
     * an Int with the same bits, and threads becomes one byte, 1 for true and 0 for false.
     */
    @Throws(MailException::class)
    suspend fun list(accountId: Long, folder: String, category: MailCategory?, limit: UInt, cursor: PageCursor?, threads: Boolean): List<MessageRow> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_list(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(folder), FfiConverterOptionalTypeMailCategory.INSTANCE.lower(category), limit.toInt(), FfiConverterOptionalTypePageCursor.INSTANCE.lower(cursor), FfiConverterBoolean.INSTANCE.lower(threads))
            },
        ) { FfiConverterSequenceTypeMessageRow.INSTANCE.lift(it) }

    /**
     * limit arrives as Int and goes back to UInt: 50 stays 50, while a negative Int becomes a
     * value above Int.MAX_VALUE.
     */
    override fun list_7J1iaxU(accountId: Long, folder: String, category: MailCategory?, limit: Int, cursor: PageCursor?, threads: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { list(accountId, folder, category, limit.toUInt(), cursor, threads) }

    /**
     * FfiConverterBoolean.lower turns synced into one byte.
     */
    @Throws(MailException::class)
    suspend fun makeDigest(accountId: Long, synced: Boolean): List<MessageRow> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_make_digest(uniffiHandle, accountId, FfiConverterBoolean.INSTANCE.lower(synced))
            },
        ) { FfiConverterSequenceTypeMessageRow.INSTANCE.lift(it) }

    override fun makeDigest(accountId: Long, synced: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { makeDigest(accountId, synced) }

    /**
     * spam crosses as one byte, 1 for true and 0 for false.
     */
    @Throws(MailException::class)
    suspend fun markSpam(id: Long, spam: Boolean): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_mark_spam(uniffiHandle, id, FfiConverterBoolean.INSTANCE.lower(spam))
            },
        )

    override fun markSpam(id: Long, spam: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { markSpam(id, spam) }

    /**
     * Nullable result: a 0 presence byte lifts to null, and any other byte to the String that
     * follows it.
     */
    @Throws(MailException::class)
    suspend fun messageSource(id: Long): String? =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_message_source(uniffiHandle, id)
            },
        ) { FfiConverterOptionalString.INSTANCE.lift(it) }

    override fun messageSource(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { messageSource(id) }

    /**
     * A present value comes as a 1 byte and the 8 bytes of the Long, 9 in all; absence is the
     * single 0 byte, lifted to null.
     */
    @Throws(MailException::class)
    suspend fun nextDue(accountId: Long): Long? =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_next_due(uniffiHandle, accountId)
            },
        ) { FfiConverterOptionalLong.INSTANCE.lift(it) }

    override fun nextDue(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { nextDue(accountId) }

    /**
     * Same Optional encoding as nextDue, through FfiConverterOptionalLong.
     */
    @Throws(MailException::class)
    suspend fun nextWake(accountId: Long): Long? =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_next_wake(uniffiHandle, accountId)
            },
        ) { FfiConverterOptionalLong.INSTANCE.lift(it) }

    override fun nextWake(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { nextWake(accountId) }

    /**
     * refetch and allowRemote each cross as a single byte, 1 for true.
     */
    @Throws(MailException::class)
    suspend fun openMessage(id: Long, refetch: Boolean, allowRemote: Boolean): MessageDetail =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_open_message(uniffiHandle, id, FfiConverterBoolean.INSTANCE.lower(refetch), FfiConverterBoolean.INSTANCE.lower(allowRemote))
            },
        ) { FfiConverterTypeMessageDetail.INSTANCE.lift(it) }

    override fun openMessage(id: Long, refetch: Boolean, allowRemote: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { openMessage(id, refetch, allowRemote) }

    /**
     * Only accountId crosses; the result is Unit.
     */
    @Throws(MailException::class)
    suspend fun removeAccount(accountId: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_remove_account(uniffiHandle, accountId)
            },
        )

    override fun removeAccount(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { removeAccount(accountId) }

    /**
     * index goes through the same UInt to Int step as in attachment, and a DraftView is lifted
     * from the result.
     */
    @Throws(MailException::class)
    suspend fun removeAttachment(draftId: Long, index: UInt): DraftView =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_remove_attachment(uniffiHandle, draftId, index.toInt())
            },
        ) { FfiConverterTypeDraftView.INSTANCE.lift(it) }

    /**
     * Int to UInt, as in attachment_OsBMiQA.
     */
    override fun removeAttachment_OsBMiQA(draftId: Long, index: Int, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { removeAttachment(draftId, index.toUInt()) }

    /**
     * folder and newName are lowered into separate RustBuffers before the future starts.
     */
    @Throws(MailException::class)
    suspend fun renameFolder(accountId: Long, folder: String, newName: String): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_rename_folder(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(folder), FfiConverterString.INSTANCE.lower(newName))
            },
        )

    override fun renameFolder(accountId: Long, folder: String, newName: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { renameFolder(accountId, folder, newName) }

    /**
     * FfiConverterTypeDraftText lowers draft, and the Long comes back unchanged through
     * uniffiAsyncLong.
     */
    @Throws(MailException::class)
    suspend fun saveDraft(draft: DraftText): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_save_draft(uniffiHandle, FfiConverterTypeDraftText.INSTANCE.lower(draft))
            },
        )

    override fun saveDraft(draft: DraftText, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { saveDraft(draft) }

    /**
     * FfiConverterTypeFilter lowers filter, and the Long result passes through unchanged.
     */
    @Throws(MailException::class)
    suspend fun saveFilter(filter: Filter): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_save_filter(uniffiHandle, FfiConverterTypeFilter.INSTANCE.lower(filter))
            },
        )

    override fun saveFilter(filter: Filter, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { saveFilter(filter) }

    /**
     * FfiConverterTypeSignature lowers signature, and the Long result passes through unchanged.
     */
    @Throws(MailException::class)
    suspend fun saveSignature(signature: Signature): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_save_signature(uniffiHandle, FfiConverterTypeSignature.INSTANCE.lower(signature))
            },
        )

    override fun saveSignature(signature: Signature, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { saveSignature(signature) }

    /**
     * limit crosses as an Int that carries the u32 bits.
     */
    @Throws(MailException::class)
    suspend fun search(accountId: Long, query: String, limit: UInt): List<MessageRow> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_search(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(query), limit.toInt())
            },
        ) { FfiConverterSequenceTypeMessageRow.INSTANCE.lift(it) }

    /**
     * limit arrives as Int and is reinterpreted as UInt before search runs.
     */
    override fun search_BzPDsQc(accountId: Long, query: String, limit: Int, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { search(accountId, query, limit.toUInt()) }

    /**
     * SendOutcome is lifted from the result; failures come back as MailException rather than as an
     * outcome.
     */
    @Throws(MailException::class)
    suspend fun send(id: Long): SendOutcome =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_send(uniffiHandle, id)
            },
        ) { FfiConverterTypeSendOutcome.INSTANCE.lift(it) }

    override fun send(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { send(id) }

    /**
     * time crosses unchanged as an i64, and nothing here checks it.
     */
    @Throws(MailException::class)
    suspend fun sendAt(id: Long, time: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_send_at(uniffiHandle, id, time)
            },
        )

    override fun sendAt(id: Long, time: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { sendAt(id, time) }

    /**
     * Unlike send, the result is nullable; FfiConverterOptionalTypeSendOutcome lifts it.
     */
    @Throws(MailException::class)
    suspend fun sendHeld(id: Long): SendOutcome? =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_send_held(uniffiHandle, id)
            },
        ) { FfiConverterOptionalTypeSendOutcome.INSTANCE.lift(it) }

    override fun sendHeld(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { sendHeld(id) }

    /**
     * toAll crosses as one byte.
     */
    @Throws(MailException::class)
    suspend fun sendReceipt(id: Long, toAll: Boolean): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_send_receipt(uniffiHandle, id, FfiConverterBoolean.INSTANCE.lower(toAll))
            },
        )

    override fun sendReceipt(id: Long, toAll: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { sendReceipt(id, toAll) }

    /**
     * Uses the same DraftSummary list converter as drafts.
     */
    @Throws(MailException::class)
    suspend fun serverDrafts(accountId: Long): List<DraftSummary> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_server_drafts(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceTypeDraftSummary.INSTANCE.lift(it) }

    override fun serverDrafts(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { serverDrafts(accountId) }

    /**
     * json goes over as a plain String; nothing on this side parses or checks it.
     */
    @Throws(MailException::class)
    suspend fun setAliases(accountId: Long, json: String): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_set_aliases(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(json))
            },
        )

    override fun setAliases(accountId: Long, json: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { setAliases(accountId, json) }

    /**
     * category may be null and is lowered through FfiConverterOptionalTypeMailCategory;
     * allFromSender crosses as one byte.
     */
    @Throws(MailException::class)
    suspend fun setCategory(id: Long, category: MailCategory?, allFromSender: Boolean): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_set_category(uniffiHandle, id, FfiConverterOptionalTypeMailCategory.INSTANCE.lower(category), FfiConverterBoolean.INSTANCE.lower(allFromSender))
            },
        )

    override fun setCategory(id: Long, category: MailCategory?, allFromSender: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { setCategory(id, category, allFromSender) }

    /**
     * signatureId may be null: null lowers to a 1-byte buffer holding 0, and 7L to 9 bytes, a 1
     * followed by the Long.
     */
    @Throws(MailException::class)
    suspend fun setDefaultSignature(accountId: Long, signatureId: Long?): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_set_default_signature(uniffiHandle, accountId, FfiConverterOptionalLong.INSTANCE.lower(signatureId))
            },
        )

    override fun setDefaultSignature(accountId: Long, signatureId: Long?, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { setDefaultSignature(accountId, signatureId) }

    /**
     * FfiConverterSequenceTypeSignature lifts the signatures from one buffer.
     */
    @Throws(MailException::class)
    suspend fun signatures(accountId: Long): List<Signature> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_signatures(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceTypeSignature.INSTANCE.lift(it) }

    override fun signatures(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { signatures(accountId) }

    /**
     * FfiConverterTypeReplyMode lowers mode, and the Long result passes through unchanged.
     */
    @Throws(MailException::class)
    suspend fun startReply(id: Long, mode: ReplyMode): Long =
        uniffiAsyncLong(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_start_reply(uniffiHandle, id, FfiConverterTypeReplyMode.INSTANCE.lower(mode))
            },
        )

    override fun startReply(id: Long, mode: ReplyMode, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { startReply(id, mode) }

    /**
     * limit is a UInt passed as Int, as in search.
     */
    @Throws(MailException::class)
    suspend fun suggestAddresses(accountId: Long, prefix: String, limit: UInt): List<AddressSuggestion> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_suggest_addresses(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(prefix), limit.toInt())
            },
        ) { FfiConverterSequenceTypeAddressSuggestion.INSTANCE.lift(it) }

    /**
     * limit arrives as Int and is reinterpreted as UInt, as in search_BzPDsQc.
     */
    override fun suggestAddresses_BzPDsQc(accountId: Long, prefix: String, limit: Int, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { suggestAddresses(accountId, prefix, limit.toUInt()) }

    /**
     * FfiConverterTypeSyncSummary lifts SyncSummary from the returned buffer.
     */
    @Throws(MailException::class)
    suspend fun sync(accountId: Long): SyncSummary =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_sync(uniffiHandle, accountId)
            },
        ) { FfiConverterTypeSyncSummary.INSTANCE.lift(it) }

    override fun sync(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { sync(accountId) }

    /**
     * allFromSender crosses as one byte, as in setCategory.
     */
    @Throws(MailException::class)
    suspend fun trustImages(id: Long, allFromSender: Boolean): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_trust_images(uniffiHandle, id, FfiConverterBoolean.INSTANCE.lower(allFromSender))
            },
        )

    override fun trustImages(id: Long, allFromSender: Boolean, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { trustImages(id, allFromSender) }

    /**
     * FfiConverterSequenceString lifts the List<String> from one buffer.
     */
    @Throws(MailException::class)
    suspend fun trustedSenders(accountId: Long): List<String> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_trusted_senders(uniffiHandle, accountId)
            },
        ) { FfiConverterSequenceString.INSTANCE.lift(it) }

    override fun trustedSenders(accountId: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { trustedSenders(accountId) }

    @Throws(MailException::class)
    suspend fun unhold(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_unhold(uniffiHandle, id)
            },
        )

    override fun unhold(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { unhold(id) }

    /**
     * folder is lowered as a String, and the counts are lifted by
     * FfiConverterSequenceTypeCategoryCount.
     */
    @Throws(MailException::class)
    suspend fun unreadCounts(accountId: Long, folder: String): List<CategoryCount> =
        uniffiAsyncRustBuffer(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_unread_counts(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(folder))
            },
        ) { FfiConverterSequenceTypeCategoryCount.INSTANCE.lift(it) }

    override fun unreadCounts(accountId: Long, folder: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { unreadCounts(accountId, folder) }

    @Throws(MailException::class)
    suspend fun unsubscribe(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_unsubscribe(uniffiHandle, id)
            },
        )

    override fun unsubscribe(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { unsubscribe(id) }

    /**
     * sender crosses as a String, while trustImages takes a message id instead.
     */
    @Throws(MailException::class)
    suspend fun untrustImages(accountId: Long, sender: String): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_untrust_images(uniffiHandle, accountId, FfiConverterString.INSTANCE.lower(sender))
            },
        )

    override fun untrustImages(accountId: Long, sender: String, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { untrustImages(accountId, sender) }

    /**
     * FfiConverterTypeServerSettings lowers settings, the same converter that addAccount and
     * verify use.
     */
    @Throws(MailException::class)
    suspend fun updateAccount(accountId: Long, settings: ServerSettings): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_update_account(uniffiHandle, accountId, FfiConverterTypeServerSettings.INSTANCE.lower(settings))
            },
        )

    override fun updateAccount(accountId: Long, settings: ServerSettings, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { updateAccount(accountId, settings) }

    @Throws(MailException::class)
    suspend fun uploadDraft(id: Long): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_upload_draft(uniffiHandle, id)
            },
        )

    override fun uploadDraft(id: Long, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { uploadDraft(id) }

    /**
     * Takes no account id, only an address and settings; the result is Unit or a MailException.
     */
    @Throws(MailException::class)
    suspend fun verify(email: String, settings: ServerSettings): Unit =
        uniffiAsyncVoid(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_verify(uniffiHandle, FfiConverterString.INSTANCE.lower(email), FfiConverterTypeServerSettings.INSTANCE.lower(settings))
            },
        )

    override fun verify(email: String, settings: ServerSettings, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { verify(email, settings) }

    /**
     * The result comes back as an i8, and uniffiAsyncBoolean lifts it with FfiConverterBoolean, so
     * any nonzero byte is true. timeoutSeconds crosses as an Int carrying the u32 bits.
     */
    @Throws(MailException::class)
    suspend fun waitForMail(accountId: Long, timeoutSeconds: UInt): Boolean =
        uniffiAsyncBoolean(
            callWithHandle { uniffiHandle ->
                UniffiLib.INSTANCE.uniffi_mail_ffi_fn_method_mailengine_wait_for_mail(uniffiHandle, accountId, timeoutSeconds.toInt())
            },
        )

    /**
     * timeoutSeconds arrives as Int and is reinterpreted as UInt, so -1 means 4294967295u.
     */
    override fun waitForMail_OsBMiQA(accountId: Long, timeoutSeconds: Int, continuation: Continuation): Any? =
        uniffiStartSuspend(continuation) { waitForMail(accountId, timeoutSeconds.toUInt()) }

    /**
     * Holds open, which builds an engine with a live handle through the UniffiWithHandle
     * constructor.
     */
    companion object {
        /**
         * Opens the engine on its database at path (created when missing). secrets answers the
         * engine's questions for account secrets, from any thread. Fails with MailException
         * (not declared: the app's Java caller does not catch it).
         */
        fun open(path: String, secrets: SecretSource): MailEngine {
            // Called before any library function in open.
            uniffiEnsureInitialized()
            // The handle is wrapped as soon as the constructor returns, so the cleaner is
            // registered before anything else runs. If the library reports an error, it comes out
            // through MailException.ErrorHandler and no MailEngine is made.
            return MailEngine(
                UniffiWithHandle.INSTANCE,
                uniffiRustCallWithError(MailException.ErrorHandler) { status ->
                    UniffiLib.INSTANCE.uniffi_mail_ffi_fn_constructor_mailengine_open(
                        FfiConverterString.INSTANCE.lower(path),
                        FfiConverterTypeSecretSource.INSTANCE.lower(secrets),
                        status,
                    )
                },
            )
        }
    }
}

/**
 * Adds an attachment to a draft and returns the draft as it is now. An extension rather than a
 * member: a callable reference MailEngine::addAttachment then still means the member that takes
 * the continuation, as the coroutine that attaches files expects.
 */
@Throws(MailException::class)
suspend fun MailEngine.addAttachment(draftId: Long, filename: String, contentType: String, data: ByteArray): DraftView =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        addAttachment(draftId, filename, contentType, data, Continuation.of(continuation))
    }

/**
 * Runs block as a coroutine completing continuation, for the MailEngineInterface methods: returns
 * its result, or COROUTINE_SUSPENDED when it suspended and will resume continuation later.
 */
private fun <T> uniffiStartSuspend(continuation: Continuation, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

// One helper per result type: each drives the future with the poll, complete and free functions of
// that type. Errors arrive as MailException.

private suspend fun <T> uniffiAsyncRustBuffer(future: Long, liftFunc: (RustBuffer.ByValue) -> T): T =
    uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_free_rust_buffer(future) },
        liftFunc,
        MailException.ErrorHandler,
    )

/**
 * With no value to lift, the lift lambda ignores the completion and returns Unit; failures still
 * arrive as MailException.
 */
private suspend fun uniffiAsyncVoid(future: Long): Unit =
    uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        MailException.ErrorHandler,
    )

/**
 * i64 results need no conversion, so the lift is the identity.
 */
private suspend fun uniffiAsyncLong(future: Long): Long =
    uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_poll_i64(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_complete_i64(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_free_i64(future) },
        { it },
        MailException.ErrorHandler,
    )

/**
 * Example: an int of -1 lifts to 4294967295u. Used by applyFilter and filterMatches.
 */
private suspend fun uniffiAsyncUInt(future: Long): UInt =
    uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_poll_u32(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_complete_u32(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_free_u32(future) },
        // u32 crosses as an int; the bits are the same.
        { it.toUInt() },
        MailException.ErrorHandler,
    )

/**
 * FfiConverterBoolean lifts the i8 result, so 0 is false and any other value true; waitForMail
 * uses this helper.
 */
private suspend fun uniffiAsyncBoolean(future: Long): Boolean =
    uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_mail_ffi_rust_future_free_i8(future) },
        { FfiConverterBoolean.INSTANCE.lift(it) },
        MailException.ErrorHandler,
    )
