package unnamed;

/**
 * Stand-in for Compose foundation library code: LazyListState under its obfuscated name, one thing
 * with DigestController (nothing scrolls: the position stays where it was set). Plain: called
 * members only.
 */
public class wz0 extends DigestController {
    public int value;

    public wz0(int value) {
        this.value = value;
        this.firstVisibleItemIndex = value;
    }
}
