// Stand-in for Compose material library code: LocalColorScheme (a Kotlin object, as its caller uses it).
package unnamed

/** Stand-in for Compose material library code: LocalColorScheme, a composition local whose default is the colour scheme. */
object LocalPalette : k70({ ColorPalette() })
