// Stands in for kotlin.coroutines.CoroutineContext as the shrinker copied and renamed it into the
// app (a separate type from the library's): k is plus, m is get, q is fold, t is minusKey.
package unnamed;

/**
 * Stands in for kotlin.coroutines.CoroutineContext as the shrinker copied and renamed it into the
 * app (a separate type from the library's): k is plus, m is get, q is fold, t is minusKey.
 */
public interface jw {
    jw k(jw context);

    hw m(iw key);

    Object q(cj0 operation, Object initial);

    jw t(iw key);
}
