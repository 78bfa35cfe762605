// Stands in for Kotlin's coroutine intrinsics: COROUTINE_SUSPENDED is the stdlib's own marker.
package unnamed;

/** Stands in for Kotlin's coroutine intrinsics: COROUTINE_SUSPENDED is the stdlib's own marker. */
public final class tw {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private tw() {
    }
}
