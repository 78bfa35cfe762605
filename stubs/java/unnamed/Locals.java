package unnamed;

/** Stand-in for Compose UI library code: the UI composition locals (LocalViewConfiguration's timeouts, LocalHapticFeedback). */
public class Locals {
    public static final k70 timeouts = new k70((ni0) TimeoutConfig::new);
    public static final k70 haptics = new k70((ni0) HapticsImpl::new);
}
