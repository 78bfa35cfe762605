// Stand-in for androidx.core NotificationManagerCompat under its shortened name; b is the platform
// NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class zf1 extends NotificationManagerCompat {
    public final NotificationManager b;

    public zf1(Context context) {
        super(context);
        this.b = manager;
    }
}
