/*
 * Lazily creates one shared ContextService on the first getService call and returns that same
 * instance on every later call. Creation and the null check both happen under the lock on
 * INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public ContextService service;

    static {
        INSTANCE.service = null;
    }

    public static ContextService getService(Context context) {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        ContextService service;
        // The null check sits inside the lock, so when two threads race only one creates the
        // service and the other gets it.
        synchronized (locator) {
            service = locator.service;
            if (service == null) {
                // Uses the application context when getApplicationContext returns non-null;
                // otherwise it uses the given context itself.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                service = new ContextService(appContext, (byte) 1);
                locator.service = service;
            }
        }
        return service;
    }
}
