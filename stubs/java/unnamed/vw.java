// Stands in for kotlinx.coroutines.CoroutineStart under its obfuscated name (the library's enum is
// final, so this holds it): UNDISPATCHED runs a new coroutine in the caller until it first
// suspends.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for kotlinx.coroutines.CoroutineStart under its obfuscated name (the library's enum is
 * final, so this holds it): UNDISPATCHED runs a new coroutine in the caller until it first suspends.
 */
public final class vw {
    public static final vw UNDISPATCHED = new vw(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart value;

    private vw(CoroutineStart value) {
        this.value = value;
    }
}
