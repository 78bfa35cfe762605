/*
 * Sets the window's display cutout layout mode to 3 when applied.
 */
package unnamed;

import android.view.Window;

public class CutoutWindowStyle extends WindowStyle {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
