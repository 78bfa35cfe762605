// Stand-in for the hidden androidx.activity edge-to-edge helper view: sets the bars up again when the
// configuration (dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgePlaceholderView extends View {
    public final EdgeInstaller installer;

    public EdgePlaceholderView(EdgeInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        installer.run();
    }
}
