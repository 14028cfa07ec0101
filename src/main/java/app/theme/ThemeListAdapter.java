/*
 * Fills each row of a RecyclerView with a freshly built theme preview view. onBindViewHolder picks
 * the view class first by the theme's category and then by its theme id. It gives most of these
 * views the theme's thumbnail path as background and places the view in the holder's container so
 * it fills it. Every bind also attaches a touch listener and tells the callback an item was bound;
 * the holder itself only wraps an empty container inflated once.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.backdrop.AlternateBackdropLayout;
import app.backdrop.BackdropLayout;
import app.backdrop.DefaultBackdropLayout;
import app.clock.BlackBottomClockView;
import app.clock.BottomClockView;
import app.clock.DigitalClockView;
import app.clock.BlackDigitalClockView;
import app.clock.GradientClockView;
import app.clock.RightGradientClockView;
import app.clock2.BaseClockLayout;
import app.clock2.CenteredClock;
import app.clock2.DarkGradientClock;
import app.clock2.GreenDigitalClock;
import app.clock2.LinebeamClock;
import app.clock2.RighteousClock;
import app.clock2.TransparentGradientClock;
import app.plaintheme.PlainThemeView;
import app.settingtheme.SettingThemeView;
import app.simpletheme.AlternateSimpleThemeView;
import app.simpletheme.SimpleThemeView;
import app.standby.styles.BlackRedStyle;
import app.standby.styles.CyanSquareStyle;
import app.standby.styles.DarkPurpleStyle;
import app.standby.styles.GreenCircleStyle;
import app.standby.styles.ImageBackgroundStyle;
import app.standby.styles.LilacSquareStyle;
import app.standby.styles.PurpleSquareStyle;
import app.standby.styles.SquareDarkStyle;
import app.standby.styles.StandbyClockLayout;
import app.themelayout.DefaultThemeLayout;
import app.themelayout.FourthThemeLayout;
import app.themelayout.SecondThemeLayout;
import app.themelayout.ThemeLayout;
import app.themelayout.ThirdThemeLayout;
import app.viewbinding.EmptyViewBinding;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;

import java.util.ArrayList;
import java.util.List;

public final class ThemeListAdapter extends RecyclerView.Adapter {
    /**
     * Theme list given at construction; the adapter itself only reads it.
     */
    public final List<ItemTheme> themes;
    public final AdapterCallback listener;

    public final class ThemeListViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        public final ThemeListAdapter outer = ThemeListAdapter.this;
        public final EmptyViewBinding binding;

        public ThemeListViewHolder(EmptyViewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The given list is kept as passed, not copied.
     */
    public ThemeListAdapter(ArrayList themes, AdapterCallback listener) {
        this.themes = themes;
        this.listener = listener;
    }

    public final int getItemCount() {
        return this.themes.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View view;
        ThemeListViewHolder holder = (ThemeListViewHolder) viewHolder;
        // A new view is built on every bind rather than reused, so the view itself carries nothing
        // over from a previous theme.
        ItemTheme standByTheme = this.themes.get(position);
        Context context = holder.itemView.getContext();
        switch (standByTheme.getCategory()) {
            case 1:
                // Example: category 1 with theme id 3 gives a ThirdThemeLayout; any id other than
                // 2 to 4, for example 1, gives the default layout.
                switch (standByTheme.getThemeId()) {
                    case 2:
                        view = new SecondThemeLayout(context);
                        break;
                    case 3:
                        view = new ThirdThemeLayout(context);
                        break;
                    case 4:
                        view = new FourthThemeLayout(context);
                        break;
                    default:
                        view = new DefaultThemeLayout(context);
                        break;
                }
                ((ThemeLayout) view).setBackgroundPath(standByTheme.getThumbPath(context));
                break;
            case 2:
                // Example: category 2 with theme id 9 gives a DarkGradientClock; ids outside 6 to
                // 10 give a CenteredClock.
                switch (standByTheme.getThemeId()) {
                    case 6:
                        view = new GreenDigitalClock(context);
                        break;
                    case 7:
                        view = new LinebeamClock(context);
                        break;
                    case 8:
                        view = new TransparentGradientClock(context);
                        break;
                    case 9:
                        view = new DarkGradientClock(context);
                        break;
                    case 10:
                        view = new RighteousClock(context);
                        break;
                    default:
                        view = new CenteredClock(context);
                        break;
                }
                ((BaseClockLayout) view).setBackgroundPath(standByTheme.getThumbPath(context));
                break;
            case 3:
            // The default label shares this branch, so any category outside 1 to 8, for example 0
            // or 9, is built as a category 3 style.
            default:
                // Example: theme id 15 gives a GreenCircleStyle; ids outside 12 to 18 give a
                // DarkPurpleStyle.
                switch (standByTheme.getThemeId()) {
                    case 12:
                        view = new ImageBackgroundStyle(context);
                        break;
                    case 13:
                        view = new BlackRedStyle(context);
                        break;
                    case 14:
                        view = new SquareDarkStyle(context);
                        break;
                    case 15:
                        view = new GreenCircleStyle(context);
                        break;
                    case 16:
                        view = new CyanSquareStyle(context);
                        break;
                    case 17:
                        view = new PurpleSquareStyle(context);
                        break;
                    case 18:
                        view = new LilacSquareStyle(context);
                        break;
                    default:
                        view = new DarkPurpleStyle(context);
                            break;
                }
                ((StandbyClockLayout) view).setBackgroundPath(standByTheme.getThumbPath(context));
                break;
            case 4:
                // Each category 4 clock sets its own background path; an id outside 19 to 24 gives
                // a blank View with no background.
                switch (standByTheme.getThemeId()) {
                    case 19:
                        view = new GradientClockView(context);
                        ((GradientClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    case 20:
                        view = new DigitalClockView(context);
                        ((DigitalClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    case 21:
                        view = new BottomClockView(context);
                        ((BottomClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    case 22:
                        view = new BlackBottomClockView(context);
                        ((BlackBottomClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    case 23:
                        view = new BlackDigitalClockView(context);
                        ((BlackDigitalClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    case 24:
                        view = new RightGradientClockView(context);
                        ((RightGradientClockView) view).setBackgroundPath(standByTheme.getThumbPath(context));
                        break;
                    default:
                        view = new View(context);
                        break;
                };
                break;
            case 5:
                // Categories 5 and 6 ignore the theme id and get no background path.
                view = new PlainThemeView(holder.itemView.getContext());
                break;
            case 6:
                view = new SettingThemeView(holder.itemView.getContext());
                break;
            case 7:
                // Only theme id 28 picks the alternate backdrop; every other id gets the default
                // one, and both get the thumbnail background.
                switch (standByTheme.getThemeId()) {
                    case 28:
                        view = new AlternateBackdropLayout(context);
                        break;
                    default:
                        view = new DefaultBackdropLayout(context);
                };
                ((BackdropLayout) view).setBackgroundPath(standByTheme.getThumbPath(context));
                break;
            case 8:
                // Only theme id 29 picks the alternate simple view; neither choice gets a
                // background path.
                switch (standByTheme.getThemeId()) {
                    case 29:
                        view = new AlternateSimpleThemeView(context);
                        break;
                    default:
                        view = new SimpleThemeView(context);
                };
                break;
        }
        // Holders are recycled, so the previous theme's view is removed first; otherwise views
        // would pile up in the container.
        holder.binding.container.removeAllViews();
        // Both -1 values are MATCH_PARENT, so the theme view fills the container in width and
        // height.
        holder.binding.container.addView(view, -1, -1);
        // A new touch listener replaces the old one on every bind; it only forwards touches to the
        // callback.
        holder.binding.container.setOnTouchListener(new ItemTouchListener(holder));
        // Called on every bind, including rebinds of a recycled row.
        listener.onItemBound();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_view, recyclerView, false);
        int viewId = R.id.container;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, viewId);
        if (relativeLayout != null) {
            // The binding takes the root, 2 and the container; a layout lacking container fails
            // here with the resource name in the message.
            return new ThemeListViewHolder(new EmptyViewBinding((RelativeLayout) inflate, 2, relativeLayout));
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
