package unnamed;

/** Stand-in for Compose UI library code: CacheDrawScope DrawResult. Plain: called members only. */
public class DrawResult {
    public Object block;
}
