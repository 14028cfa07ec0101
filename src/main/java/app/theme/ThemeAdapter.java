/*
 * Shows theme images in a RecyclerView, loading each theme's link into its row with Glide and
 * making each row open a preview on click. The themes list starts empty and is a public field, so
 * the adapter shows nothing until it is filled. Clicks go through ThemeClickListener, which gets
 * the adapter and the bound position.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ItemThemeBinding;
import app.imageload.GlideOptions;

import com.bumptech.glide.Glide;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;

import java.util.ArrayList;
import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public List<ItemTheme> themes = new ArrayList();
    public Context context;
    public OnThemeClickListener listener;

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        // Adapter that created this holder
        public final ThemeAdapter outer = ThemeAdapter.this;
        public ItemThemeBinding binding;

        public ThemeViewHolder(ItemThemeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    /**
     * Declares no methods; ThemeClickListener casts it to the main activity to act on a click.
     */
    public interface OnThemeClickListener {
    }

    public ThemeAdapter(Context context,
                        OnThemeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final int getItemCount() {
        return this.themes.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        List<ItemTheme> list = this.themes;
        // A null or empty list binds nothing.
        if (list != null && list.size() != 0) {
            ItemTheme standByTheme = this.themes.get(position);
            int viewType = ThemeViewHolder.viewType;
            GlideOptions options = (GlideOptions) ((GlideOptions) new GlideOptions().applyBase()).applyExtra();
            Glide.with(holder.outer.context).load(standByTheme.getLink()).apply(options).into(holder.binding.image);
            // A new listener is attached on every bind, carrying the position of this bind.
            holder.itemView.setOnClickListener(new ThemeClickListener(ThemeAdapter.this, position));
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_theme, recyclerView, false);
        int viewId = R.id.im_bg;
        ImageView imageView = ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            // The binding takes the root, 0 and the found image; a layout lacking im_bg fails here
            // with the resource name in the message.
            return new ThemeViewHolder(new ItemThemeBinding((ConstraintLayout) inflate, 0, imageView));
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
