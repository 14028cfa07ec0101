package app.screens.callbacks;

import android.view.View;
import android.widget.Toast;

import app.theme.ThemeListAdapter;

import io.reactivex.functions.Consumer;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

import java.util.List;

/**
 * Callback consumer for theme-related UI updates.
 */
public final class ThemeUiConsumer implements Consumer {
    /**
     * The kind of operation to perform.
     */
    public final int kind;

    /**
     * The target object for this callback, either ShowPreviewActivity or ListThemesActivity.
     */
    public final ThemeHost target;

    /**
     * Constructor for the ThemeUiConsumer class.
     *
     * @param target The target object (ShowPreviewActivity or ListThemesActivity).
     * @param kind   The kind of operation to perform.
     */
    public ThemeUiConsumer(ThemeHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the consumer callback for UI updates.
     *
     * @param o The input argument.
     */
    @Override
    public void accept(Object o) {
        // Kind 0 treats the target as a ListThemesActivity. Any other value treats it as a
        // ShowPreviewActivity, and a mismatch throws ClassCastException.
        switch (kind) {
            case 0: { // Consumer<List<ItemTheme>> in ListThemesActivity
                ListThemesActivity activity = (ListThemesActivity) target;
                List<ItemTheme> list = (List<ItemTheme>) o;
                ThemeListAdapter adapter = activity.adapter;
                // The contents are replaced, not appended, so the adapter ends up holding exactly
                // the new list.
                adapter.themes.clear();
                adapter.themes.addAll(list);
                adapter.mObservable.notifyChanged();
                // The default theme is not saved, so there is nothing to delete.
                if (activity.showingDefaultTheme) activity.binding.deleteWallpaper.setVisibility(View.GONE);
                break;
            }
            default: { // Consumer<Throwable> in ShowPreviewActivity
                ShowPreviewActivity activity = (ShowPreviewActivity) target;
                // The error is not inspected, so every failure shows the same message.
                // The progress dialog is hidden before the failure is reported.
                activity.showProgressDialog(false);
                Toast.makeText(activity, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
