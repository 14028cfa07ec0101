/*
 * Periodically refreshes which text views of the clock are highlighted. It takes a five-minute
 * slot from the gradient's current minute and recomputes one flag per view index only when that
 * slot changes. It then paints each view with the main or the alternate gradient colors according
 * to its flag. It reposts itself on the gradient's handler every ten seconds, so once posted it
 * keeps running. All of its state lives on the shared ClockTextGradient.
 */
package app.standby.clock;

import com.elsanor.standbyios.standbymode.custom.gradient.ClockTextGradient;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

public final class ClockGradientUpdater implements Runnable {
    public final ClockTextGradient gradient;

    public ClockGradientUpdater(ClockTextGradient gradient) {
        this.gradient = gradient;
    }

    @Override
    public final void run() {
        // Word states are only recomputed when the five-minute slot changes.
        int slot = ClockTextGradient.getMinuteOf(this.gradient) / 5;
        ClockTextGradient clockTextGradient = this.gradient;
        // Minutes 0-4 give slot 0 and minutes 55-59 give slot 11, so views are repainted at most
        // once per slot, and the move from slot 11 to slot 0 covers the hour change.
        if (slot != clockTextGradient.lastMinuteSlot) {
            clockTextGradient.lastMinuteSlot = slot;
            // Indexes 0 and 1 are set on whenever the flags are recomputed.
            clockTextGradient.stateList.set(0, Boolean.TRUE);
            this.gradient.stateList.set(1, Boolean.TRUE);
            this.gradient.stateList.set(2, Boolean.valueOf(this.gradient.isMinuteInRange(30, 34)));
            this.gradient.stateList.set(3, Boolean.valueOf(this.gradient.isMinuteInRange(10, 14) || this.gradient.isMinuteInRange(50, 54)));
            this.gradient.stateList.set(4, Boolean.valueOf(this.gradient.isMinuteInRange(15, 19) || this.gradient.isMinuteInRange(45, 49)));
            this.gradient.stateList.set(5, Boolean.valueOf(this.gradient.isMinuteInRange(20, 29) || this.gradient.isMinuteInRange(35, 44)));
            this.gradient.stateList.set(6, Boolean.valueOf(this.gradient.isMinuteInRange(5, 9) || this.gradient.isMinuteInRange(55, 59) || this.gradient.isMinuteInRange(25, 29) || this.gradient.isMinuteInRange(35, 39)));
            ClockTextGradient target = this.gradient;
            // Index 7 is on unless index 2 or 4 is on or the minute is 0-4, so it must be set
            // after those two. At minute 12 both are off, so 7 is on; at minute 17 index 4 is on,
            // so 7 is off.
            target.stateList.set(7, Boolean.valueOf((target.stateList.get(2).booleanValue() || this.gradient.stateList.get(4).booleanValue() || this.gradient.isMinuteInRange(0, 4)) ? false : true));
            // Indexes 8 and 9 split the hour at minute 35; neither is on during minutes 0-4, when
            // index 22 is on instead.
            this.gradient.stateList.set(8, Boolean.valueOf(this.gradient.isMinuteInRange(35, 59)));
            this.gradient.stateList.set(9, Boolean.valueOf(this.gradient.isMinuteInRange(5, 34)));
            this.gradient.stateList.set(22, Boolean.valueOf(this.gradient.isMinuteInRange(0, 4)));
            // Indexes 10-21 each take one isHourActive value for hours 1-12, but not in index
            // order: index 11 uses 3 and index 12 uses 2.
            this.gradient.stateList.set(10, Boolean.valueOf(this.gradient.isHourActive(1)));
            this.gradient.stateList.set(11, Boolean.valueOf(this.gradient.isHourActive(3)));
            this.gradient.stateList.set(12, Boolean.valueOf(this.gradient.isHourActive(2)));
            this.gradient.stateList.set(13, Boolean.valueOf(this.gradient.isHourActive(4)));
            this.gradient.stateList.set(14, Boolean.valueOf(this.gradient.isHourActive(5)));
            this.gradient.stateList.set(15, Boolean.valueOf(this.gradient.isHourActive(6)));
            this.gradient.stateList.set(16, Boolean.valueOf(this.gradient.isHourActive(7)));
            this.gradient.stateList.set(17, Boolean.valueOf(this.gradient.isHourActive(8)));
            this.gradient.stateList.set(18, Boolean.valueOf(this.gradient.isHourActive(9)));
            this.gradient.stateList.set(19, Boolean.valueOf(this.gradient.isHourActive(10)));
            this.gradient.stateList.set(20, Boolean.valueOf(this.gradient.isHourActive(11)));
            this.gradient.stateList.set(21, Boolean.valueOf(this.gradient.isHourActive(12)));
            for (int index = 0; index < this.gradient.textViews.size(); index++) {
                GradientTextView gradientTextView = (GradientTextView) this.gradient.textViews.get(index);
                // A null flag counts as off, so that view gets the alternate colors.
                if (this.gradient.stateList.get(index) == null ? false : this.gradient.stateList.get(index).booleanValue()) {
                    gradientTextView.setColors(this.gradient.gradientColors);
                } else {
                    gradientTextView.setColors(this.gradient.gradientColorsAlt);
                }
            }
        }
        // Check again in ten seconds.
        this.gradient.handler.postDelayed(this, 10000L);
    }
}
