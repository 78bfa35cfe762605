// Stands in for kotlin.coroutines.AbstractCoroutineContextElement: the library's own.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.AbstractCoroutineContextElement: the library's own. */
public abstract class ContextElement extends AbstractCoroutineContextElement {
    public ContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
