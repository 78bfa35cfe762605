package unnamed;

/** Stand-in for Compose UI library code: LazyList items() contentType lambda. Plain: called members only. */
public class EntryTypes {
    public EntryTypes(java.util.List p0, byte p1) { }
}
