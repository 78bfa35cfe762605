/*
 * register attaches a cleanup Runnable to an object and returns a Cleanable with a single clean()
 * method. COMPANION holds one shared instance.
 */
package uniffi.mail_ffi;

public interface UniffiCleaner {
  Companion COMPANION = Companion.$$INSTANCE;

  Cleanable register(Object value, Runnable cleanUpTask);

  public static interface Cleanable {
    void clean();
  }

  public static final class Companion {
    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }
}
