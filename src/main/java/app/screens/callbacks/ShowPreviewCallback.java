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
     * @param enabled The result flag.
     */
    @Override
    public void onCompleted(boolean enabled) {
        String reportId = (String) target;
        if (enabled) {
            try {
                Report report = new Report(reportId);
                // The report is saved only when both content and timestamp are present. Any
                // exception while building or saving it is swallowed.
                boolean hasPayload = report.content != null && report.timestamp != null;
                if (hasPayload) ReportStore.save(report.id, report.toString());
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
        boolean saved = savedThemes != null && savedThemes.size() != 0;
        activity.setSaveButtonState(saved);
    }
}
