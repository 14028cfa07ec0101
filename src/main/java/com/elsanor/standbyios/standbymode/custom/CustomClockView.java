/*
 * Analog clock face built from an inflated layout that holds a background image and three hand
 * images. The constructor binds the four child views and throws if any is missing. It then applies
 * drawable and tint attributes and posts a ClockUpdater to a Handler. While the view is attached,
 * the second hand also spins once a minute through a repeating ObjectAnimator, which is cancelled
 * on detach. The setters change images and tints directly through the binding.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.elsanor.standbyios.standbymode.R;

import clock.ClockUpdater;
import databinding.CustomClockViewBinding;
import app.util.AndroidUtils;
import androidx.viewbinding.ViewBindings;

public class CustomClockView extends RelativeLayout {
   /**
    * Created again on every attach, replacing the previous animator.
    */
   public ObjectAnimator rotationAnimator;
    /**
     * Assigned only when all four child views are found; every other path throws, so methods that
     * use it can rely on it being set.
     */
    public CustomClockViewBinding binding;

    public CustomClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and added by hand, so view is the layout root, which is
        // cast to RelativeLayout for the binding.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_clock_view, this, false);
         addView(view);
        // look up the required child views; fail with the id of the first missing one
        int missingId = R.id.hourHand;
        ImageView hourHand = ViewBindings.findChildViewById(view, R.id.hourHand);
        if (hourHand != null) {
            missingId = R.id.im_bg;
            ImageView imBg = ViewBindings.findChildViewById(view, R.id.im_bg);
            if (imBg != null) {
                missingId = R.id.minuteHand;
                ImageView minuteHand = ViewBindings.findChildViewById(view, R.id.minuteHand);
                if (minuteHand != null) {
                    missingId = R.id.secondHand;
                    ImageView secondHand = ViewBindings.findChildViewById(view, R.id.secondHand);
                    if (secondHand != null) {
                        binding = new CustomClockViewBinding((RelativeLayout) view, hourHand, imBg, minuteHand, secondHand);

                        if (attrs != null){
                            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AndroidUtils.CLOCK_ATTRS);
                            // Indexes into AndroidUtils.CLOCK_ATTRS: 0 background, 4, 5 and 6 the
                            // hour, minute and second hand drawables, and 1 to 3 their tints. Each
                            // drawable falls back to a built-in resource, and the > 0 test skips a
                            // zero id.
                            int imageResource = typedArray.getResourceId(0, R.drawable.clock_circle_1);
                            if (imageResource > 0) {
                                binding.imBg.setImageResource(imageResource);
                            }
                            imageResource = typedArray.getResourceId(4, R.drawable.hour_hand);
                            if (imageResource > 0) {
                                binding.hourHand.setImageResource(imageResource);
                            }
                            imageResource = typedArray.getResourceId(5, R.drawable.minute_hand);
                            if (imageResource > 0) {
                                binding.minuteHand.setImageResource(imageResource);
                            }
                            imageResource = typedArray.getResourceId(6, R.drawable.second_hand);
                            if (imageResource > 0) {
                                binding.secondHand.setImageResource(imageResource);
                            }
                            // Tints are applied only when the attribute is present, so otherwise
                            // the hands keep their drawable's own colours.
                            if (typedArray.hasValue(1)) {
                                int colorTint = typedArray.getColor(1, Color.WHITE);
                                binding.hourHand.setColorFilter(colorTint);
                            }
                            if (typedArray.hasValue(2)) {
                                int colorTint = typedArray.getColor(2, Color.WHITE);
                                binding.minuteHand.setColorFilter(colorTint);
                            }
                            if (typedArray.hasValue(3)) {
                                int colorTint = typedArray.getColor(3, Color.WHITE);
                                binding.secondHand.setColorFilter(colorTint);
                            }
                            typedArray.recycle();
                        }
                        // new Handler() binds to the looper of the constructing thread, so the
                        // view must be built on a thread that has one.
                        final Handler handler = new Handler();
                        handler.post(new ClockUpdater(this, handler));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that lookup's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One full turn from 0 to 360 degrees over 60000 ms with linear timing is a steady 6
        // degrees per second, repeated without end.
        PropertyValuesHolder rotateAnimation = PropertyValuesHolder.ofFloat(ROTATION, 0, 360);
        rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.secondHand,  rotateAnimation);
        rotationAnimator.setDuration(60000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animation once the view leaves the window.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
        }

    }

    /**
     * Takes a drawable resource id and applies it at once.
     */
    public void setImSecondHand(int value) {
        binding.secondHand.setImageResource(value);
    }


    public void setImHourHand(int value) {
        binding.hourHand.setImageResource(value);
    }


    public void setImMinuteHand(int value) {
        binding.minuteHand.setImageResource(value);
    }


    public void setImBgClock(int value) {
        binding.imBg.setImageResource(value);
    }


    /**
     * The tint setters take a colour int and replace any tint set from attributes.
     */
    public void setColorTintHour(int value) {
        binding.hourHand.setColorFilter(value);
    }


    public void setColorTintMinute(int value) {
        binding.minuteHand.setColorFilter(value);
    }

    public void setColorTintSecond(int value) {
        binding.secondHand.setColorFilter(value);
    }


}
