// Stand-in for library code the shrinker merged under this name: the owner of a RefreshController.
// Plain: called members only.
package unnamed;

public class RefreshHost {
    public final RefreshController controller;

    public RefreshHost(RefreshController controller) {
        this.controller = controller;
    }
}
