package listeners;

import android.view.View;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

import app.screens.callbacks.SaveThumbnailCallable;
import app.screens.callbacks.ThemeHandler;
import app.screens.callbacks.ThemeUiConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import mainthread.AndroidSchedulers;

/**
 * Click listener chosen by kind. Kind 1, the only one the app uses, is ShowPreviewActivity's save
 * button: the theme on screen is stored with the current time as its saved time and its thumbnail
 * is written, both on the io scheduler; ThemeHandler then reports the result on the main thread,
 * and ThemeUiConsumer(kind 1) reports a failure.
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
        final ShowPreviewActivity activity = (ShowPreviewActivity) target;
        int pos = activity.layoutManager.O0();
        // Nothing is saved when no page is on screen.
        if (pos < 0 || pos >= activity.themeAdapter.themes.size()) return;
        final ItemTheme theme = activity.themeAdapter.themes.get(pos);
        if (theme == null) return;

        activity.showProgressDialog(true);
        theme.setSavedTime(System.currentTimeMillis());
        Disposable disposable = activity.themeDao.insert(theme)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long rowId) throws Exception {
                        // Runs on the io thread the insert ran on; true once the PNG is written.
                        return new SaveThumbnailCallable(activity, theme).call();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemeHandler(activity), new ThemeUiConsumer(activity, 1));
        activity.disposables.add(disposable);
    }
}
