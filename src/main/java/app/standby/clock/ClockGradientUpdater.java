package app.standby.clock;

import com.elsanor.standbyios.standbymode.custom.gradient.ClockTextGradient;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

/**
 * Reposts itself every ten seconds and recolours the word views only when the five-minute slot
 * changes.
 */
public final class ClockGradientUpdater implements Runnable {
    public final ClockTextGradient gradient;

    public ClockGradientUpdater(ClockTextGradient gradient) {
        this.gradient = gradient;
    }

    @Override
    public final void run() {
        // Word states are only recomputed when the five-minute slot changes.
        int slot = ClockTextGradient.currentMinute(this.gradient) / 5;
        ClockTextGradient clockTextGradient = this.gradient;
        // If the slot is unchanged, no state or colour is touched and only the reposting at the
        // end runs.
        if (slot != clockTextGradient.lastSlot) {
            clockTextGradient.lastSlot = slot;
            clockTextGradient.wordStates.set(0, Boolean.TRUE);
            this.gradient.wordStates.set(1, Boolean.TRUE);
            this.gradient.wordStates.set(2, Boolean.valueOf(this.gradient.isMinuteBetween(30, 34)));
            this.gradient.wordStates.set(3, Boolean.valueOf(this.gradient.isMinuteBetween(10, 14) || this.gradient.isMinuteBetween(50, 54)));
            this.gradient.wordStates.set(4, Boolean.valueOf(this.gradient.isMinuteBetween(15, 19) || this.gradient.isMinuteBetween(45, 49)));
            this.gradient.wordStates.set(5, Boolean.valueOf(this.gradient.isMinuteBetween(20, 29) || this.gradient.isMinuteBetween(35, 44)));
            this.gradient.wordStates.set(6, Boolean.valueOf(this.gradient.isMinuteBetween(5, 9) || this.gradient.isMinuteBetween(55, 59) || this.gradient.isMinuteBetween(25, 29) || this.gradient.isMinuteBetween(35, 39)));
            ClockTextGradient target = this.gradient;
            // This must stay after entries 2 and 4 are set because it reads them. At minute 17,
            // word 4 is on, so word 7 is off.
            target.wordStates.set(7, Boolean.valueOf((target.wordStates.get(2).booleanValue() || this.gradient.wordStates.get(4).booleanValue() || this.gradient.isMinuteBetween(0, 4)) ? false : true));
            // Words 22, 9 and 8 cover minutes 0-4, 5-34 and 35-59.
            this.gradient.wordStates.set(8, Boolean.valueOf(this.gradient.isMinuteBetween(35, 59)));
            this.gradient.wordStates.set(9, Boolean.valueOf(this.gradient.isMinuteBetween(5, 34)));
            this.gradient.wordStates.set(22, Boolean.valueOf(this.gradient.isMinuteBetween(0, 4)));
            this.gradient.wordStates.set(10, Boolean.valueOf(this.gradient.isHour(1)));
            // Index 11 is hour 3 and index 12 is hour 2, unlike the ascending order of the other
            // hour indices.
            this.gradient.wordStates.set(11, Boolean.valueOf(this.gradient.isHour(3)));
            this.gradient.wordStates.set(12, Boolean.valueOf(this.gradient.isHour(2)));
            this.gradient.wordStates.set(13, Boolean.valueOf(this.gradient.isHour(4)));
            this.gradient.wordStates.set(14, Boolean.valueOf(this.gradient.isHour(5)));
            this.gradient.wordStates.set(15, Boolean.valueOf(this.gradient.isHour(6)));
            this.gradient.wordStates.set(16, Boolean.valueOf(this.gradient.isHour(7)));
            this.gradient.wordStates.set(17, Boolean.valueOf(this.gradient.isHour(8)));
            this.gradient.wordStates.set(18, Boolean.valueOf(this.gradient.isHour(9)));
            this.gradient.wordStates.set(19, Boolean.valueOf(this.gradient.isHour(10)));
            this.gradient.wordStates.set(20, Boolean.valueOf(this.gradient.isHour(11)));
            this.gradient.wordStates.set(21, Boolean.valueOf(this.gradient.isHour(12)));
            // Each view takes the state at its own index. A null state counts as inactive.
            for (int index = 0; index < this.gradient.wordViews.size(); index++) {
                GradientTextView gradientTextView = (GradientTextView) this.gradient.wordViews.get(index);
                if (this.gradient.wordStates.get(index) == null ? false : this.gradient.wordStates.get(index).booleanValue()) {
                    gradientTextView.setColors(this.gradient.activeColors);
                } else {
                    gradientTextView.setColors(this.gradient.inactiveColors);
                }
            }
        }
        // Check again in ten seconds.
        this.gradient.handler.postDelayed(this, 10000L);
    }
}
