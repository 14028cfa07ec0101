/*
 * Binds start page items, each giving an image resource, a background resource and a layout type.
 * The layout type chooses which row layout is inflated. Each bind loads the image through Glide
 * with a signature built from the app's version key and the current night mode, then sets the
 * background drawable.
 */
package app.theme;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ResourceCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.AndroidResourceSignature;
import app.imageload.GlideOptions;

import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.StartPageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StartPageAdapter extends RecyclerView.Adapter {
    public final List<StartPageItem> items;

    public StartPageAdapter(ArrayList items) {
        this.items = items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StartPageViewHolder startPageViewHolder = (StartPageViewHolder) viewHolder;
        StartPageItem startPageItem = this.items.get(position);
        RequestManager requestManager = Glide.with(startPageViewHolder.itemView.getContext());
        Integer imageRes = startPageItem.imageRes;
        requestManager.getClass();
        // The request is built for Drawable output and loads a resource id.
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder imageRequest = request.load(imageRes);
        Context context = startPageViewHolder.itemView.getContext();
        ConcurrentHashMap concurrentHashMap = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        String packageName = context.getPackageName();
        // The version key is cached per package name in a shared static map, so it is computed
        // once per package.
        Key versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder message = new StringBuilder("Cannot resolve info for");
                message.append(context.getPackageName());
                Log.e("AppVersionSignature", message.toString(), e);
            }
            // Without package info the key falls back to a random UUID, which stays fixed once it
            // is stored in the map.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey stringKey = new ObjectKey(version);
            // putIfAbsent returns the key another thread stored first, if any, so every caller
            // ends up using one shared key; only when it returns null is the new key the one in
            // the map.
            versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, stringKey);
            if (versionKey == null) {
                versionKey = stringKey;
            }
        }
        // For example, night yes gives 32 and night no gives 16,
        // so a theme switch produces a different cache key.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The signature joins night mode and version key, so a cached image is reused only when
        // both match, and a new version code gives new cache keys.
        AndroidResourceSignature resourceKey = new AndroidResourceSignature(nightMode, versionKey);
        imageRequest.apply((GlideOptions) new GlideOptions().signature(resourceKey)).into(startPageViewHolder.image);
        Object lock = ResourceCompat.lock;
        // The background is set directly, not through Glide, from the item's drawable resource.
        startPageViewHolder.background.setBackground(ResourceCompat.DrawableHelper.getDrawable(startPageViewHolder.itemView.getContext(), startPageItem.backgroundRes));
    }

    public final int getItemViewType(int position) {
        // The item's layoutType is returned as the view type, which onCreateViewHolder maps to a
        // layout.
        return this.items.get(position).layoutType;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Type 2 inflates the small bottom row, 3 the expanded bottom row, and any other value,
        // for example 0 or 1, the plain start page row.
        return new StartPageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(viewType != 2 ? viewType != 3 ? R.layout.item_start_page : R.layout.item_start_page_bottom_expand : R.layout.item_start_page_bottom_small, recyclerView, false));
    }

    public static final class StartPageViewHolder extends RecyclerView.ViewHolder {
        public final View background;
        public final ImageView image;

        public StartPageViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.start_page_image);
            // Both views are looked up once per holder and reused on each bind.
            this.background = view.findViewById(R.id.start_page_image_background);
        }
    }

}
