package app.screens.callbacks;

import android.widget.Toast;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Callback handler for theme-related operations.
 * Implements different interfaces based on the operation type.
 */
public final class ThemeHandler implements Function, Consumer {
    /**
     * The target object for this callback, either ShowPreviewActivity or ListThemesActivity.
     */
    public final ThemeHost target;

    /**
     * Constructor for the ThemeHandler class.
     *
     * @param target The target object (ShowPreviewActivity or ListThemesActivity).
     */
    public ThemeHandler(ThemeHost target) {
        this.target = target;
    }

    /**
     * Handles the consumer callback for ShowPreviewActivity.
     *
     * @param aBoolean Whether the theme was saved successfully.
     */
    @Override
    public void accept(Object aBoolean) {
        // Throws ClassCastException unless the target is a ShowPreviewActivity. A null result
        // fails when it is unboxed below.
        ShowPreviewActivity activity = (ShowPreviewActivity) target;
        Boolean result = (Boolean) aBoolean;
        // The dialog is hidden whatever the outcome, and the button state then mirrors the result.
        activity.showProgressDialog(false);
        activity.setSaveButtonState(result);
        if (result) {
            Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show();
        } else Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the function callback for ListThemesActivity.
     *
     * @param list The list of ItemTheme objects.
     * @return The sorted list of ItemTheme objects, or a list with one default theme when it is empty.
     */
    @Override
    public Object apply(Object list) {
        ListThemesActivity activity = (ListThemesActivity) target;
        List<ItemTheme> themeList = (List<ItemTheme>) list;
        // An empty input is replaced by a new list holding one default theme, and the activity is
        // told it shows the default theme. The input list itself is left untouched.
        if (themeList.isEmpty()) {
            themeList = new ArrayList<>();
            themeList.add(new ItemTheme(4, 1, "clock 1", null, null, false));
            activity.showingDefaultTheme = true;
        } else {
            // A non-empty list is sorted in place, newest saved first, and that same list object
            // is returned.
            Collections.sort(themeList, new ItemComparator(0));
        }
        return themeList;
    }
}
