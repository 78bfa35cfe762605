package unnamed;

/** Stand-in for Compose UI library code: the HapticFeedback implementation. Plain: no vibration here. */
public class HapticsImpl {
    public void perform(int type) {
    }
}
