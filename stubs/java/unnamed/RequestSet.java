// Stand-in for a request handed to a request entry; the entry only carries it.
package unnamed;

public class RequestSet {
}
