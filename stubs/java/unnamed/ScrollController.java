package unnamed;

/** Stand-in for Compose Material library code: a scroll-settle / motion controller node (its animators, target and flags). Nothing animates here. Plain: called members only. */
public class ScrollController extends na1 {
    public va scroller;
    public va scrollerForSpatial = new va(0f);
    public Target target;
    public boolean animated;
    public boolean offset;
    public float fastValue;
    public float slowValue;

    /** currentValueOf(local): the local's default, since nodes are not attached here. */
    @SuppressWarnings("unchecked")
    public <T> T currentValueOf(Object local) {
        return (T) NodeLocals.currentValueOf(this, local);
    }

    public void settle() {
    }

    /** The colour target of the controller. */
    public static class Target {
        public long colorFor(boolean animated, boolean pressed, boolean offset) {
            return 0L;
        }
    }
}
