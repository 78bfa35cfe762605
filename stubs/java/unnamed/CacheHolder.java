package unnamed;

/** Stand-in for Compose UI library code: holder of paragraph intrinsics for typeface span resolution. Plain: called members only. */
public class CacheHolder {
    public Object e;
}
