/*
 * Reads a file chosen by URI, makes sure a draft exists, attaches the file to that draft through
 * the mail engine, and writes the draft's new attachment list into the attachments cell. The work
 * runs as a resumable state machine. stepValue records which of three suspension points was
 * reached, and the four value fields carry the file name, type, bytes and target cell across those
 * suspensions. A file that is too big produces a formatted size message in errorText. Cancellation
 * is rethrown, and any other exception is described into errorText. create copies every captured
 * value into a fresh instance, and call starts that instance with a CoroutineScope receiver.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import dev.me0w.mailer.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import uniffi.mail_ffi.DraftView
import uniffi.mail_ffi.MailEngine

/**
 * Fourteen of the captured values are passed unchanged to ComposerOps.ensureDraft. Of the rest,
 * ctx and uri feed the file read, and resources and errorText feed error reporting.
 */
class AddAttachmentCoroutine(
    @JvmField val engine: MailEngine,
    @JvmField val resources: Resources,
    @JvmField val ctx: Context,
    @JvmField val uri: Uri,
    @JvmField val draftSource: DraftSource,
    @JvmField val onDone: Function1<Any?, Any?>,
    @JvmField val draftState: MutableValue,
    @JvmField val mode: StateCell,
    @JvmField val progress: MutableValue,
    @JvmField val phase: MutableValue,
    @JvmField val step: MutableValue,
    @JvmField val target: MutableValue,
    @JvmField val attachments: MutableValue,
    @JvmField val attachmentName: MutableValue,
    @JvmField val mimeType: MutableValue,
    @JvmField val delayMillis: Long,
    @JvmField val error: MutableValue,
    @JvmField val errorText: MutableValue,
    continuation: Continuation
) : SuspendLambda(2, continuation), PairCallback {
    /**
     * Holds the file name across the ensureDraft suspension so branch 2 can restore it. It is set
     * back to null once the engine call begins.
     */
    @JvmField
    var attachmentNameValue: String? = null

    @JvmField
    var mimeTypeValue: String? = null

    /**
     * Holds the file bytes across the ensureDraft suspension. It is cleared before addAttachment,
     * so while that call is pending only targetValue is kept.
     */
    @JvmField
    var dataValue: ByteArray? = null

    /**
     * Remembers the attachments cell across the addAttachment suspension so branch 3 can write the
     * result into it.
     */
    @JvmField
    var targetValue: MutableValue? = null

    /**
     * Resume label. 0 means not started, 1 means waiting on the file read, 2 means waiting on
     * ensureDraft and 3 means waiting on addAttachment. Any other value is rejected at the top of
     * invokeSuspend.
     */
    @JvmField
    var stepValue: Byte = 0

    /**
     * The value argument is ignored because the body never uses its receiver scope.
     */
    override fun create(value: Any?, continuation: Continuation): Continuation {
        return AddAttachmentCoroutine(
            engine,
            resources,
            ctx,
            uri,
            draftSource,
            onDone,
            draftState,
            mode,
            progress,
            phase,
            step,
            target,
            attachments,
            attachmentName,
            mimeType,
            delayMillis,
            error,
            errorText,
            continuation
        )
    }

    /**
     * Builds a fresh instance for this receiver and continuation and runs its first step with
     * Unit.
     */
    override fun call(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as CoroutineScope, continuation as Continuation) as AddAttachmentCoroutine).invokeSuspend(Unit)

    /**
     * Each suspension point sets stepValue before its call. If the callee returns
     * COROUTINE_SUSPENDED, that marker is returned, and the method is later re-entered with the
     * callee's result. For example, a resume with label 2 restores name, type and bytes from the
     * fields and takes result as the draft id. It then skips the read block, because 2 is not
     * below 2, and continues to addAttachment.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = stepValue.toInt()
        val engine = engine
        val errorText = errorText
        val suspended = COROUTINE_SUSPENDED
        if (label != 0 && label != 1 && label != 2 && label != 3) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultChecks.checkResult(result)
        }
        try {
            var fileContent: Any? = null
            var draftId: Any? = null
            var draftView: Any? = null
            var fileName: String? = null
            var fileMime: String? = null
            var fileBytes: ByteArray? = null
            var attachmentsState: MutableValue? = null
            when (label) {
                0 -> {
                    val defaultDispatcher = Dispatchers.Default
                    val ioDispatcher = Dispatchers.IO
                    // Runs on Dispatchers.IO. Its result is unpacked further down as a Triple of
                    // name, MIME type and bytes.
                    val readTask = ComposerIoTask(ctx, uri, null, 0.toByte())
                    // Set before the call, so a resumption from the read lands in branch 1.
                    stepValue = 1
                    fileContent = Coroutines.runOn(ioDispatcher, readTask, this)
                    if (fileContent === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.checkResult(result)
                    fileContent = result
                }
                2 -> {
                    fileBytes = dataValue
                    fileMime = mimeTypeValue
                    fileName = attachmentNameValue
                    ResultChecks.checkResult(result)
                    draftId = result
                }
                3 -> {
                    attachmentsState = targetValue
                    ResultChecks.checkResult(result)
                    draftView = result
                }
            }
            // Labels 0 and 1 both arrive here holding the read result. The parts are saved into
            // fields because ensureDraft may suspend, and locals do not survive that.
            if (label < 2) {
                val content = fileContent as Triple<*, *, *>
                fileName = content.first as String
                fileMime = content.second as String
                fileBytes = content.third as ByteArray
                attachmentNameValue = fileName
                mimeTypeValue = fileMime
                dataValue = fileBytes
                stepValue = 2
                // Whether returned directly or delivered on resume in branch 2, the result is
                // treated as a numeric draft id.
                draftId = ComposerOps.ensureDraft(
                    draftSource,
                    engine,
                    onDone,
                    draftState,
                    mode,
                    progress,
                    phase,
                    step,
                    target,
                    attachments,
                    attachmentName,
                    mimeType,
                    delayMillis,
                    error,
                    true,
                    this
                )
                if (draftId === suspended) {
                    return suspended
                }
            }
            // Runs for labels 0 to 2. Only a resume from addAttachment skips straight to
            // publishing the list.
            if (label < 3) {
                val id = (draftId as Number).toLong()
                // The name, type and bytes are still in locals for this call, so the saved copies
                // are dropped. Only the target cell is kept for the resume.
                attachmentsState = attachments
                attachmentNameValue = null
                mimeTypeValue = null
                dataValue = null
                targetValue = attachmentsState
                stepValue = 3
                // addAttachment is a suspend function; this coroutine is passed as its continuation
                @Suppress("UNCHECKED_CAST")
                val addAttachment = MailEngine::addAttachment as (MailEngine, Long, String?, String?, ByteArray?, Any?) -> Any?
                draftView = addAttachment(engine, id, fileName, fileMime, fileBytes, this)
                if (draftView === suspended) {
                    return suspended
                }
            }
            // attachmentsState is set either in this pass or restored from targetValue in branch
            // 3, so it is non-null whenever this line is reached.
            attachmentsState!!.value = (draftView as DraftView).attachments
        } catch (e: TooBigException) {
            // The message includes the exception's size, formatted by ComposerOps.formatSize.
            errorText.value = resources.getString(R.string.attach_too_big, ComposerOps.formatSize(e.size))
        } catch (e: CancellationException) {
            // This handler must come before the generic one. Otherwise cancellation would be shown
            // as error text instead of ending the coroutine.
            throw e
        } catch (e: Exception) {
            errorText.value = ErrorMessages.describe(e)
        }
        return Unit
    }
}
