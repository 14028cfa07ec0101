/*
 * Handles long clicks by returning false, so the click is reported as not consumed.
 */
package app.standby.clock;

import android.view.View;

import com.elsanor.standbyios.standbymode.custom.gradient.ClockTextGradient;

public final class ClockTextLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int mode = ClockTextGradient.longClickMode;
        return false;
    }
}
