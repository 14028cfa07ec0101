/*
 * Handles a click by saving the theme now shown on the preview screen. It finds the first visible
 * page, stamps the theme with the click time, then writes its thumbnail and inserts the row on the
 * io scheduler. Success and failure come back on the main thread to ThemeHandler and
 * ThemeUiConsumer. The subscription goes into the activity's disposables.
 */
package listeners;

import android.view.View;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

import app.screens.callbacks.SaveThumbnailCallable;
import app.screens.callbacks.ThemeHandler;
import app.screens.callbacks.ThemeUiConsumer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener chosen by kind. Kind 1, the only one the app uses, is ShowPreviewActivity's save
 * button: the thumbnail of the theme on screen is written and then the theme is stored with the
 * current time as its saved time, both on the io scheduler; ThemeHandler then reports the result on
 * the main thread, and ThemeUiConsumer(kind 1) reports a failure.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The cast expects target to be a ShowPreviewActivity.
        final ShowPreviewActivity activity = (ShowPreviewActivity) target;
        // Gives the page taken as on screen; it is -1 when the list shows nothing, which the range
        // check rejects.
        int pos = activity.layoutManager.findFirstVisibleItemPosition();
        // Nothing is saved when no page is on screen.
        if (pos < 0 || pos >= activity.themeAdapter.themes.size()) return;
        final ItemTheme theme = activity.themeAdapter.themes.get(pos);
        if (theme == null) return;

        // The progress dialog is shown before any async work starts; the result handlers deal with
        // what follows.
        activity.showProgressDialog(true);
        // The time is set before subscribing, so the stored row carries the moment of the click,
        // not the moment the write finished.
        theme.setSavedTime(System.currentTimeMillis());
        // The PNG is written first (true once written) and the row is inserted only then, so a
        // failed save leaves no saved theme behind.
        Disposable disposable = Single.fromCallable(new SaveThumbnailCallable(activity, theme))
                .flatMap(new Function<Object, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(Object written) {
                        // A false write turns into just(false), so the insert never runs. A true
                        // one runs the insert and maps its row id back to true, so the handler
                        // always receives the write's Boolean.
                        return (Boolean) written ? activity.themeDao.insert(theme).map(rowId -> written)
                                : Single.just(written);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemeHandler(activity), new ThemeUiConsumer(activity, 1));
        // Disposing the activity's container cancels a save still in flight.
        activity.disposables.add(disposable);
    }
}
