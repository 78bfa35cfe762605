package unnamed;

/** Stand-in for Compose UI library code: AndroidParagraphIntrinsics (typeface resolution cache). Plain: called members only. */
public class Cache {
    public Object e;
    public SharedContext j;
}
