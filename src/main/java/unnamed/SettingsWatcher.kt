package unnamed

/**
 * Mode zero sets the target from the enabled flag alone.
 */
suspend fun SettingsWatcher(mode: Byte, effect: OverscrollEffect) { if((mode.toInt().and(0xFF)) == 0) {
val target: Float = if (effect.refreshing) 1.0f else 0.0f
effect.state.source.invoke(target)
} else {
// Only updates while the source flow holds false.
if (!(effect.state.source.flow.value as Boolean)) {
// Current offset as a fraction of the maximum offset
val target: Float = effect.offsetAnimatable.value / effect.maxOffsetPx
effect.state.source.invoke(target)
}}
}
