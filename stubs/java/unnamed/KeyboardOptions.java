package unnamed;

/** Stand-in for Compose foundation library code: KeyboardOptions. There is no keyboard here. Plain: called members only. */
public class KeyboardOptions {
    public final int capitalization;
    public final int imeAction;

    /** KeyboardOptions(capitalization, imeAction) with the defaults mask. */
    public KeyboardOptions(int capitalization, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
    }
}
