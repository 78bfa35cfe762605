// Stand-in for the androidx.activity edge-to-edge marker: the tag that shows the helper view is
// already in a decor view.
package unnamed;

public interface EdgeMarker {
}
