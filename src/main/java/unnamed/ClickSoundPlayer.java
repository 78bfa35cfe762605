/*
 * Plays the view's standard click sound effect each time a click is reported through
 * ClickListener.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public final class ClickSoundPlayer implements ClickListener {
    public final View view;

    public ClickSoundPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void onClick() {
        this.view.playSoundEffect(SoundEffectConstants.CLICK);
    }
}
