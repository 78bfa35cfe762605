package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose UI library code: PagerLayoutIntervalContent (page content, key, count). Plain: called members only. */
public class ComposedItem {
    public ComposedItem(Function4 p0, Function1 p1, int p2) { }
}
