package unnamed;

/** Stand-in for Compose UI library code: the focus search (beyond bounds) scope. There is nothing more to search here. Plain: called members only. */
public class SearchScope {
    public boolean hasMore() {
        return false;
    }
}
