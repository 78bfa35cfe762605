/*
 * Creates a shared pool and a lender once when the class loads, for use as process-wide defaults.
 */
package unnamed;

public abstract class LazyDefaults {
    public static final SharedPool primary;
    public static final Lender secondary;

    static {
        SharedPool pool;
        Lender lender;

        pool = new SharedPool(new PoolFactory((byte) 26));

        lender = new Lender();

        primary = pool;
        secondary = lender;
    }
}
