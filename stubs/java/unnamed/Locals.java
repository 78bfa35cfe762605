package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: the UI composition locals (LocalViewConfiguration's timeouts, LocalHapticFeedback). */
public class Locals {
    public static final k70 timeouts = new k70((Function0<Object>) TimeoutConfig::new);
    public static final k70 haptics = new k70((Function0<Object>) HapticsImpl::new);
}
