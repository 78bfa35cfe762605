// Stands in for kotlin.coroutines.CoroutineContext.Element as the shrinker copied and renamed it
// into the app.
package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext.Element as the shrinker copied and renamed it into the app. */
public interface hw extends jw {
    iw getKey();
}
