/*
 * Shows the time as five gradient-colored character views on a half-transparent black card,
 * refreshed once a second by DarkClockTicker through the handler field. setupClockViews styles the
 * five views and posts the first tick. Each attach replaces the handler and posts a new ticker,
 * and each detach removes every pending post on the current handler. The ticker reads host.handler
 * on every run, so it reposts through whichever handler this class holds at that moment.
 */
package app.clock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.elsanor.standbyios.standbymode.R;

public final class DarkGradientClock extends BaseClockLayout {
    /**
     * Shared with DarkClockTicker; the no-argument Handler binds to the looper of the thread that
     * creates this object.
     */
    public Handler handler = new Handler();

    public DarkGradientClock(Context context) {
        super(context);
    }

    @Override
    public final void setupClockViews() {
        // Shows the card holding the five character views.
        views.cardTextClock.setVisibility(View.VISIBLE);
        // ARGB color with alpha 0x80, that is 128 of 255, giving black at about half opacity.
        views.cardTextClock.setCardBackgroundColor(Color.parseColor("#80000000"));
        // Bound to the main looper so ticks run on the UI thread, where the views may be changed.
        // This runs from the BaseClockLayout constructor, before this class's field initializer
        // for handler.
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.post(new DarkClockTicker(this));
        // All five views get the same color array and rightward direction, so the digits match one
        // another.
        views.tvClock1.setColors(getResources().getIntArray(R.array.gradient_text_clock_5));
        views.tvClock2.setColors(getResources().getIntArray(R.array.gradient_text_clock_5));
        views.tvClock3.setColors(getResources().getIntArray(R.array.gradient_text_clock_5));
        views.tvClock4.setColors(getResources().getIntArray(R.array.gradient_text_clock_5));
        views.tvClock5.setColors(getResources().getIntArray(R.array.gradient_text_clock_5));
        views.tvClock1.setGradientDirection("right");
        views.tvClock2.setGradientDirection("right");
        views.tvClock3.setGradientDirection("right");
        views.tvClock4.setGradientDirection("right");
        views.tvClock5.setGradientDirection("right");
        // Loaded once from assets and shared by the five views.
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
        this.handler.post(new DarkClockTicker(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending ticks so the loop stops while detached; onAttachedToWindow starts it
        // again.
        this.handler.removeCallbacksAndMessages(null);
    }
}
