package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for library code: renders an Android Drawable inside a composition. Plain: an image is drawn, so nothing is shown. */
public class DrawableHolder {
    public void render(Drawable drawable, Composer composer, int changed) {
    }
}
