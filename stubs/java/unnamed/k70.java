/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal (obfuscated name). A local has a
 * default, given as a value or as a kotlin Function0 that makes it; composer.provideLocals gives it
 * other values below a group (see Composer), and composer.j / consume reads it.
 */
package unnamed;

public class k70 {
    final Object defaultFactory;
    final boolean isFactory;
    Object made;
    boolean madeOnce;

    /** defaultFactory: a kotlin Function0 that makes the default on first use. */
    public k70(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
        this.isFactory = defaultFactory instanceof kotlin.jvm.functions.Function0;
    }

    /** A local whose default is value itself. */
    public static k70 of(Object value) {
        k70 local = new k70(null);
        local.made = value;
        local.madeOnce = true;
        return local;
    }

    /** The default of this local. */
    public synchronized Object defaultValue() {
        if (!madeOnce) {
            made = isFactory ? ((kotlin.jvm.functions.Function0) defaultFactory).invoke() : defaultFactory;
            madeOnce = true;
        }
        return made;
    }
}
