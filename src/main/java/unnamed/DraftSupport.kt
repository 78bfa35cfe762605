package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uniffi.mail_ffi.DraftText
import uniffi.mail_ffi.MailEngine

/** The composer's draft: saving it from the composer's fields, and telling an empty one. */
object DraftSupport {
    /**
     * Saves the draft the fields hold (a new one when [draftId] is 0) and returns its id, which is
     * also kept in [draftId] and handed to [helper]. Saves of one composer run one at a time; the
     * same text is not saved twice unless [force]. [attachments] are already on the draft; [reply]
     * says whether it answers a message (the engine keeps that from startReply).
     */
    @JvmStatic
    suspend fun saveDraft(
        context: DraftSaveContext,
        engine: MailEngine,
        helper: DraftSaveHelper?,
        attachments: androidx.compose.runtime.MutableState<*>?,
        draftId: androidx.compose.runtime.MutableLongState,
        to: androidx.compose.runtime.MutableState<*>,
        cc: androidx.compose.runtime.MutableState<*>,
        bcc: androidx.compose.runtime.MutableState<*>,
        subject: androidx.compose.runtime.MutableState<*>,
        body: androidx.compose.runtime.MutableState<*>,
        signature: androidx.compose.runtime.MutableState<*>,
        receipt: androidx.compose.runtime.MutableState<*>,
        accountId: Long,
        reply: androidx.compose.runtime.MutableState<*>?,
        force: Boolean,
    ): Long = context.lock.withLock {
        val text = DraftText(
            draftId.longValue,
            accountId,
            text(to),
            text(cc),
            text(bcc),
            text(subject),
            text(body),
            signature.value as String?,
            flag(receipt),
        )
        if (!force && draftId.longValue != 0L && text == context.lastSaved) {
            return@withLock draftId.longValue
        }
        val id = engine.saveDraft(text)
        draftId.longValue = id
        context.lastSaved = text.copy(id = id)
        helper?.onSaved(id)
        id
    }

    /**
     * True when nothing was written: no address, no subject, and a body that is empty or only the
     * signature the composer put in. A read-receipt request alone does not count.
     */
    @JvmStatic
    fun isEmptyDraft(
        to: androidx.compose.runtime.MutableState<*>,
        cc: androidx.compose.runtime.MutableState<*>,
        bcc: androidx.compose.runtime.MutableState<*>,
        subject: androidx.compose.runtime.MutableState<*>,
        body: androidx.compose.runtime.MutableState<*>,
        signature: androidx.compose.runtime.MutableState<*>,
        receipt: androidx.compose.runtime.MutableState<*>,
    ): Boolean {
        if (text(to).isNotBlank() || text(cc).isNotBlank() || text(bcc).isNotBlank() || text(subject).isNotBlank()) {
            return false
        }
        val written = text(body)
        val sig = signature.value as String?
        val rest = if (sig != null) written.replace("-- \n" + sig, "") else written
        return rest.isBlank()
    }

    private fun text(state: androidx.compose.runtime.MutableState<*>): String = state.value as String? ?: ""

    private fun flag(state: androidx.compose.runtime.MutableState<*>): Boolean = when (val v = state.value) {
        is Boolean -> v
        is String -> v.toBoolean()
        else -> false
    }
}

/** What one composer's saves share: one save at a time, and the text saved last. */
open class DraftSaveContext {
    @JvmField
    val lock = Mutex()

    @JvmField
    var lastSaved: DraftText? = null
}

/** The composer's fields, from which a draft can be saved when one is needed (an attachment added). */
class DraftSource(
    @JvmField val accountId: Long,
    @JvmField val draftId: androidx.compose.runtime.MutableLongState,
    @JvmField val to: androidx.compose.runtime.MutableState<*>,
    @JvmField val cc: androidx.compose.runtime.MutableState<*>,
    @JvmField val bcc: androidx.compose.runtime.MutableState<*>,
    @JvmField val subject: androidx.compose.runtime.MutableState<*>,
    @JvmField val body: androidx.compose.runtime.MutableState<*>,
    @JvmField val signature: androidx.compose.runtime.MutableState<*>,
    @JvmField val receipt: androidx.compose.runtime.MutableState<*>,
    @JvmField val reply: androidx.compose.runtime.MutableState<*>?,
    @JvmField val helper: DraftSaveHelper?,
) : DraftSaveContext()

/** Told the id of each saved draft. */
fun interface DraftSaveHelper {
    fun onSaved(id: Long)
}

/** An attachment larger than the composer takes; [size] is its size in bytes. */
class TooBigException(@JvmField val size: Long) : Exception("attachment of $size bytes is too big")

/** The composer's helpers: a draft to attach to, and sizes as people read them. */
object ComposerOps {
    /** The largest attachment the composer takes. */
    const val MAX_ATTACHMENT = 25L * 1024 * 1024

    /**
     * The id of the draft [source] edits, saving it first when it has none yet; the id goes to
     * [onDone] too. Called with the caller's continuation (the remaining arguments are the states of
     * the attachment being added, which the caller keeps up to date itself).
     */
    @JvmStatic
    fun ensureDraft(
        source: DraftSource,
        engine: MailEngine,
        onDone: Function1<Any?, Any?>?,
        draftState: Any?,
        mode: Any?,
        progress: Any?,
        phase: Any?,
        step: Any?,
        target: Any?,
        attachments: Any?,
        attachmentName: Any?,
        mimeType: Any?,
        delayMillis: Long,
        error: Any?,
        force: Boolean,
        continuation: Any?,
    ): Any? {
        val block: suspend () -> Long = {
            val current = source.draftId.longValue
            val id = if (current != 0L) {
                current
            } else {
                DraftSupport.saveDraft(
                    source, engine, source.helper, null, source.draftId, source.to, source.cc, source.bcc,
                    source.subject, source.body, source.signature, source.receipt, source.accountId, source.reply,
                    force,
                )
            }
            onDone?.invoke(id)
            id
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Long>)
    }

    /** A size in bytes as B, KB or MB with one decimal. */
    @JvmStatic
    fun formatSize(size: Long): String = when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format(java.util.Locale.ROOT, "%.1f KB", size / 1024.0)
        else -> String.format(java.util.Locale.ROOT, "%.1f MB", size / (1024.0 * 1024.0))
    }
}

/**
 * Reads the file the person picked (on the IO dispatcher): its name, its type and its bytes, as a
 * Triple. A file over the composer's limit throws [TooBigException].
 */
class ComposerIoTask(
    @JvmField val ctx: Context,
    @JvmField val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val resolver = ctx.contentResolver
        var name: String? = null
        var size = -1L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameColumn >= 0) name = cursor.getString(nameColumn)
                if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) size = cursor.getLong(sizeColumn)
            }
        }
        if (size > ComposerOps.MAX_ATTACHMENT) throw TooBigException(size)
        val fileName = name ?: uri.lastPathSegment ?: "attachment"
        val type = resolver.getType(uri) ?: AttachmentList.getMimeTypeFromFilename(fileName) ?: "application/octet-stream"
        val bytes = (resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())).use { input ->
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                if (out.size() > ComposerOps.MAX_ATTACHMENT) throw TooBigException(out.size().toLong())
            }
            out.toByteArray()
        }
        return Triple(fileName, type, bytes)
    }
}

/** Error text for a failure, as the screens show it (the same text as ErrorFormatter). */
object ErrorMessages {
    @JvmStatic
    fun describe(e: Throwable): String = ErrorFormatter.describe(e)
}
