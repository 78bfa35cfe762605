package unnamed

/** An accent colour the appearance settings offer: its key, its name and its colours (packed ARGB). */
class AccentOption(
    @JvmField val key: String,
    @JvmField val labelRes: Int,
    @JvmField val lightColor: Long,
    @JvmField val darkColor: Long,
)

/** An entry of a settings list: its key and its name. */
class SettingsItem(
    @JvmField val key: String,
    @JvmField val labelRes: Int,
)
