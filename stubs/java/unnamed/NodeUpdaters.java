/*
 * Stand-in for the Compose runtime's Updater.set helper under a second readable holder name.
 */
package unnamed;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    /** Updater.set(value, setter). */
    public static void update(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }
}
