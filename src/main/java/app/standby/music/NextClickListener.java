/*
 * Sends "data_next" through the widget's controlListener on every tap, whichever view was tapped.
 */
package app.standby.music;

import android.view.View;

/** Skips the widget's session to the next track. */
public final class NextClickListener implements View.OnClickListener {
    public final MusicWidget widget;

    public NextClickListener(MusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        this.widget.controlListener.onControlClick("data_next");
    }
}
