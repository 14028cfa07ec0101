package app.screens.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * A callable class to save a thumbnail for a theme item.
 */
public final class SaveThumbnailCallable implements Callable {
    /**
     * The activity whose application context is used to load and save the thumbnail.
     */
    public final ShowPreviewActivity activity;

    /**
     * The theme item for which the thumbnail will be saved.
     */
    public final ItemTheme theme;

    /**
     * Constructs a new SaveThumbnailCallable instance.
     *
     * @param activity The activity whose application context is used.
     * @param theme    The theme item for which the thumbnail will be saved.
     */
    public SaveThumbnailCallable(ShowPreviewActivity activity, ItemTheme theme) {
        this.activity = activity;
        this.theme = theme;
    }

    /**
     * Calls the callable to save the thumbnail.
     *
     * @return True if the thumbnail was saved successfully, false otherwise.
     * @throws IOException          If there's an I/O error while saving the thumbnail.
     * @throws InterruptedException If the thread is interrupted while waiting for the thumbnail to be loaded.
     * @throws ExecutionException   If the thumbnail loading task is not completed normally.
     */
    @Override
    public Object call() throws IOException, InterruptedException, ExecutionException {
        ShowPreviewActivity activity = this.activity;
        ItemTheme theme = this.theme;
        // A theme without a thumb source yields false and nothing is written.
        if (TextUtils.isEmpty(theme.getThumb()))
            return false;
        RequestManager requests = Glide.with(activity.getApplicationContext());
        // get() blocks the calling thread until the bitmap is loaded, so call this off the main
        // thread.
        Bitmap thumb = (Bitmap) new RequestBuilder<>(requests.glide, requests, Bitmap.class, requests.context)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .load(theme.getThumb())
                .submit()
                .get();
        // Any existing thumbnail file at this path is overwritten.
        FileOutputStream fos = new FileOutputStream(theme.getThumbFile(activity.getApplicationContext()));
        // PNG is lossless, so the quality value 90 has no effect.
        thumb.compress(Bitmap.CompressFormat.PNG, 90, fos);
        fos.close();

        return true;
    }
}
