package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's own settings, kept in the private "settings" preferences and published as one
 * [AccountSettings] snapshot. Every setter writes the preference and then publishes a fresh
 * snapshot, so screens, the notifier and the receivers all read the same values.
 *
 * Keys: theme, accent, text-size, swipe-left, swipe-right, push, conversations, digest,
 * digest-minute, read-receipts.
 */
open class SettingsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** The current settings. */
    @JvmField
    val settings: MutableStateFlow<AccountSettings> = MutableStateFlow(readSnapshot())

    /** The same flow under the names the screens use. */
    @JvmField
    val session: MutableStateFlow<AccountSettings> = settings

    @JvmField
    val flow: MutableStateFlow<AccountSettings> = settings

    @JvmField
    val accountId: MutableStateFlow<AccountSettings> = settings

    @JvmField
    val settingsFlow: MutableStateFlow<AccountSettings> = settings

    @JvmField
    val state: MutableStateFlow<AccountSettings> = settings

    /** Reads the settings back from the preferences. */
    fun load(): AccountSettings = readSnapshot()

    private fun readSnapshot(): AccountSettings {
        val p = prefs
        return AccountSettings(
            enumOf(p.getString("theme", null), enumValues<ThemeMode>().first()),
            p.getString("accent", null) ?: DEFAULT_ACCENT,
            enumOf(p.getString("text-size", null), defaultTextSize()),
            enumOf(p.getString("swipe-left", null), EventType.ARCHIVE),
            enumOf(p.getString("swipe-right", null), EventType.READ),
            p.getBoolean("push", false),
            p.getBoolean("conversations", true),
            p.getBoolean("digest", false),
            p.getInt("digest-minute", DEFAULT_DIGEST_MINUTE).coerceIn(0, 1439),
            p.getBoolean("read-receipts", false),
        )
    }

    private fun publish(edit: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(edit).apply()
        settings.value = readSnapshot()
    }

    fun setTheme(theme: ThemeMode) = publish { putString("theme", theme.name) }

    fun setAccent(accent: String) = publish { putString("accent", accent) }

    fun setTextSize(size: TextSize) = publish { putString("text-size", size.name) }

    fun setSwipeLeft(action: EventType) = publish { putString("swipe-left", action.name) }

    fun setSwipeRight(action: EventType) = publish { putString("swipe-right", action.name) }

    fun setPush(on: Boolean) = publish { putBoolean("push", on) }

    fun setConversations(on: Boolean) = publish { putBoolean("conversations", on) }

    fun setReadReceipts(on: Boolean) = publish { putBoolean("read-receipts", on) }

    fun setDigestEnabled(on: Boolean) = publish { putBoolean("digest", on) }

    companion object {
        const val DEFAULT_ACCENT = "blue"
        /** 07:30. */
        const val DEFAULT_DIGEST_MINUTE = 450

        private inline fun <reified E : Enum<E>> enumOf(name: String?, fallback: E): E =
            enumValues<E>().firstOrNull { it.name == name } ?: fallback

        private fun defaultTextSize(): TextSize =
            enumValues<TextSize>().firstOrNull { it.percent == 100 } ?: enumValues<TextSize>().first()
    }
}

/** The settings store as the theme settings see it. */
open class ThemePrefs(context: Context) : SettingsStore(context)

/** The settings store the app builds at start (MailerApp.prefs). */
class SessionStore(context: Context) : ThemePrefs(context) {
    /**
     * Stand-in for library code decompiled under the same name: the text input session holder whose
     * teardown CompositeLambda (kind 0) runs.
     */
    @JvmField
    val holder = HoneypotKeys()
}

/**
 * MutableStateFlow's value update as the decompiled callers write it: with [expected] null the
 * value is set, otherwise it is set only while the flow still holds [expected].
 */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
