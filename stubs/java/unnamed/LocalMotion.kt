// Stand-in for Compose material library code: LocalMotionScheme and the motion specs of its tokens,
// and the default text field colours (Kotlin, because the callers use these as Kotlin objects and
// top-level functions).
package unnamed

/** Stand-in for Compose material library code: LocalMotionScheme, a composition local of the motion scheme. */
object LocalMotion : k70({ STANDARD_MOTION })

/** The standard motion scheme. Plain: nothing animates, so it is only a marker. */
private val STANDARD_MOTION = Any()

/** The animation spec of a motion token in a motion scheme. Plain: nothing animates, so it is a snap. */
fun motionSpec(scheme: Any?, token: EffectsTokens): Any = InertialMotion.snapSpec()

/** The default text field colours of a colour scheme and style (TextFieldDefaults.colors()). */
fun defaultTarget(palette: Any?, style: Any?): ag2 = ag2()
