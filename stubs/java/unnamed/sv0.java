package unnamed;

/** Stand-in for Compose UI library code: the LayoutId modifier node. Plain: called members only. */
public class sv0 extends na1 {
    /** layoutId */
    public Object r;
}
