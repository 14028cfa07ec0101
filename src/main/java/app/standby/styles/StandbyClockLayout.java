/*
 * Base for the standby clock styles. The constructor inflates one calendar-and-clock layout, looks
 * up five required child views and wraps them in a CalendarBinding. It then calls the subclass
 * hooks setupBackground, setupClock and setupColors in that order. Because those hooks run inside
 * the super constructor, a subclass's own field initialisers have not run yet. If any lookup
 * fails, the constructor throws an exception naming the first missing ID. setBackgroundPath later
 * loads an image through Glide into the background view, and reapplies the style's own background
 * on failure.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.CalendarView;
import com.elsanor.standbyios.standbymode.custom.CustomClockView;

import databinding.CalendarBinding;

public abstract class StandbyClockLayout extends ConstraintLayout {
    public CalendarBinding binding;
    public StandbyClockLayout(@NonNull Context context) {
        super(context, null);
        // The layout is inflated with attachToRoot false and then added explicitly, so root is the
        // layout's own top view rather than this.
        View root = LayoutInflater.from(context).inflate(R.layout.custom_calendar, this, false);
        addView(root);
        // id tracks the view currently being looked up and advances after each success, so on
        // failure it names the first missing view.
        int id = R.id.calendar_view;
        CalendarView calendarView = ViewBindings.findChildViewById(root, R.id.calendar_view);
        if (calendarView != null) {
            id = R.id.calendar_view_in_card;
            CalendarView calendarViewInCard = ViewBindings.findChildViewById(root, R.id.calendar_view_in_card);
            if (calendarViewInCard != null) {
                id = R.id.clock_view;
                CustomClockView clockView = ViewBindings.findChildViewById(root, R.id.clock_view);
                if (clockView != null) {
                    id = R.id.cv_calendar;
                    CardView cvCalendar = ViewBindings.findChildViewById(root, R.id.cv_calendar);
                    if (cvCalendar != null) {
                        id = R.id.im_bg;
                        ImageView imBg = ViewBindings.findChildViewById(root, R.id.im_bg);
                        if (imBg != null) {
                            // the inflated root must be a ConstraintLayout
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            binding = new CalendarBinding(calendarView, calendarViewInCard,
                                    clockView, cvCalendar, imBg);
                            setupBackground();
                            setupClock();
                            setupColors();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if clock_view is absent, id still
        // holds R.id.clock_view and the message ends with that resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public abstract void setupBackground();
    public abstract void setupClock();
    public abstract void setupColors();

    public void setBackgroundPath(String path) {
        // submit() starts the load with no target view; the listener puts the result into imBg
        // itself.
        Glide.with(getContext()).load(path).addListener(new RequestListener<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Object resource) {
                binding.imBg.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadFailed(@Nullable GlideException error) {
                // On failure the style's own background is applied again.
                setupBackground();
            }
        }).submit();
    }
}
