/*
 * Stand-in for the Compose runtime's Updater.set/init helpers for composed layout nodes.
 */
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    /** Updater.set(value, setter). */
    public static void set(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }

    /** Updater.init(block): block applied to a new node. */
    public static void update(Composer composer, Object block) {
        l90.I(composer, block);
    }
}
