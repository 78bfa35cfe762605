package unnamed;

/** Stand-in for Compose foundation library code: KeyboardOptions. There is no keyboard here. Plain: called members only. */
public class yu0 {
    public final int capitalization;
    public final int imeAction;

    /** KeyboardOptions(capitalization, imeAction) with the defaults mask. */
    public yu0(int capitalization, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
    }
}
