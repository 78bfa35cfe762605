package unnamed

/**
 * One snapshot of the app's own settings (SettingsStore publishes a new one on every change): theme,
 * accent, text size, the swipe actions, push, conversations, the digest and its minute of the day,
 * and whether read receipts are sent when a message asks for one. As the session state, it is ready and zooms
 * message bodies by the text size.
 */
data class AccountSettings(
    @JvmField val theme: ThemeMode,
    @JvmField val accent: String,
    @JvmField val textSize: TextSize,
    @JvmField val swipeLeft: EventType,
    @JvmField val swipeRight: EventType,
    @JvmField val push: Boolean,
    @JvmField val threading: Boolean,
    @JvmField val digestEnabled: Boolean,
    @JvmField val digestMinuteOfDay: Int,
    @JvmField val sendReadReceipts: Boolean,
) : SessionState(true, SessionState.Prefs(textSize.percent.toShort()))

/** The app's theme: follow the system, or always light or dark. */
enum class ThemeMode(@JvmField val label: String) {
    SYSTEM("System default"),
    LIGHT("Light"),
    DARK("Dark");

    companion object {
        /** Every theme, in the order the appearance settings list them. */
        @JvmField
        val ALL: List<ThemeMode> = entries.toList()
    }
}

/** The size of message text, as a percentage of the normal size. */
enum class TextSize(@JvmField val percent: Int, @JvmField val label: String) {
    SMALL(85, "Small"),
    NORMAL(100, "Normal"),
    LARGE(115, "Large"),
    LARGEST(130, "Largest");

    companion object {
        /** Every size, smallest first. */
        @JvmField
        val ALL: List<TextSize> = entries.toList()
    }
}

/** The accent colours the appearance settings offer. */
object AccentOptions {
    @JvmField
    val ALL: List<AccentOption> = listOf(
        AccentOption("blue", dev.me0w.mailer.R.string.accent_blue, 0xFF1A73E8, 0xFF8AB4F8),
        AccentOption("green", dev.me0w.mailer.R.string.accent_green, 0xFF188038, 0xFF81C995),
        AccentOption("red", dev.me0w.mailer.R.string.accent_red, 0xFFD93025, 0xFFF28B82),
        AccentOption("purple", dev.me0w.mailer.R.string.accent_purple, 0xFF9334E6, 0xFFD7AEFB),
        AccentOption("orange", dev.me0w.mailer.R.string.accent_orange, 0xFFE8710A, 0xFFFCAD70),
    )
}
