/*
 * Packs many small no-argument actions into one callable: the state byte picks a branch in invoke,
 * and first and second hold the two captured values, which that branch casts to the types it
 * needs. The branches cover app resets and state copies, filter and settings edits, sheet and
 * refresh launches, selection handle positions, a scan over a packed hash set, regex matching,
 * network callback removal, link opening, and replacing the periodic work named "sync". Depending
 * on the branch, the return value is Unit, true, a PackedOffset, a match result or null. Any state
 * outside 0 to 23 runs the work update branch.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.textclassifier.TextClassification
import dev.me0w.mailer.MailerApp
import dev.me0w.mailer.MainActivity
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.FilterRule
import uniffi.mail_ffi.MessageDetail
import uniffi.mail_ffi.ServerSettings

/**
 * Pairing a state with the wrong kinds of values fails with ClassCastException at that branch's
 * cast.
 */
class MultiTaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val state: Byte
) : Function0<Any?> {

    /**
     * Builds the link-opening action, state 22, from linkState and opener. owner is not stored.
     */
    constructor(owner: LinkOwner, linkState: LinkHolder, opener: UriOpener) : this(linkState, opener, 22.toByte())

    override fun invoke(): Any? {
        when (state.toInt()) {
            0 -> {
                // Resets and reloads the app state first, then switches the screen cell to the
                // list.
                val app = first as MailerApp
                val screen = second as MutableValue
                val instances = MainActivity.trustedActions
                app.getState().resetAndReload()
                screen.value = ScreenKind.List
                return Unit
            }

            1 -> {
                val source = first as StateCell
                val target = second as StateCell
                val instances = MainActivity.trustedActions
                // Copies whatever source currently holds into target at the moment of invocation,
                // not at construction.
                target.write(source.read())
                return Unit
            }

            2 -> {
                (first as Function1<Any?, Any?>).invoke(second as String)
                return Unit
            }

            3 -> {
                val toggle = first as ToggleState
                val draft = second as MutableValue
                // Only a disabled toggle clears the draft. When it is enabled the draft is left as
                // is.
                if (!toggle.enabled) {
                    draft.value = null
                }
                return Unit
            }

            4 -> {
                val message = first as MessageDetail?
                val selected = second as MutableValue
                // A null message leaves the selected flag unchanged, so this never sets it to
                // false.
                if (message != null) {
                    StateUtils.setBoolean(selected, true)
                }
                return Unit
            }

            5 -> {
                val sink = first as Function1<Any?, Any?>
                val fromAddr = (second as MessageDetail).fromAddr
                // Hands the sink a new rule that fills only the sender address, with the other
                // three strings empty and both flags false.
                sink.invoke(FilterRule(fromAddr, "", "", "", false, false))
                return Unit
            }

            6 -> {
                val sheet = first as SheetController
                val scope = second as CoroutineScope
                // Launches a state-7 SuspendTask only when the sheet has a partially expanded
                // anchor. The branch returns true either way.
                if (sheet.dragState.anchors.contains(SheetPosition.PartiallyExpanded) as Boolean) {
                    Coroutines.launch(scope, null, null, SuspendTask(sheet, null, 7.toByte()), 3)
                }
                return true
            }

            7 -> {
                val holder = first as CounterHolder
                val finalizer = second as Finalizer
                // Calls finish only when the counter has reached zero. Any other count does
                // nothing.
                if ((holder.counter as AtomicCounter).get() == 0) {
                    finalizer.finish()
                }
                return Unit
            }

            8 -> {
                val set = first as PackedSet
                val collector = second as Collector
                val elements = set.elements
                val metadata = set.metadata
                // lastIndex is two below the word count, so fewer than two metadata words means no
                // scan at all. For three words, words 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word that fails this mask test is skipped whole. Any other word is
                        // walked one control byte at a time from its low end, and byte j of word i
                        // maps to element index i*8+j.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 on it. For i=0 and
                            // lastIndex=1, 0-1 = -1, whose inverse is 0, giving 8-0. For i=1, the
                            // inverse of 0 is -1, which shifts to 1, giving 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((slot and 0xffL) < 128L) {
                                    collector.accept(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last word gets a short count, so a short count ends the
                            // loop.
                            if (count != 8) break
                        }
                        // Ends the loop for a last word that the mask test skipped.
                        if (i == lastIndex) break
                        i++
                    }
                }
                return Unit
            }

            9 -> {
                val holder = first as PatternHolder
                val value = second as String
                // Runs the holder's pattern over value and hands the matcher, with start index 0,
                // to MatchUtils.toMatch. The branch returns that result.
                val matcher = holder.pattern.matcher(value)
                return MatchUtils.toMatch(matcher, 0, value)
            }

            10 -> {
                (first as Ref.ObjectRef<Any?>).element = UiUtils.resolve(second as SourceNode, Defaults.INSTANCE)
                return Unit
            }

            11 -> {
                val controller = first as SelectionController
                val size = ((second as MutableValue).value as PackedSize).packed
                // both packed coordinates are NaN
                var position = 9205357640488583168L
                // With no selection, or no handle being dragged, position stays at the NaN
                // sentinel. Start and End take their position from UiUtils.handlePosition at that
                // edge of the selection, and a cursor handle is an error here.
                val selection = controller.getSelection()
                if (selection != null) {
                    when (controller.getDraggingHandle()) {
                        HandleKind.Start -> position = UiUtils.handlePosition(controller, size, selection.start)
                        HandleKind.End -> position = UiUtils.handlePosition(controller, size, selection.end)
                        HandleKind.Cursor -> {
                            error("SelectionContainer does not support cursor")
                            return null
                        }
                        null -> {}
                    }
                }
                return PackedOffset(position)
            }

            12 -> {
                val themePrefs = first as ThemePrefs
                val accent = (second as AccentOption).key
                // SharedPreferences.apply updates the in-memory values at once, so load on the
                // next lines already sees the new accent before it is pushed into the flow.
                val editor = themePrefs.prefs.edit()
                editor.putString("accent", accent)
                editor.apply()
                val flow = themePrefs.flow
                val settings = themePrefs.load()
                flow.updateState(null, settings)
                return Unit
            }

            13 -> {
                (first as Function1<Any?, Any?>).invoke(second as SettingsItem)
                return Unit
            }

            14 -> {
                val settings = first as ServerSettings
                (second as MutableValue).value = settings.copy(auth = AuthMethod.PASSWORD)
                return Unit
            }

            15 -> {
                val listener = first as ConstraintListener
                val manager = second as ConnectivityManager
                // Removal and the possible unregistration happen under one lock, so another
                // listener cannot register in between. When the last listener leaves, the shared
                // callback is unregistered, and the cached state, network and registered flag are
                // reset. The next registration then starts from scratch.
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.listeners
                    listeners.remove(listener)
                    if (listeners.isEmpty()) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        manager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.lastState = null
                        SharedNetworkCallback.lastNetwork = null
                        SharedNetworkCallback.registered = false
                    }
                }
                return Unit
            }

            16 -> {
                (first as Function1<Any?, Any?>).invoke((second as ZonedDateTime).toEpochSecond())
                return Unit
            }

            17 -> {
                val selection = first as DateSelection
                val date = second as MutableValue
                val millis: Number? = selection.getSelectedMillis()
                // A missing selection leaves the date cell unchanged. The millis are read at the
                // UTC offset, so the calendar day does not depend on the device zone.
                if (millis != null) {
                    date.value = Instant.ofEpochMilli(millis.toLong()).atZone(ZoneOffset.UTC).toLocalDate()
                }
                return Unit
            }

            18 -> {
                val item = first as SettingsItem
                ((second as MutableValue).value as Function1<Any?, Any?>).invoke(item)
                return true
            }

            19 -> {
                val context = first as Context
                val textClassification = second as TextClassification
                val text = textClassification.text
                CommonUtils.launchPendingIntent(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        textClassification.intent,
                        201326592
                    )
                )
                return Unit
            }

            // Finds where the dragged text-field handle should be shown. Every step must succeed
            // (a drag position, non-empty text, a dragging handle, and both layout state and
            // layout result); otherwise the NaN sentinel is returned.
            20 -> {
                val selectionState = first as TextFieldSelection
                val size = ((second as MutableValue).value as PackedSize).packed
                // both packed coordinates are NaN
                var position = 9205357640488583168L
                val dragPosition = selectionState.getDragPosition()
                if (dragPosition != null) {
                    val dragOffset = dragPosition.packed
                    val text = selectionState.getText()
                    if (text != null && text.content.length != 0) {
                        val handle = selectionState.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. Cursor and Start use the start, and End uses the end.
                            val rangeEdge = when (handle) {
                                HandleKind.Cursor, HandleKind.Start -> {
                                    val range = selectionState.getFieldValue().selection
                                    val rangeDefault = RangeConstants.DEFAULT
                                    range shr 32
                                }
                                HandleKind.End -> {
                                    val range = selectionState.getFieldValue().selection
                                    val rangeDefault = RangeConstants.DEFAULT
                                    range and 0xffffffffL
                                }
                            }
                            val offset = rangeEdge.toInt()
                            val layoutState = selectionState.layoutState
                            if (layoutState != null) {
                                val layoutResult = layoutState.getLayoutResult()
                                if (layoutResult != null) {
                                    val currentLayoutState = selectionState.layoutState
                                    if (currentLayoutState != null) {
                                        val layoutText = currentLayoutState.input.text
                                        if (layoutText != null) {
                                            // The handle's offset is mapped into layout text
                                            // coordinates and clamped to 0 through the text
                                            // length, so the line lookup stays in range.
                                            val clampedOffset = CommonUtils.clampInt(
                                                selectionState.offsetMapping.mapOffset(offset),
                                                0,
                                                layoutText.content.length
                                            )
                                            val dragX = Float.fromBits((layoutResult.positionOf(dragOffset) shr 32).toInt())
                                            val layout = layoutResult.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(clampedOffset)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // The drag x is clamped to the horizontal span of the
                                            // handle's line, using min and max because lineLeft
                                            // can exceed lineRight. For example, a drag at 120 on
                                            // a line spanning 10 to 100 gives x=100.
                                            val x = CommonUtils.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The position is used only when size is zero or the
                                            // drag is at most half of size's high 32 bits, read as
                                            // an integer, away from the clamped x. In the example,
                                            // a gap of 20 passes for 40, since 20 is not above 20,
                                            // but fails for 30, since 20 is above 15.
                                            if (PackedSize.equalsPacked(size, 0L)
                                                || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.lineTop(line)
                                                // Vertical middle of the line. With top 20 and
                                                // bottom 40 this gives 30. x goes into the high 32
                                                // bits and this value into the low 32 bits.
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0f + lineTop
                                                position = (x.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(position)
            }

            21 -> {
                val scope = first as CoroutineScope
                val sink = second as Function1<Any?, Any?>
                // CoroutineStart.UNDISPATCHED runs the state-19 CallbackTask on the current thread
                // until its first suspension, instead of queueing it.
                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, CallbackTask(sink, null, 19.toByte()), 1)
                return Unit
            }

            22 -> {
                val linkState = first as LinkHolder
                val opener = second as UriOpener
                val link = linkState.link as LinkTarget
                // A link with a handler always goes to that handler's callback with its URI. Only
                // a UrlLink without a handler is opened as a URL, and a ClickLink without one does
                // nothing.
                if (link is UrlLink) {
                    val handler = link.handler
                    if (handler != null) {
                        val callback = handler.callback as UriCallback
                        val pathLocation = handler.uri as Uri
                        callback.onUri(pathLocation)
                    } else {
                        try {
                            val contentLocation = link.url
                            try {
                                val context = opener.context
                                val uri = Uri.parse(contentLocation)
                                // The raw URL is parsed and sent with an ACTION_VIEW intent. When
                                // no activity accepts it, the error is rewrapped with the URL in
                                // the message and then swallowed by the outer catch.
                                context.startActivity(Intent("android.intent.action.VIEW", uri))
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException(TextConcat.concat("Can't open ", contentLocation, "."), e)
                            }
                        } catch (e: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (link is ClickLink) {
                    val handler = link.handler
                    if (handler != null) {
                        val callback = handler.callback as UriCallback
                        val pathLocation = handler.uri as Uri
                        callback.onUri(pathLocation)
                    }
                }
                return Unit
            }

            23 -> {
                val controller = first as RefreshController
                (second as MutableValue).value = true
                Coroutines.launch(controller.scope as CoroutineScope, null, null, RefreshTask(true, controller, null), 3)
                return Unit
            }

            else -> {
                // Replaces the periodic work named "sync" with target. More than one entry under
                // that name counts as a chain and is refused. With no entry, target is enqueued
                // with the KEEP policy. An entry whose spec is missing is an error, and a
                // non-periodic one is refused.
                val service = first as WorkManagerCore
                val target: WorkRequestBase = second as PeriodicRequest
                val done = Unit
                val workSpecDao = service.database.workSpecDao()
                val idsAndStates = workSpecDao.idsAndStatesForName("sync")
                if (idsAndStates.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }
                val firstElement = idsAndStates.firstOrNull() as WorkIdState?
                if (firstElement == null) {
                    val startTaskList = listOf(target)
                    ListEnqueue.enqueue(ContinuationSpec(service, "sync", ExistingPolicy.KEEP, startTaskList, 0))
                } else {
                    val workId = firstElement.id
                    val workById = workSpecDao.getWorkSpec(workId)
                    if (workById == null) {
                        error(TextConcat.concat("WorkSpec with ", workId, ", that matches a name \"sync\", wasn't found"))
                        return null
                    }
                    if (!workById.isPeriodic()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                    // Cancelled work is deleted and target is enqueued fresh, not updated in
                    // place.
                    if (firstElement.state == WorkState.CANCELLED) {
                        workSpecDao.delete(workId)
                        val startTaskList = listOf(target)
                        ListEnqueue.enqueue(ContinuationSpec(service, "sync", ExistingPolicy.KEEP, startTaskList, 0))
                    } else {
                        // The copy takes target's spec but keeps the existing id, so newWorkId
                        // below equals the current work's id.
                        val updatedWorkSpec = WorkSpec.copyOf(target.workSpec, firstElement.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val backgroundProcessor = service.processor
                        val database = service.database
                        val configuration = service.configuration
                        val schedulers = service.schedulers
                        val tags = target.tags
                        val oneTime = "OneTime"
                        val newWorkId = updatedWorkSpec.id
                        val existingSpec = database.workSpecDao().getWorkSpec(newWorkId)
                        if (existingSpec == null) {
                            Checks.argumentError(TextConcat.concat("Worker with ", newWorkId, " doesn't exist"))
                            return null
                        }
                        // Finished work is left untouched. Only unfinished work is type-checked
                        // and updated.
                        if (!existingSpec.state.isFinished()) {
                            if (existingSpec.isPeriodic() xor updatedWorkSpec.isPeriodic()) {
                                val oldType = if (existingSpec.isPeriodic()) "Periodic" else "OneTime"
                                val newType = if (updatedWorkSpec.isPeriodic()) "Periodic" else oneTime
                                throw UnsupportedOperationException(
                                    "Can't update $oldType Worker to $newType Worker. Update operation must preserve worker's type."
                                )
                            }
                            // Checked under the processor's lock, so the answer matches the
                            // processor's state at one moment.
                            val isRunning = synchronized(backgroundProcessor.lock) {
                                backgroundProcessor.getRunningWork(newWorkId) != null
                            }
                            // Work that is not running is cancelled in every scheduler before the
                            // update and scheduled again afterwards. Running work is neither
                            // cancelled nor rescheduled here.
                            if (!isRunning) {
                                for (scheduler in schedulers) {
                                    (scheduler as WorkScheduler).cancel(newWorkId)
                                }
                            }
                            database.o(
                                UpdateTransaction(
                                    database,
                                    newWorkId,
                                    existingSpec,
                                    updatedWorkSpec,
                                    schedulers,
                                    tags,
                                    isRunning,
                                    service
                                )
                            )
                            if (!isRunning) {
                                SchedulerUtils.schedule(configuration, database, schedulers)
                            }
                        }
                    }
                }
                return done
            }
        }
    }
}
