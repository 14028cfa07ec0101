/*
 * Stand-in for Material's TabLayout (an AAR, not served here), as the pager's page indicator: one
 * dot per tab, the selected one drawn dark and the others light; tapping a dot selects its tab and
 * tells the selected listeners.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends View {
    /** The tab-selected listeners. */
    public final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    final List<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float slot;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slot = 16 * getResources().getDisplayMetrics().density;
    }

    /** setScrollPosition: moves the selection mark to the nearest tab without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition,
            boolean updateTextColor) {
        // Ignores the three flags and always moves the mark, where Material leaves the indicator
        // in place when updateIndicatorPosition is false.
        selected = Math.round(position + positionOffset);
        invalidate();
    }

    /** No ripple is drawn, whatever the colour. */
    public void setTabRippleColor(ColorStateList color) {
    }

    void removeAllTabs() {
        tabs.clear();
        selected = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Never selects the first tab added, where Material's addTab selects it when the list is
     * empty, so selected stays -1 until select runs.
     */
    void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        requestLayout();
        invalidate();
    }

    // Selects a tab and tells the listeners, unless it is the one already selected.
    void select(int position) {
        // Reselecting the current tab returns silently, where Material calls onTabReselected, and
        // no listener ever hears that a tab was unselected.
        if (position < 0 || position >= tabs.size() || position == selected) {
            return;
        }
        selected = position;
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tabs.get(position));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (slot * tabs.size()) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) slot + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - slot * tabs.size()) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < tabs.size(); i++) {
            paint.setColor(i == selected ? 0xFF333333 : 0xFFBDBDBD);
            canvas.drawCircle(start + slot * (i + 0.5f), y, slot / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float start = (getWidth() - slot * tabs.size()) / 2;
            int index = (int) Math.floor((event.getX() - start) / slot);
            performClick();
            select(index);
        }
        return isEnabled();
    }

    /** A tab: only its position is kept (the dots carry no text or icon). */
    public static class Tab {
        int position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
