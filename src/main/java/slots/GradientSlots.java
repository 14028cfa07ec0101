/*
 * Fixed list of the 23 word view ids, so a word's index picks its view.
 */
package slots;

import com.elsanor.standbyios.standbymode.R;

import java.util.Arrays;
import java.util.List;

/**
 * The word slots of the word clock, one per word view, in index order (text1 to text23).
 */
public final class GradientSlots {
    /**
     * Position i holds text(i+1). Arrays.asList gives a fixed-size list: set works, but add or
     * remove throw UnsupportedOperationException.
     */
    public static final List<Integer> ids = Arrays.asList(R.id.text1, R.id.text2, R.id.text3, R.id.text4,
            R.id.text5, R.id.text6, R.id.text7, R.id.text8, R.id.text9, R.id.text10, R.id.text11, R.id.text12,
            R.id.text13, R.id.text14, R.id.text15, R.id.text16, R.id.text17, R.id.text18, R.id.text19, R.id.text20,
            R.id.text21, R.id.text22, R.id.text23);

    private GradientSlots() {
    }
}
