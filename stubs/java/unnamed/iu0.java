// Stands in for kotlin.jvm.internal.markers.KMappedMarker (a collection seen as a read-only Kotlin
// one).
package unnamed;

/** Stands in for kotlin.jvm.internal.markers.KMappedMarker (a collection seen as a read-only Kotlin one). */
public interface iu0 extends kotlin.jvm.internal.markers.KMappedMarker {
}
