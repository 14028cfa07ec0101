/*
 * Shows theme thumbnails in a RecyclerView, loading each theme's link into its holder's image with
 * Glide. Each bind also attaches a touch listener that reports touches and tells the callback an
 * item was bound; the list and the callback come from the constructor.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ShowItemThemeBinding;
import app.imageload.GlideOptions;

import com.bumptech.glide.Glide;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;

import java.util.List;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<ItemTheme> themes;
    public final AdapterCallback listener;

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        // Adapter that created this holder
        public final PreviewAdapter outer = PreviewAdapter.this;
        public ShowItemThemeBinding binding;

        public PreviewViewHolder(ShowItemThemeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public PreviewAdapter(Context context, List list,
                          AdapterCallback listener) {
        this.context = context;
        this.themes = list;
        this.listener = listener;
    }

    public final int getItemCount() {
        return this.themes.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreviewViewHolder holder = (PreviewViewHolder) viewHolder;
        List<ItemTheme> list = this.themes;
        // A null or empty list binds nothing, so the recycled holder keeps its previous image and
        // listener.
        if (list != null && list.size() != 0) {
            ItemTheme standByTheme = this.themes.get(position);
            int viewType = PreviewViewHolder.viewType;
            GlideOptions options = (GlideOptions) ((GlideOptions) new GlideOptions().applyBase()).applyExtra();
            // The context comes from the adapter, not the view, so Glide ties the request to that
            // context's lifecycle.
            Glide.with(holder.outer.context).load(standByTheme.getLink()).apply(options).into(holder.binding.thumb);
            holder.binding.layout.setOnTouchListener(new PreviewTouchListener(holder));
            // Called on every bind, so the callback hears once for each item shown or rebound.
            listener.onItemBound();
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.show_item_theme, recyclerView, false);
        int viewId = R.id.im_thumb;
        ImageView imageView = ViewBindings.findChildViewById(inflate, viewId);
        // The root layout is passed twice to the binding, as both root and layout; a layout
        // lacking im_thumb fails here with the resource name in the message.
        if (imageView != null) {
            return new PreviewViewHolder(new ShowItemThemeBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, imageView));
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
