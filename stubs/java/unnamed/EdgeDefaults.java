// Stand-in for the androidx.activity EdgeToEdge defaults: the navigation bar scrims and the window
// style built once per process.
package unnamed;

import android.graphics.Color;

public final class EdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static CutoutWindowStyle windowStyle;

    private EdgeDefaults() {
    }
}
