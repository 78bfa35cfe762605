// Stands in for library helpers that R8 merged under one name: the stdlib's coerceIn and the text
// toolbar's launch of a text classification's pending intent.
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

import kotlin.ranges.RangesKt;

/**
 * Stands in for library helpers that R8 merged under one name: the stdlib's coerceIn and the
 * text toolbar's launch of a text classification's pending intent.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Sends the intent, allowing it to start an activity from the background where that is asked. */
    public static void launchPendingIntent(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityOptions options = ActivityOptions.makeBasic();
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                pendingIntent.send(options.toBundle());
            } else {
                pendingIntent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
