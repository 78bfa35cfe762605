// Stands in for kotlin.coroutines.CoroutineContext.Key as the shrinker copied and renamed it into
// the app.
package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext.Key as the shrinker copied and renamed it into the app. */
public interface iw {
}
