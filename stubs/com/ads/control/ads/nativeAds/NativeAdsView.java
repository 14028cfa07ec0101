/*
 * Stand-in for the ads library's native-ad view (com.ads.control, not served here), under its R8
 * field names: r is the native-ad layout, s the loading view shown while the ad loads, t the
 * container the ad goes into.
 */
package com.ads.control.ads.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdsView extends FrameLayout {
    public int r;
    public View s;
    public final FrameLayout t;

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t = new FrameLayout(context);
        addView(t, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setLayoutLoading(int layout) {
        if (s != null) {
            removeView(s);
        }
        s = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(s);
    }

    public void setLayoutCustomNativeAd(int layout) {
        r = layout;
    }
}
