package unnamed;

/** Stand-in for Compose Material library code: the owner of a scroll offset animation (its animators and spec). Plain: called members only. */
public class ScrollOwner {
    public va animator;
    public va alternateAnimator;
    public boolean useStandardSpec;
    public Object animationSpec;
}
