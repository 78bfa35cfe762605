// Stand-in for Compose UI library code: the ContentScale size helpers (sizes packed as two floats,
// width in the high bits), under the name the scale calculators call them by.
package unnamed

/** The ContentScale helpers as the scale calculators reach them. */
val conversions: ContentScales
    get() = ContentScales

/** Stand-in for Compose UI library code: the ContentScale size helpers. Called members only. */
object ContentScales {
    /** computeFillMinDimension: the smaller of the width and height ratios, so the source fits in dst. */
    fun fitScale(srcSize: Long, dstSize: Long): Float {
        val widthScale = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        val heightScale = Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        return minOf(widthScale, heightScale)
    }
}
