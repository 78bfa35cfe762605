/*
 * Stand-in for the Compose runtime's Updater.set helpers, merged by the shrinker with the setter
 * function type they take (a kotlin Function2 of node and value; a lambda fits). The setter is
 * called on the current layout node when the value changed since the previous pass.
 */
package unnamed;

public interface ComposeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Updater.set(value, setter). */
    static void set(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }

    /** Updater.update(value, setter). */
    static void update(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }

    /** Updater.update(block) as the layout code calls it: applies the key hash through applier on a new node. */
    static void update(Composer composer, Object applier) {
        l90.I(composer, applier);
    }

    /** Sets the node's composite key hash through applier (a kotlin Function2) on a new node. */
    static void updateKey(Composer composer, Object applier) {
        l90.I(composer, applier);
    }
}
