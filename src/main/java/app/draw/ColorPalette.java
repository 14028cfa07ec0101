/*
 * Holds seven fixed colours, in gradient order, in one static ArrayList. The list is mutable and
 * shared, so a caller that edits it changes the default for every user of it.
 */
package app.draw;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colours the edge-lighting gradient runs through when none are chosen.
 */
public final class ColorPalette {
    public static final ArrayList<Integer> defaultColors = new ArrayList<>(Arrays.asList(
            Color.rgb(255, 59, 48), Color.rgb(255, 149, 0), Color.rgb(255, 204, 0), Color.rgb(52, 199, 89),
            Color.rgb(90, 200, 250), Color.rgb(0, 122, 255), Color.rgb(175, 82, 222)));

    private ColorPalette() {
    }
}
