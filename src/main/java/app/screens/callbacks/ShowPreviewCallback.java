package app.screens.callbacks;


import io.reactivex.functions.Consumer;

import reports.Report;

import status.StatusCheck;

import storage.ReportStore;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;
import com.facebook.internal.FeatureManager;

import java.util.List;

/**
 * Callback handler for different types of operations.
 * Implements the FeatureManager.Callback, StatusCheck.Listener and Consumer interfaces.
 */
public final class ShowPreviewCallback implements FeatureManager.Callback, StatusCheck.Listener, Consumer {
    /**
     * The target object for this callback, either a String or ShowPreviewActivity.
     */
    public final Object target;

    /**
     * Constructor for the ShowPreviewCallback class.
     *
     * @param target The target object (String or ShowPreviewActivity).
     */
    public ShowPreviewCallback(Object target) {
        // The target is a String for onResult and a ShowPreviewActivity for accept. The wrong kind
        // throws ClassCastException.
        this.target = target;
    }

    /**
     * Handles the boolean result; when it is true, stores the report built from the target string.
     *
     * @param z1 The result flag.
     */
    @Override
    public void onCompleted(boolean z1) {
        String w = (String) target;
        if (z1) {
            try {
                Report g = new Report(w);
                // The report is saved only when both content and timestamp are present. Any
                // exception while building or saving it is swallowed.
                boolean hasPayload = g.content != null && g.timestamp != null;
                if (hasPayload) ReportStore.save(g.id, g.toString());
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Handles the consumer event for ShowPreviewActivity.
     *
     * @param o The input argument.
     */
    @Override
    public void accept(Object o) {
        ShowPreviewActivity activity = (ShowPreviewActivity) target;
        List<ItemTheme> savedThemes = (List<ItemTheme>) o;
        // A null or empty list passes false. At least one saved theme passes true.
        boolean isActive = savedThemes != null && savedThemes.size() != 0;
        activity.setSaveButtonState(isActive);
    }
}
