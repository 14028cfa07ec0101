package app.screens.callbacks;

import app.theme.ThemeListAdapter;
import app.ui.ConfirmCallback;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;

import java.util.Objects;

/**
 * Listener for deleting a theme from the ListThemesActivity.
 * Implements the ConfirmCallback interface.
 */
public final class DeleteThemeListener implements ConfirmCallback {

    /**
     * The ListThemesActivity instance.
     */
    public final ListThemesActivity activity;

    /**
     * Constructor for the DeleteThemeListener class.
     *
     * @param activity The ListThemesActivity instance.
     */
    public DeleteThemeListener(ListThemesActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletes the theme from the database when the user confirms the deletion.
     */
    @Override
    public void onConfirm() {
        ListThemesActivity _this = activity;
        ThemeListAdapter adapter = _this.adapter;
        int pos = _this.layoutManager.findFirstVisibleItemPosition();
        ItemTheme theme;
        // Theme at the current position, or null when the position is out of range
        if (pos >= 0 && pos < adapter.themes.size()) {
            theme = adapter.themes.get(pos);
        } else {
            theme = null;
        }
        _this = activity;
        pos = _this.layoutManager.findFirstVisibleItemPosition();
        // theme is null here when the position was out of range, and it is passed to delete as
        // is.
        Completable deletion = _this.themeDao.delete(theme);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Deletion runs on the background scheduler, and completion is observed on the main
        // thread, where the toast and adapter are touched.
        Completable subscribed = deletion.subscribeOn(scheduler);
        subscribed.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteSuccessCallback(pos, theme, _this));
        // This relies on onSubscribe having stored themeDisposable, so the deletion can be
        // disposed along with the activity's other work.
        _this.compositeDisposable.add(_this.themeDisposable);
    }
}
