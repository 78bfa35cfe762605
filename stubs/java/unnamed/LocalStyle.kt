// Stand-in for Compose material library code: the local of the text field colours' style (a Kotlin object,
// as its caller uses it).
package unnamed

/** Stand-in for Compose material library code: a composition local of the default text field colours' style (the typography). */
object LocalStyle : k70({ Typography() })
