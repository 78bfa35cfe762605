package unnamed

import android.text.format.DateFormat
import dev.me0w.mailer.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** A message's date (epoch seconds) as the lists show it: the time today, else the day and month, else the date. */
object MessageDates {
    @JvmStatic
    fun dateText(epochSeconds: Long): String {
        val zone = ZoneId.systemDefault()
        val time = Instant.ofEpochSecond(epochSeconds).atZone(zone)
        val today = LocalDate.now(zone)
        return when {
            time.toLocalDate() == today -> TimeFormats.timeFormatter.format(time)
            time.year == today.year -> DateFormats.ofSkeleton("dMMM").format(time)
            else -> DateFormats.ofSkeleton("yMd").format(time)
        }
    }
}

/** Date formatters for the device's language: a skeleton (like "EEEdMMM") made into its local pattern. */
object DateFormats {
    private val cache = HashMap<String, DateTimeFormatter>()

    @JvmStatic
    fun ofSkeleton(skeleton: String): DateTimeFormatter = synchronized(cache) {
        cache.getOrPut(skeleton) {
            val locale = Locale.getDefault()
            val pattern = try {
                DateFormat.getBestDateTimePattern(locale, skeleton)
            } catch (e: RuntimeException) {
                null
            } ?: skeleton
            DateTimeFormatter.ofPattern(pattern, locale)
        }
    }

    @JvmStatic
    fun forPattern(skeleton: String): DateTimeFormatter = ofSkeleton(skeleton)
}

/** The snooze menu's times: the time format, the hour snoozes wake at, and one choice row. */
object TimeFormats {
    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /** Snoozed mail comes back at 08:00. */
    @JvmField
    val defaultTime: LocalTime = LocalTime.of(8, 0)

    /** A snooze choice: its label and, when given, the time it stands for; tapping it runs onClick. */
    @JvmStatic
    fun snoozeOption(labelRes: Int, text: String?, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.Y(-1207301, labelRes)
        val label = composer.context.getString(labelRes)
        HostView.clickable(composer, onClick, null, if (text == null) label else "$label  $text", null)
        composer.p(false)
    }
}

/**
 * The app's shared small composables: a time as text (timeText), and the date and time picker
 * dialog (dateTimePicker) whose confirm gets the chosen moment in epoch seconds.
 */
object DateTimeWidgets {
    /** A moment (epoch seconds) with its weekday, day, month and time. */
    @JvmStatic
    fun timeText(epochSeconds: Long, composer: Composer?): String {
        val time = Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault())
        return DateFormats.ofSkeleton("EEEdMMM").format(time) + " " + TimeFormats.timeFormatter.format(time)
    }

    /**
     * The date and time picker: a date (year-month-day) and a time (hours:minutes) field, starting at
     * tomorrow 08:00; OK hands the moment to onConfirm, Cancel runs onDismiss.
     */
    @JvmStatic
    fun dateTimePicker(onConfirm: yi0, onDismiss: () -> Any?, initial: Int, mode: Int, composer: Composer, changed: Int, defaults: Int) {
        composer.a0(-1207302)
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            val start = LocalDate.now().plusDays(1)
            slot = arrayOf(StateCell(start.toString()), StateCell(TimeFormats.defaultTime.toString()), StateCell(null))
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val cells = slot as Array<StateCell>
        val date: MutableState2<Any?> = cells[0]
        val time: MutableState2<Any?> = cells[1]
        val error: MutableState2<Any?> = cells[2]
        Widgets.text(composer, composer.context.getString(R.string.snooze_pick))
        Widgets.field(composer, "Date (YYYY-MM-DD)", date.value as String, true) { date.value = it }
        Widgets.field(composer, "Time (HH:MM)", time.value as String, true) { time.value = it }
        (error.value as String?)?.let { Widgets.text(composer, it) }
        Widgets.button(composer, "OK", true) {
            try {
                val moment = ZonedDateTime.of(LocalDate.parse((date.value as String).trim()),
                    LocalTime.parse((time.value as String).trim()), ZoneId.systemDefault())
                error.value = null
                onConfirm.invoke(moment.toEpochSecond())
            } catch (e: java.time.DateTimeException) {
                error.value = "Check the date and time"
            }
        }
        Widgets.button(composer, "Cancel", true) { onDismiss.invoke() }
        composer.p(false)
    }
}

/**
 * Kind 16: a snooze choice's tap, which snoozes until its time (epoch seconds). Kind 17: a toggle
 * button's tap, which flips the toggle and writes the new value to its state.
 */
class OptionCallback private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : Function0<Any?> {
    constructor(onSnooze: Function1<Any?, Any?>, time: ZonedDateTime, kind: Byte) : this(onSnooze, time, kind, Unit)
    constructor(toggle: ToggleState, state: MutableState2<Any?>, kind: Byte) : this(toggle, state, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind.toInt() == 17) {
            val toggle = first as ToggleState
            toggle.enabled = !toggle.enabled
            (second as MutableState2<Any?>).value = toggle.enabled
            return Unit
        }
        return (first as Function1<Any?, Any?>).invoke((second as ZonedDateTime).toEpochSecond())
    }
}

/** The snooze menu's "pick a date and time": the picker opens. */
class PickCallback(@JvmField val showPicker: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        showPicker.value = true
        return Unit
    }
}
