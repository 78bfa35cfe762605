// Stand-in for androidx.core NotificationManagerCompat: posts and cancels through the platform
// NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    protected final Context context;
    protected final NotificationManager manager;

    /**
     * Public here; in androidx this constructor is private and instances come only from from().
     */
    public NotificationManagerCompat(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }

    public void notify(int id, Notification notification) {
        manager.notify(null, id, notification);
    }

    public void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }

    public void cancel(int id) {
        manager.cancel(null, id);
    }
}
