package unnamed

/** Stand-in for Compose foundation library code: the default scroll scope of a scrollable (it takes every scroll). Plain: called members only. */
object Policy : Scroller {
    override fun scrollBy(pixels: Float): Float = pixels
}
