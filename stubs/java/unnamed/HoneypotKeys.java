package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Compose UI library code: the holder of a text input session (the current session and its disposable). */
public class HoneypotKeys {
    public final AtomicReference<Object> ref = new AtomicReference<>();
    public kotlinx.coroutines.DisposableHandle session = () -> { };
}
