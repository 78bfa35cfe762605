package unnamed;

import java.util.List;

/** Stand-in for Compose UI library code: lazy items index-to-contentType adapter lambda. Plain: called members only. */
public class ListTypes {
    public ListTypes(List p0, byte p1) { }
}
