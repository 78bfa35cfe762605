/*
 * Declares one lookup, secret(account, method), which returns a String. COMPANION holds a single
 * shared Companion.
 */
package uniffi.mail_ffi;

public interface SecretSource {
    Companion COMPANION = Companion.$$INSTANCE;

    String secret(String account, AuthMethod method);
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
