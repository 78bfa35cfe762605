// Stands in for kotlin.jvm.internal.DefaultConstructorMarker: the type of the last parameter of the
// synthetic constructors that fill in default arguments; only null is ever passed.
package unnamed;

/**
 * Stands in for kotlin.jvm.internal.DefaultConstructorMarker: the type of the last parameter of the
 * synthetic constructors that fill in default arguments; only null is ever passed.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
