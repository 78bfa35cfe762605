/*
 * Combines unrelated behaviours in one class whose variant byte picks the branch taken by
 * computeScaleFactor, keyEventToAction and toString. Scale sizes arrive as two floats packed into
 * a Long and come back packed the same way. Key events pass through tables keyed by modifier mask
 * and key, where the first non-null match wins, and then fall back to a shared default mapping.
 * scheduleNextDue reads each account's next due time from the mail engine and arms, replaces or
 * cancels broadcast alarms built by alarmIntent, using request code 0 for the main alarm and 1 for
 * a backup. The remaining interface members return constants or pass values through.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import dev.me0w.mailer.DueAlarm
import uniffi.mail_ffi.MailEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The variant is read only by computeScaleFactor, keyEventToAction and toString; the interface
 * members below give the same result for every variant.
 */
class DueAlarmScheduler(
    @JvmField val variant: Byte,
) : SyncStateFactory, EventRouter, ScaleCalculator, IndexMapper {

    // Both arguments are ignored; this always builds variant 23.
    constructor(first: Int, second: Int) : this(23)

    /**
     * Builds a new state object on each call, passing the five argument fields through in their
     * order; nothing is cached here.
     */
    override fun createSyncState(args: SyncStateArgs): SyncState =
        SyncStateImpl(args.first, args.second, args.third, args.fourth, args.fifth)

    /**
     * Answers false for every node, so this class treats no node as syncable.
     */
    override fun isSyncable(node: ModifierNode): Boolean = false

    override val priority: Int get() = 8

    override fun isEnabled(node: ModifierNode): Boolean =
        node.nodeOf().value(new = false).isTrue()

    /**
     * Converts the raw time into the owner's coordinator-local value first, so the dispatched
     * event carries a local time; the change kind is always RootCoordinator.CHANGE_KIND and the
     * fourth argument is always 1, while kind and flag pass through unchanged.
     */
    override fun dispatchTimedEvent(nodeKey: ComposeNodeKey, time: Long, kind: EventKind, index: Int, flag: Boolean) {
        val owner = nodeKey.owner
        val local = owner.coordinator.toLocal(time)
        owner.coordinator.dispatchEvent(RootCoordinator.CHANGE_KIND, local, kind, 1, flag)
    }

    /**
     * Rejects every event kind for every node.
     */
    override fun acceptsEvent(kind: EventKind, nodeKey: ComposeNodeKey): Boolean {
        return false
    }

    /**
     * Gives true when state() is null or its interactive flag is false; only a present state with
     * interactive set gives false.
     */
    override fun isInteractive(nodeKey: ComposeNodeKey): Boolean {
        val state = nodeKey.state()
        return !(state != null && state.interactive)
    }

    // Sizes and the result are two floats packed into one Long (high bits first, low bits second).
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Variants 6 and 7 each use a fixed rule; every other variant, including 23 from the
        // secondary constructor, keeps 1.0 when the source fits and otherwise defers to fitScale.
        when (variant.toInt()) {
            6 -> {
                // Takes the larger of the two dst/src ratios, the first from the high halves and
                // the second from the low halves: src 100x50 and dst 200x200 give ratios 2 and 4,
                // so the result is 4. A zero source half makes its ratio Infinity, or NaN when the
                // destination half is also zero.
                val max = Math.max(
                    java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) /
                            java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((dstSize and 0xffffffffL).toInt()) /
                            java.lang.Float.intBitsToFloat((srcSize and 0xffffffffL).toInt())
                )
                // The same float goes into both halves so both axes get one scale; masking the low
                // half stops sign extension of a negative bit pattern from overwriting the high 32
                // bits.
                return (java.lang.Float.floatToRawIntBits(max).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(max).toLong() and 0xffffffffL)
            }
            7 -> {
                // Defers entirely to conversions.fitScale and packs its single float into both
                // halves.
                val scale = conversions.fitScale(srcSize, dstSize)
                return (java.lang.Float.floatToRawIntBits(scale).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(scale).toLong() and 0xffffffffL)
            }
            else -> {
                // Content that already fits keeps its size.
                if (java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()) <=
                    java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) &&
                    java.lang.Float.intBitsToFloat((srcSize and 0xffffffffL).toInt()) <=
                    java.lang.Float.intBitsToFloat((dstSize and 0xffffffffL).toInt())
                ) {
                    // Example: src 100x50 inside dst 200x200 passes both checks and yields 1.0 in
                    // both halves, while src 300x50 fails the first check and goes to fitScale; a
                    // NaN in either size also fails its comparison.
                    return (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL)
                }
                val scale = conversions.fitScale(srcSize, dstSize)
                return (java.lang.Float.floatToRawIntBits(scale).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(scale).toLong() and 0xffffffffL)
            }
        }
    }

    // Dispatches on the modifier mask first, then on the key.
    fun keyEventToAction(event: KeyEvent): EditAction? {
        // Variant 21 uses one self-contained table and returns null for anything it lacks; every
        // other variant tries three tables joined by ?:, so the first non-null action wins, and
        // then delegates whatever is left.
        return when (variant.toInt()) {
            21 -> when (MetaStates.modifierMask(event)) {
                // With mask 10 this table maps only UNDO, turning it into REDO.
                10 -> if (keyCodeToKey(event.keyCode) == KeyCombos.UNDO) EditAction.REDO else null
                2 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.COPY_A, KeyCombos.COPY_B, KeyCombos.COPY_C -> EditAction.COPY
                    KeyCombos.PASTE_A -> EditAction.PASTE
                    KeyCombos.CUT_A -> EditAction.CUT
                    KeyCombos.SELECT_ALL -> EditAction.SELECT_ALL
                    KeyCombos.REDO -> EditAction.REDO
                    KeyCombos.UNDO -> EditAction.UNDO
                    else -> null
                }
                8 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A, KeyCombos.LEFT_B -> EditAction.SELECT_LEFT_CHAR
                    KeyCombos.RIGHT_A, KeyCombos.RIGHT_B -> EditAction.SELECT_RIGHT_CHAR
                    KeyCombos.UP_A, KeyCombos.UP_B -> EditAction.SELECT_UP
                    KeyCombos.DOWN_A, KeyCombos.DOWN_B -> EditAction.SELECT_DOWN
                    KeyCombos.PAGE_UP_A, KeyCombos.PAGE_UP_B -> EditAction.SELECT_PAGE_UP
                    KeyCombos.PAGE_DOWN_A, KeyCombos.PAGE_DOWN_B -> EditAction.SELECT_PAGE_DOWN
                    KeyCombos.LINE_START_A, KeyCombos.LINE_START_B -> EditAction.SELECT_LINE_START
                    KeyCombos.LINE_END_A, KeyCombos.LINE_END_B -> EditAction.SELECT_LINE_END
                    KeyCombos.COPY_B, KeyCombos.COPY_C -> EditAction.PASTE
                    else -> null
                }
                0 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A, KeyCombos.LEFT_B -> EditAction.LEFT_CHAR
                    KeyCombos.RIGHT_A, KeyCombos.RIGHT_B -> EditAction.RIGHT_CHAR
                    KeyCombos.UP_A, KeyCombos.UP_B -> EditAction.UP
                    KeyCombos.DOWN_A, KeyCombos.DOWN_B -> EditAction.DOWN
                    KeyCombos.CENTER -> EditAction.CENTER
                    KeyCombos.PAGE_UP_A, KeyCombos.PAGE_UP_B -> EditAction.PAGE_UP
                    KeyCombos.PAGE_DOWN_A, KeyCombos.PAGE_DOWN_B -> EditAction.PAGE_DOWN
                    KeyCombos.LINE_START_A, KeyCombos.LINE_START_B -> EditAction.LINE_START
                    KeyCombos.LINE_END_A, KeyCombos.LINE_END_B -> EditAction.LINE_END
                    KeyCombos.NEW_LINE_A, KeyCombos.NEW_LINE_B -> EditAction.NEW_LINE
                    KeyCombos.BACKSPACE_A -> EditAction.DELETE_PREV_CHAR
                    KeyCombos.DELETE_NEXT -> EditAction.DELETE_NEXT_CHAR
                    KeyCombos.PASTE_B -> EditAction.PASTE
                    KeyCombos.CUT_B -> EditAction.CUT
                    KeyCombos.COPY_D -> EditAction.COPY
                    KeyCombos.TAB -> EditAction.TAB
                    else -> null
                }
                else -> null
            }
            else -> when (MetaStates.modifierMask(event)) {
                // This table is tried first, so arrow keys with mask 9 or mask 1 never reach the
                // later tables; mask 1 with BACKSPACE_A yields DELETE_FROM_LINE_START here.
                9 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A -> EditAction.SELECT_LINE_LEFT
                    KeyCombos.RIGHT_A -> EditAction.SELECT_LINE_RIGHT
                    KeyCombos.UP_A -> EditAction.SELECT_HOME
                    KeyCombos.DOWN_A -> EditAction.SELECT_END
                    else -> null
                }
                1 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A -> EditAction.LINE_LEFT
                    KeyCombos.RIGHT_A -> EditAction.LINE_RIGHT
                    KeyCombos.UP_A -> EditAction.HOME
                    KeyCombos.DOWN_A -> EditAction.END
                    KeyCombos.BACKSPACE_A -> EditAction.DELETE_FROM_LINE_START
                    else -> null
                }
                else -> null
            } ?: when (keyCodeToKey(event.keyCode)) {
                // Reached only when the first table gave null: BACKSPACE_A with mask 2 or 10
                // deletes a word, with mask 0, 8 or 12 a character, and with any other mask it
                // falls through to the next table.
                KeyCombos.BACKSPACE_A -> when (MetaStates.modifierMask(event)) {
                    0, 8, 12 -> EditAction.DELETE_PREV_CHAR
                    2, 10 -> EditAction.DELETE_PREV_WORD
                    else -> null
                }
                KeyCombos.NEW_LINE_A, KeyCombos.NEW_LINE_B -> when (MetaStates.modifierMask(event)) {
                    0, 8, 2, 10 -> EditAction.NEW_LINE
                    else -> null
                }
                else -> null
            } ?: when (MetaStates.modifierMask(event)) {
                // Example: mask 2 with DELETE_NEXT gets null from both earlier tables and resolves
                // here to DELETE_NEXT_WORD.
                10 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A, KeyCombos.LEFT_B -> EditAction.SELECT_LEFT_WORD
                    KeyCombos.RIGHT_A, KeyCombos.RIGHT_B -> EditAction.SELECT_RIGHT_WORD
                    KeyCombos.UP_A, KeyCombos.UP_B -> EditAction.SELECT_PREV_PARAGRAPH
                    KeyCombos.DOWN_A, KeyCombos.DOWN_B -> EditAction.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
                2 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LEFT_A, KeyCombos.LEFT_B -> EditAction.LEFT_WORD
                    KeyCombos.RIGHT_A, KeyCombos.RIGHT_B -> EditAction.RIGHT_WORD
                    KeyCombos.UP_A, KeyCombos.UP_B -> EditAction.PREV_PARAGRAPH
                    KeyCombos.DOWN_A, KeyCombos.DOWN_B -> EditAction.NEXT_PARAGRAPH
                    KeyCombos.BACKSPACE_B -> EditAction.DELETE_PREV_CHAR
                    KeyCombos.DELETE_NEXT -> EditAction.DELETE_NEXT_WORD
                    KeyCombos.DESELECT -> EditAction.DESELECT
                    else -> null
                }
                8 -> when (keyCodeToKey(event.keyCode)) {
                    KeyCombos.LINE_START_A, KeyCombos.LINE_START_B -> EditAction.SELECT_LINE_START
                    KeyCombos.LINE_END_A, KeyCombos.LINE_END_B -> EditAction.SELECT_LINE_END
                    else -> null
                }
                // Anything still null after this table goes to KeyMappings.defaults.common, which
                // is cast to this class; the cast throws ClassCastException if that object is of
                // another type.
                1 -> if (keyCodeToKey(event.keyCode) == KeyCombos.DELETE_NEXT) EditAction.DELETE_TO_LINE_END else null
                else -> null
            } ?: (KeyMappings.defaults.common as DueAlarmScheduler).keyEventToAction(event)
        }
    }

    // Arms the alarm for the earliest due time across all accounts, or cancels it when nothing is due.
    suspend fun scheduleNextDue(context: Context, engine: MailEngine) {
        // Any exception from the engine while reading due times is logged and the method returns
        // early, so alarms armed by an earlier call stay as they were.
        val next = try {
            val dues = ArrayList<Long>()
            for (account in engine.accounts()) {
                // Accounts with no due time are skipped; when no account has one, minOrNull gives
                // null and both alarms are cancelled below.
                val due = engine.nextDue(account.id)
                if (due != null) {
                    dues.add(due)
                }
            }
            dues.minOrNull()
        } catch (e: Exception) {
            Log.w("DueAlarm", "couldn't read what's due: " + describeError(e))
            return
        }
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (next == null) {
            // Both request codes are cancelled because an earlier call may have left either the
            // main alarm or the backup armed.
            alarmManager.cancel(alarmIntent(context, 0))
            alarmManager.cancel(alarmIntent(context, 1))
            return
        }
        // The exact path is tried only when exact alarms are allowed; runCatching turns a throw
        // from setExactAndAllowWhileIdle into a failure, so the windowed fallback below still
        // runs.
        if (canScheduleExact(context) && runCatching {
                // Due times are in seconds and the alarm clock uses milliseconds: next = 90
                // becomes 90000.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next * 1000L, alarmIntent(context, 0))
            }.isSuccess
        ) {
            // After a successful exact alarm the backup with code 1 is cancelled, leaving one
            // alarm for this due time.
            alarmManager.cancel(alarmIntent(context, 1))
            return
        }
        // Without an exact alarm, fall back to a windowed alarm plus an idle-allowed backup.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, next * 1000L, 600000L, alarmIntent(context, 0))
        // The windowed alarm may fire anywhere in the 600000 ms (ten minutes) after the due time;
        // this backup uses request code 1, so it is a separate PendingIntent and does not replace
        // the one with code 0.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next * 1000L, alarmIntent(context, 1))
    }

    /**
     * [scheduleNextDue] for callers that hold an explicit continuation (the app's launch task):
     * returns COROUTINE_SUSPENDED while it runs, and resumes [completion] when done.
     */
    fun schedule(context: Context, engine: MailEngine, completion: Continuation<Unit>): Any? {
        // The lambda captures context and engine so the suspend call can start without a suspend
        // caller; if it finishes without suspending, Unit is returned directly and completion is
        // not resumed.
        val block: suspend () -> Unit = { scheduleNextDue(context, engine) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Both directions use the identity mapping, so restoreIndex(transformIndex(i)) == i for any i.
     */
    override fun transformIndex(index: Int): Int {
        return index
    }

    override fun restoreIndex(index: Int): Int {
        return index
    }

    /**
     * Only variants 1 and 2 have names; every other variant falls back to the default
     * class-name-and-hash text from Any.
     */
    override fun toString(): String {
        return when (variant.toInt()) {
            1 -> "Empty"
            2 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun canScheduleExact(context: Context): Boolean {
            return context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
        }

        @JvmStatic
        fun alarmIntent(context: Context, requestCode: Int): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, DueAlarm::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
