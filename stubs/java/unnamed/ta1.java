package unnamed;

/** Stand-in for Compose UI library code: ModifierNodeElement (obfuscated): an element that creates (c) and updates (d) its node. Plain: called members only. */
public abstract class ta1 implements Modifier {
    /** create */
    public abstract na1 c();

    /** update */
    public abstract void d(na1 node);
}
