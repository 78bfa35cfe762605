/*
 * Hands a view's window insets to callback: they pass through ys2.c, then callback.a, and b() of
 * that result is returned.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
   public final vg1 callback;

   public InsetsListenerWrapper(View view, vg1 callback) {
      this.callback = callback;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      ys2 wrapped = ys2.c(view, insets);
      return this.callback.a(wrapped).b();
   }
}
