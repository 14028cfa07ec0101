/*
 * Stand-in for Lottie's LottieAnimationView (an AAR, not served here): the app only sets a click
 * listener on it, so it is a clickable ImageView that plays no animation.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    /**
     * Plays no animation and reads none of Lottie's attributes, unlike the real view.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
