package app.screens.callbacks;

import android.widget.Toast;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;

/**
 * Callback for handling successful deletion of a theme.
 * Implements the CompletableObserver interface.
 */
public final class DeleteSuccessCallback implements CompletableObserver {
    /**
     * The ListThemesActivity instance.
     */
    public final ListThemesActivity activity;

    /**
     * The position of the theme to be deleted.
     */
    public final int position;

    /**
     * The ItemTheme object to be deleted.
     */
    public final ItemTheme theme;

    /**
     * Constructor for the DeleteSuccessCallback class.
     *
     * @param position The position of the theme to be deleted.
     * @param theme    The ItemTheme object to be deleted.
     * @param activity The ListThemesActivity instance.
     */
    public DeleteSuccessCallback(int position, ItemTheme theme, ListThemesActivity activity) {
        this.activity = activity;
        this.position = position;
        this.theme = theme;
    }

    /**
     * Called when the deletion of a theme is successful.
     * Shows a success message, updates the adapter, and deletes the thumbnail.
     */
    @Override
    public void onComplete() {
        Toast.makeText(activity, activity.getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        // Uses the position captured when the user confirmed, not a fresh read.
        activity.adapter.themes.remove(position);
        activity.adapter.mObservable.notifyItemRemoved(position);
        // Removing the thumbnail is file I/O, so it runs on a new thread rather than the thread
        // that delivers completion.
        Runnable deleteThumb = new DeferredAction(activity, 0, theme);
        Thread thread = new Thread(deleteThumb);
        thread.start();
    }

    /**
     * On error no message is shown and the list stays as it was.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Called when a theme disposable is created.
     * Stores the disposable in the activity.
     *
     * @param disposable The disposable of the theme subscription.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored so the activity can add it to its composite disposable after subscribing.
        activity.themeDisposable = disposable;
    }
}
