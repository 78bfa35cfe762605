package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.mail_ffi.AttachmentInfo
import uniffi.mail_ffi.MailEngine

/*
 * The attachments list's lambdas (AttachmentList.Attachments): open, save, the warning dialog.
 */

/**
 * An attachment's tap: one whose type does not match its name first shows the warning; any other
 * opens (fetched from the engine into the app's cache, then shown by an app that can).
 */
class AttachmentOpenClick(
    @JvmField val flagged: Boolean,
    @JvmField val attachment: AttachmentInfo,
    @JvmField val expanded: ed1<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val engine: MailEngine,
    @JvmField val uid: Long,
    @JvmField val context: Context,
    @JvmField val onError: yi0,
    @JvmField val noAppMessage: String,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (flagged) {
            expanded.value = attachment
        } else {
            openAttachment(scope, engine, uid, attachment, context, onError, noAppMessage)
        }
        return Unit
    }

    companion object {
        /** Fetches the attachment, keeps it in the cache and asks for an app to show it. */
        @JvmStatic
        fun openAttachment(
            scope: CoroutineScope, engine: MailEngine, uid: Long, attachment: AttachmentInfo, context: Context, onError: yi0,
            noAppMessage: String,
        ) {
            scope.launch {
                try {
                    val data = engine.attachment(uid, attachment.index)
                    val name = safeName(data.filename.ifBlank { attachment.filename ?: "attachment" })
                    val file = withContext(Dispatchers.IO) {
                        val dir = File(context.cacheDir, "attachments/$uid")
                        dir.mkdirs()
                        File(dir, name).also { it.writeBytes(data.data) }
                    }
                    val type = data.contentType.ifBlank { AttachmentList.getMimeTypeFromFilename(name) ?: "application/octet-stream" }
                    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        onError.invoke(String.format(noAppMessage, name))
                    }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError.invoke(ErrorMessages.describe(e))
                }
            }
        }

        /** A file name without path parts. */
        @JvmStatic
        fun safeName(name: String): String = name.replace('/', '_').replace('\\', '_').ifBlank { "attachment" }
    }
}

/** An attachment's save: kept for the save result, and the "create document" picker asked with its name. */
class AttachmentSaveClick(
    @JvmField val attachment: AttachmentInfo,
    @JvmField val launcher: ActivityResultLauncher,
    @JvmField val toSave: ed1<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        toSave.value = attachment
        launcher.launch(attachment.filename ?: "attachment")
        return Unit
    }
}

/** The picked document (null: cancelled): the kept attachment is fetched and written into it. */
class AttachmentSaveResult(
    @JvmField val scope: CoroutineScope,
    @JvmField val toSave: ed1<Any?>,
    @JvmField val engine: MailEngine,
    @JvmField val uid: Long,
    @JvmField val onError: yi0,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : yi0 {
    override fun g(p1: Any?): Any? {
        val attachment = toSave.value as AttachmentInfo?
        toSave.value = null
        val uri = p1 as Uri? ?: return Unit
        if (attachment == null) return Unit
        scope.launch {
            try {
                val data = engine.attachment(uid, attachment.index)
                withContext(Dispatchers.IO) {
                    (context.contentResolver.openOutputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString()))
                        .use { it.write(data.data) }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                onError.invoke(ErrorMessages.describe(e))
            }
        }
        return Unit
    }
}

/** Closes the attachment warning. */
class AttachmentWarningDismiss(@JvmField val expanded: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        expanded.value = null
        return Unit
    }
}

/** Replays the attachments list. */
class AttachmentListRestart(
    @JvmField val engine: MailEngine,
    @JvmField val uid: Long,
    @JvmField val attachments: java.util.ArrayList<*>,
    @JvmField val onError: yi0,
    @JvmField val changed: Int,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        AttachmentList.Attachments(engine, uid, attachments, onError, p1 as Composer, changed or 1)
        return Unit
    }
}
