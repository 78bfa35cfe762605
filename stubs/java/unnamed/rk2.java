package unnamed;

/** Stand-in for Compose foundation library code: a scroll state read by the nested-scroll bridge (e = value, f = maxValue). Nothing scrolls here. Plain: called members only. */
public class rk2 {
    public int e() {
        return 0;
    }

    public int f() {
        return 0;
    }
}
