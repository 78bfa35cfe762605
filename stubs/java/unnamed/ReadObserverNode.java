package unnamed;

/** Stand-in for Compose UI library code: ObserverModifierNode. Plain: called members only. */
public interface ReadObserverNode {
    /** A state read under observeReads changed. */
    void onObservedReadsChanged();
}
