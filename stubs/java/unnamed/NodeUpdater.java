/*
 * Stand-in for the Compose runtime's Updater.set/update helpers, merged by the shrinker with the
 * node function type they take (a kotlin Function2 of node and value; a lambda fits).
 */
package unnamed;

public interface NodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Updater.set(value, setter). */
    static void set(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }

    /** Updater.init(block): block applied to a new node. */
    static void update(Composer composer, Object block) {
        l90.I(composer, block);
    }
}
