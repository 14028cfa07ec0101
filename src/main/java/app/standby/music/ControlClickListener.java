/*
 * Forwards a tap to the widget's controlListener as a command string chosen by the kind fixed at
 * construction. Any kind other than 0 sends the play command.
 */
package app.standby.music;

import android.view.View;

/** Sends a widget button's command: kind 0 skips back, kind 1 toggles play and pause. */
public final class ControlClickListener implements View.OnClickListener {
    public final MusicWidget widget;
    public final int kind;

    public ControlClickListener(MusicWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.widget.controlListener.onControlClick(this.kind == 0 ? "data_pre" : "data_play");
    }
}
