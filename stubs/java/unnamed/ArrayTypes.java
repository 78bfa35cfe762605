package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose UI library code: LazyListScope.items contentType lambda over list. Plain: called members only. */
public class ArrayTypes {
    public ArrayTypes(ArrayList p0, byte p1) { }
}
