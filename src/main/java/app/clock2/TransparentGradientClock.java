/*
 * Shows the time as five gradient-colored character views on a card colored from the transparent
 * color resource, refreshed once a second by TransparentClockTicker through the handler field.
 * setupClockViews styles the views and posts the first tick. Each attach swaps in a new
 * main-looper handler with a new ticker, and each detach removes all pending posts on the current
 * one. Because the ticker reposts through host.handler on every run, replacing the field redirects
 * the loop.
 */
package app.clock2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.elsanor.standbyios.standbymode.R;

public final class TransparentGradientClock extends BaseClockLayout {
    /**
     * Shared with TransparentClockTicker; the no-argument Handler binds to the looper of the
     * creating thread.
     */
    public Handler handler = new Handler();

    public TransparentGradientClock(Context context) {
        super(context);
    }

    @Override
    public final void setupClockViews() {
        // Shows the card holding the five character views.
        views.cardTextClock.setVisibility(View.VISIBLE);
        // Card color comes from the color_transparent resource rather than a hard-coded value.
        views.cardTextClock.setCardBackgroundColor(getResources().getColor(R.color.color_transparent));
        // Main-looper handler so ticks update views on the UI thread. This runs during the
        // BaseClockLayout constructor, before this class's field initializer for handler.
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.post(new TransparentClockTicker(this));
        // Each view gets the same color array and rightward direction, so the five characters look
        // alike.
        views.tvClock1.setColors(getResources().getIntArray(R.array.gradient_text_clock_4));
        views.tvClock2.setColors(getResources().getIntArray(R.array.gradient_text_clock_4));
        views.tvClock3.setColors(getResources().getIntArray(R.array.gradient_text_clock_4));
        views.tvClock4.setColors(getResources().getIntArray(R.array.gradient_text_clock_4));
        views.tvClock5.setColors(getResources().getIntArray(R.array.gradient_text_clock_4));
        views.tvClock1.setGradientDirection("right");
        views.tvClock2.setGradientDirection("right");
        views.tvClock3.setGradientDirection("right");
        views.tvClock4.setGradientDirection("right");
        views.tvClock5.setGradientDirection("right");
        // Loaded once from assets and shared by all five views.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/nunito_black.ttf");
        views.tvClock1.setTypeface(typeface);
        views.tvClock2.setTypeface(typeface);
        views.tvClock3.setTypeface(typeface);
        views.tvClock4.setTypeface(typeface);
        views.tvClock5.setTypeface(typeface);
    }

    @Override
    public final void setupBackground() {
        views.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts a fresh handler and ticker on each attach, because detaching dropped every
        // pending post. The ticker posted at construction is dropped first, so one loop runs.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.post(new TransparentClockTicker(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending tick on the current handler so nothing updates while detached; the
        // next attach restarts the loop.
        this.handler.removeCallbacksAndMessages(null);
    }
}
