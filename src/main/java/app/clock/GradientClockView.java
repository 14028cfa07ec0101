/*
 * A clock view on the digital_clock_style_2 layout, whose five characters are GradientTextViews
 * inside a FrameLayout root. The constructor checks and binds the views, then calls the
 * overridable applyBackground and applyGradientStyle before setting a font from assets. Attaching
 * posts a GradientClockTicker on a main-looper Handler that refreshes the characters each second,
 * and detaching clears that handler. The ticker reaches the views and the handler through the
 * public binding and handler fields.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

import databinding.GradientClockBinding;

public class GradientClockView extends ConstraintLayout {

    public GradientClockBinding binding;

    public Handler handler;

    public GradientClockView(Context context) {
        super(context, null);

        handler = new Handler();

        // The layout is inflated unattached and added by hand, so rootView is the layout's root.
        // It must be a FrameLayout for the binding casts.
        View rootView = LayoutInflater.from(context).inflate(R.layout.digital_clock_style_2, this, false);
        addView(rootView);

        // Set before each lookup, so the exception below names the first view that is absent. For
        // example, it names tv_clock2 when only the background and tv_clock1 exist.
        int id;
        id = R.id.img_background;
        ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
        if (imgBackground != null) {
            id = R.id.tv_clock1;
            GradientTextView tvClock1 = ViewBindings.findChildViewById(rootView, id);
            if (tvClock1 != null) {
                id = R.id.tv_clock2;
                GradientTextView tvClock2 = ViewBindings.findChildViewById(rootView, id);
                if (tvClock2 != null) {
                    id = R.id.tv_clock3;
                    GradientTextView tvClock3 = ViewBindings.findChildViewById(rootView, id);
                    if (tvClock3 != null) {
                        id = R.id.tv_clock4;
                        GradientTextView tvClock4 = ViewBindings.findChildViewById(rootView, id);
                        if (tvClock4 != null) {
                            id = R.id.tv_clock5;
                            GradientTextView tvClock5 = ViewBindings.findChildViewById(rootView, id);
                            if (tvClock5 != null) {
                                binding = new GradientClockBinding((FrameLayout) rootView, (FrameLayout) rootView, imgBackground, tvClock1, tvClock2, tvClock3, tvClock4, tvClock5);
                                // Both style hooks run inside this constructor, before any
                                // subclass constructor body. RightGradientClockView's overrides
                                // therefore see binding but not their own fields.
                                applyBackground();
                                applyGradientStyle();

                                // The font is loaded from assets for each instance, after the
                                // gradients are set. createFromAsset throws when the font file is
                                // missing.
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

    /**
     * Sets the same Color.BLACK that the subclass sets.
     */
    public void applyBackground() {
        binding.container.setBackgroundColor(Color.BLACK);
    }

    /**
     * All five views get the same array and the same direction, so the gradient runs top to
     * bottom in every character.
     */
    public void applyGradientStyle() {
        binding.tvClock1.setColors(getResources().getIntArray(R.array.gradient_clock3));
        binding.tvClock1.setGradientDirection("bottom");
        binding.tvClock2.setColors(getResources().getIntArray(R.array.gradient_clock3));
        binding.tvClock2.setGradientDirection("bottom");
        binding.tvClock3.setColors(getResources().getIntArray(R.array.gradient_clock3));
        binding.tvClock3.setGradientDirection("bottom");
        binding.tvClock5.setColors(getResources().getIntArray(R.array.gradient_clock3));
        binding.tvClock5.setGradientDirection("bottom");
        binding.tvClock4.setColors(getResources().getIntArray(R.array.gradient_clock3));
        binding.tvClock4.setGradientDirection("bottom");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh main-looper Handler is created on every attach. The ticker reposts through this
        // field, so it follows the replacement.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new GradientClockTicker(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing all callbacks and messages drops the pending tick, which is the only thing
        // keeping the loop alive.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The request ends in submit(), so the image reaches imgBackground only in onResourceReady. On
     * failure, applyBackground, possibly overridden, resets the container color.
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
