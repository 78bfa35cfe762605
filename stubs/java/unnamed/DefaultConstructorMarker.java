// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (the marker parameter of synthetic
// default-argument constructors; only null is passed); one thing with ConstructorMarker.
package unnamed;

/**
 * Stands in for kotlin.jvm.internal.DefaultConstructorMarker (the marker parameter of synthetic
 * default-argument constructors; only null is passed); one thing with ConstructorMarker.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
