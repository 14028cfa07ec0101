/*
 * Draws a rounded track and a white fill that covers progress / max of the width, and lets a drag
 * set the progress once a SeekListener is set. max and progress are longs kept so that 0 <=
 * progress <= max. The int overloads widen to long and share the same clamping.
 */
package app.standby.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider drawn on the canvas: a rounded track filled up to progress / max. Dragging
 * along it sets the progress and tells the listener, if one is set.
 */
public final class SeekBarView extends View {

    /** 0 draws a thin song-progress bar, 1 the thicker volume bar; invalidate() after setting it. */
    public int style;

    private long max;
    private long progress;
    private SeekListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SeekBarView(Context context) {
        super(context);
        this.trackPaint.setColor(Color.parseColor("#40eeeeee"));
        this.fillPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChange(SeekListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        setMax((long) max);
    }

    public void setMax(long max) {
        this.max = Math.max(0L, max);
        // Lowering max pulls progress down with it: progress 80 with a new max of 50 leaves
        // progress at 50.
        this.progress = Math.min(this.progress, this.max);
        invalidate();
    }

    public long getMax() {
        return this.max;
    }

    /** Kept within 0..max. */
    public void setProgress(long progress) {
        this.progress = Math.max(0L, Math.min(progress, this.max));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((long) progress);
    }

    public long getProgress() {
        return this.progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The bar is 12 dp or 5 dp tall but never taller than the view. At density 2, a 40 px view
        // with style 0 draws a 10 px bar starting 15 px from the top.
        float height = Math.min(getHeight(), (this.style == 1 ? 12 : 5) * density);
        float top = (getHeight() - height) / 2;
        float radius = height / 2;
        this.rect.set(0, top, getWidth(), top + height);
        canvas.drawRoundRect(this.rect, radius, radius, this.trackPaint);
        // Skipped at zero, so an empty bar, or max 0, never divides by zero.
        if (this.max > 0 && this.progress > 0) {
            this.rect.right = getWidth() * (float) this.progress / this.max;
            canvas.drawRoundRect(this.rect, radius, radius, this.fillPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A bar nobody listens to (the song's progress) only shows its value.
        if (!isEnabled() || this.listener == null || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Maps touch x to progress by its share of the width, clamped to 0..1. For example, x
            // 150 on a 300 px bar with max 200 gives 100.
            long touched = Math.round(this.max * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
            // The listener hears only real changes; further moves that land on the same value do
            // not call it again.
            if (touched != this.progress) {
                setProgress(touched);
                this.listener.onSeekBarChange(this.progress);
            }
        }
        // Returns true for every handled event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    public interface SeekListener {
        /** Called when a drag moves the bar to a new progress. */
        void onSeekBarChange(long progress);
    }
}
