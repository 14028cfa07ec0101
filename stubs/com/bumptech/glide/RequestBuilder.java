/*
 * Stand-in for Glide's RequestBuilder (Glide is an AAR, not served here): load sets what to load
 * (an address, a resource id or a Bitmap), apply applies options, placeholder sets the drawable
 * shown while loading and after a failure, addListener adds a listener; into loads into an
 * ImageView and submit submits a load whose Future yields the result. Loads are decoded on one small background
 * executor and delivered through the main looper; nothing is cached.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RequestBuilder<T> {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final int TIMEOUT_MS = 15000;
    // The latest load started into each view (main thread only): an older load that finishes
    // later, e.g. for a recycled list item, is dropped.
    private static final Map<ImageView, Object> CURRENT_LOADS = new WeakHashMap<>();

    private final Class<T> resourceClass;
    private final Context context;
    private final RequestOptions options = new RequestOptions();
    private Object model;
    private Drawable placeholder;
    private RequestListener<?> listener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> apply(BaseRequestOptions options) {
        options.copyTo(this.options);
        return this;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public RequestBuilder<T> addListener(RequestListener<?> listener) {
        // Replaces any earlier listener, unlike Glide's addListener, which adds to a list.
        this.listener = listener;
        return this;
    }

    public Future<T> submit() {
        return EXECUTOR.submit(() -> {
            try {
                T resource = decode();
                notifyListener(resource, null);
                return resource;
            } catch (GlideException error) {
                notifyListener(null, error);
                throw error;
            }
        });
    }

    public void into(ImageView view) {
        // Called off the main thread, this posts to it; Glide's into throws instead.
        runOnMain(() -> {
            Object token = new Object();
            // An earlier load into this view is not cancelled; its decode still runs and its
            // result is dropped when it arrives. Glide clears the earlier request.
            CURRENT_LOADS.put(view, token);
            view.setImageDrawable(placeholder);
            EXECUTOR.execute(() -> {
                T resource = null;
                GlideException error = null;
                try {
                    resource = decode();
                } catch (GlideException e) {
                    error = e;
                }
                T result = resource;
                GlideException failure = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (CURRENT_LOADS.get(view) != token) {
                        return;
                    }
                    CURRENT_LOADS.remove(view);
                    // The view is set before the listener is told, and nothing the listener does
                    // can stop that. Glide calls the listener first.
                    if (failure == null) {
                        if (result instanceof Bitmap) {
                            view.setImageBitmap((Bitmap) result);
                        } else {
                            view.setImageDrawable((Drawable) result);
                        }
                    } else if (placeholder != null) {
                        view.setImageDrawable(placeholder);
                    }
                    if (listener != null) {
                        if (failure == null) {
                            listener.onResourceReady(result);
                        } else {
                            listener.onLoadFailed(failure);
                        }
                    }
                });
            });
        });
    }

    private void notifyListener(T resource, GlideException error) {
        RequestListener<?> target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                target.onResourceReady(resource);
            } else {
                target.onLoadFailed(error);
            }
        });
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** Decodes the model, applies the options and converts to the requested class (background). */
    private T decode() throws GlideException {
        Object source = model;
        try {
            Bitmap bitmap;
            if (source == null) {
                throw new GlideException("Nothing to load", null);
            } else if (source instanceof Bitmap) {
                bitmap = (Bitmap) source;
            } else if (source instanceof Integer) {
                int id = (Integer) source;
                bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                if (bitmap == null) {
                    // Not a bitmap resource (a vector or shape drawable, say): handed over as the
                    // drawable it is, or drawn at its own size when a Bitmap is asked for.
                    Drawable drawable = context.getDrawable(id);
                    if (resourceClass.isInstance(drawable)) {
                        return resourceClass.cast(drawable);
                    }
                    bitmap = draw(drawable);
                }
            } else {
                try (InputStream in = open(source.toString())) {
                    // Decodes at full size, unlike Glide, which downsamples to the target's size.
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                throw new GlideException("Cannot decode " + source, null);
            }
            bitmap = options.transform(bitmap);
            if (resourceClass.isInstance(bitmap)) {
                return resourceClass.cast(bitmap);
            }
            return resourceClass.cast(new BitmapDrawable(context.getResources(), bitmap));
        } catch (GlideException e) {
            throw e;
        } catch (Exception e) {
            throw new GlideException("Failed to load " + source, e);
        }
    }

    private static Bitmap draw(Drawable drawable) throws GlideException {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            throw new GlideException("Drawable has no size to draw a bitmap at", null);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens an http(s) URL, a file path or file:// URI, or a content:// / android.resource:// URI. */
    private InputStream open(String address) throws IOException {
        Uri uri = Uri.parse(address);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new FileInputStream(address);
        }
        switch (scheme) {
            case "http":
            case "https":
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    connection.disconnect();
                    throw new IOException("HTTP " + status + " for " + address);
                }
                return connection.getInputStream();
            case "file":
                return new FileInputStream(uri.getPath());
            default:
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("No stream for " + address);
                }
                return in;
        }
    }
}
