/*
 * Base class for a clock view that shows five characters. The constructor inflates the clock
 * layout and checks that the background image and all five text views exist. It wraps them in a
 * DigitalClockBinding and lets the subclass style them through applyBackground and applyTextStyle.
 * Attaching the view to a window starts a ClockTicker on a main-looper Handler, which rewrites the
 * characters every second. Detaching clears that handler's queue, which ends the loop. ClockTicker
 * reads the public binding and handler fields on every tick.
 */
package app.clock;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elsanor.standbyios.standbymode.R;

import databinding.DigitalClockBinding;

public abstract class AbstractClockView extends ConstraintLayout {

    public DigitalClockBinding binding;

    public Handler handler;

    public AbstractClockView(Context context) {
        super(context, null);

        handler = new Handler();

        // The layout is inflated with attachToRoot false and then added by hand, so rootView is
        // the layout's own root. The FrameLayout casts below require that root to be a
        // FrameLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.digital_clock, this, false);
        addView(rootView);

        // Each lookup stores its id first, so when a view is absent, id still names it. For
        // example, with tv_clock3 missing, the message below names tv_clock3 and the later lookups
        // never run.
        int id;
        id = R.id.img_background;
        ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
        if (imgBackground != null) {
            id = R.id.tv_clock1;
            TextView tvClock1 = ViewBindings.findChildViewById(rootView, id);
            if (tvClock1 != null) {
                id = R.id.tv_clock2;
                TextView tvClock2 = ViewBindings.findChildViewById(rootView, id);
                if (tvClock2 != null) {
                    id = R.id.tv_clock3;
                    TextView tvClock3 = ViewBindings.findChildViewById(rootView, id);
                    if (tvClock3 != null) {
                        id = R.id.tv_clock4;
                        TextView tvClock4 = ViewBindings.findChildViewById(rootView, id);
                        if (tvClock4 != null) {
                            id = R.id.tv_clock5;
                            TextView tvClock5 = ViewBindings.findChildViewById(rootView, id);
                            if (tvClock5 != null) {
                                binding = new DigitalClockBinding((FrameLayout) rootView, (FrameLayout) rootView, imgBackground, tvClock1, tvClock2, tvClock3, tvClock4, tvClock5);
                                // These abstract calls run while the base constructor is still
                                // executing, before any subclass constructor body. Overrides may
                                // therefore rely on binding but not on their own fields.
                                applyBackground();
                                applyTextStyle();

                                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/nunito_black.ttf");
                                binding.tvClock1.setTypeface(typeface);
                                binding.tvClock2.setTypeface(typeface);
                                binding.tvClock3.setTypeface(typeface);
                                binding.tvClock4.setTypeface(typeface);
                                binding.tvClock5.setTypeface(typeface);

                                return;
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces the constructor's Handler with one on the main looper, so every tick updates
        // the views on the UI thread. ClockTicker reads this field each time it reposts, so after
        // a re-attach it uses the new handler.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new ClockTicker(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending tick on the current handler. The ticker continues only by reposting
        // itself, so the loop stays stopped until the next attach posts a new one.
        handler.removeCallbacksAndMessages(null);
    }

    public abstract void applyBackground();

    public abstract void applyTextStyle();

    /**
     * The request ends in submit(), so the image reaches imgBackground only through
     * onResourceReady. A failed load calls the subclass's applyBackground to restore its
     * background color.
     */
    public void setBackgroundPath(String backgroundPath) {
        Glide.with(getContext())
                .load(backgroundPath)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public void onResourceReady(Object resource) {
                        Drawable background = (Drawable) resource;
                        binding.imgBackground.setImageDrawable(background);
                    }

                    @Override
                    public void onLoadFailed(GlideException error) {
                        applyBackground();
                    }
                })
                .submit();
    }
}
