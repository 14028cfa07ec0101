/*
 * Builds a clock face from 23 GradientTextView children inflated from a layout, keeping them in
 * textViews in text1 to text23 order. Gradient colour pairs and a pixel text size come from XML
 * attributes. getHour and getMinute read the local time from Calendar, and isHourActive and
 * isMinuteInRange combine it with flags held in stateList. A ClockGradientUpdater is created
 * together with a Handler, at most once per view, when the view is attached or a gradient is set,
 * and is started with run(). The inner layout gets a long-click listener and a hardware layer, and
 * the container gets side padding of one thirteenth of the screen width.
 */
package com.elsanor.standbyios.standbymode.custom.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.GradientViews;

import app.standby.clock.ClockGradientUpdater;
import app.standby.clock.ClockTextLongClickListener;

import com.elsanor.standbyios.standbymode.R;

import slots.GradientSlots;

import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ClockTextGradient extends ConstraintLayout {
    // Read by ClockTextLongClickListener; long clicks on the clock do nothing else.
    public static int longClickMode;
    /**
     * Set to binding.gradient once inflation succeeds; it carries the background colour and the
     * side padding.
     */
    public View containerView;
    /**
     * Null until onAttachedToWindow or setGradientColor; both check for null first, so only one
     * updater and handler pair is ever created per view.
     */
    public ClockGradientUpdater clockUpdater;
    /**
     * new Handler() binds to the looper of the thread that creates it, which here is the thread
     * running onAttachedToWindow or setGradientColor.
     */
    public Handler handler;
    /**
     * Built with Arrays.asList, so it is fixed-size: set works, but add or remove throw
     * UnsupportedOperationException. Its entries start as null. isHourActive reads indices 8, 9
     * and 22, so the list needs at least 23 entries.
     */
    public List<Boolean> stateList;
    /**
     * Raw list whose elements are cast to GradientTextView wherever they are used; index i holds
     * the view with id text(i+1).
     */
    public final ArrayList textViews = new ArrayList();
    public int lastMinuteSlot = -1;
    /**
     * Default pair used when the layout supplies no gradient attribute; it is replaced by the
     * resource's int array when one is given.
     */
    public int[] gradientColors = new int[]{Color.WHITE, Color.WHITE};
    public int[] gradientColorsAlt = new int[]{Color.GRAY, Color.GRAY};
    public int backgroundColor = Color.BLACK;
    /**
     * Size in pixels, applied with COMPLEX_UNIT_PX; it stays 0 unless the attribute or setTextSize
     * supplies a value.
     */
    public int textSize;


    public ClockTextGradient(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attribute lookups happen before inflation, so the colours and text size are already
        // known when the child views are set up below.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AndroidUtils.BACKGROUND_ATTRS);
            try {
                // getResourceId returns the default 0 when index 1 of BACKGROUND_ATTRS is absent,
                // so the field keeps its initial value; indices 2 and 3 behave the same way.
                int gradientRes = typedArray.getResourceId(1, 0);
                if (gradientRes != 0) {
                    this.gradientColors = this.getResources().getIntArray(gradientRes);
                }
                int gradientResAlt = typedArray.getResourceId(2, 0);
                if (gradientResAlt != 0) {
                    this.gradientColorsAlt = this.getResources().getIntArray(gradientResAlt);
                }
                int textSizeRes = typedArray.getResourceId(3, 0);
                if (textSizeRes != 0) {
                    this.textSize = this.getResources().getDimensionPixelSize(textSizeRes);
                }

            } catch (Exception e) {
                // A failed lookup is only logged; construction goes on with whatever values were
                // read before the exception.
                Log.i("ClockTextGradient", e.toString());
            } finally {
                // recycle() sits in finally so the TypedArray is released on both the success and
                // the exception path.
                typedArray.recycle();
            }
        }
        try {
            // Clears any existing children and detaches this view from a parent before inflating;
            // a Throwable raised here is swallowed so inflation still runs.
            removeAllViews();

            if (this.getParent() != null) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
        } catch (Throwable ignored) {
        }


        // Passing this as the root attaches the inflated layout as children of this
        // ConstraintLayout, which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.clock_gradient_layout, this);
        ConstraintLayout layout = ViewBindings.findChildViewById(this, R.id.image_view);
        // Id of the first required view that is missing from the layout.
        int id = R.id.text12;
        // Each required view is checked in turn (image_view, then text1, text10 to text19, text2,
        // text20 to text23, text3 to text9). The first one that is null sets id and drops to the
        // throw at the end; only when all 24 are found does the method return early.
        if (layout != null) {
            GradientTextView text1 = ViewBindings.findChildViewById(this, R.id.text1);
            if (text1 != null) {
                GradientTextView text10 = ViewBindings.findChildViewById(this, R.id.text10);
                if (text10 != null) {
                    GradientTextView text11 = ViewBindings.findChildViewById(this, R.id.text11);
                    if (text11 != null) {
                        GradientTextView text12 = ViewBindings.findChildViewById(this, R.id.text12);
                        if (text12 != null) {
                            GradientTextView text13 = ViewBindings.findChildViewById(this, R.id.text13);
                            if (text13 != null) {
                                GradientTextView text14 = ViewBindings.findChildViewById(this, R.id.text14);
                                if (text14 != null) {
                                    GradientTextView text15 = ViewBindings.findChildViewById(this, R.id.text15);
                                    if (text15 != null) {
                                        GradientTextView text16 = ViewBindings.findChildViewById(this, R.id.text16);
                                        if (text16 != null) {
                                            GradientTextView text17 = ViewBindings.findChildViewById(this, R.id.text17);
                                            if (text17 != null) {
                                                GradientTextView text18 = ViewBindings.findChildViewById(this, R.id.text18);
                                                if (text18 != null) {
                                                    GradientTextView text19 = ViewBindings.findChildViewById(this, R.id.text19);
                                                    if (text19 != null) {
                                                        GradientTextView text2 = ViewBindings.findChildViewById(this, R.id.text2);
                                                        if (text2 != null) {
                                                            GradientTextView text20 = ViewBindings.findChildViewById(this, R.id.text20);
                                                            if (text20 != null) {
                                                                GradientTextView text21 = ViewBindings.findChildViewById(this, R.id.text21);
                                                                if (text21 != null) {
                                                                    GradientTextView text22 = ViewBindings.findChildViewById(this, R.id.text22);
                                                                    if (text22 != null) {
                                                                        GradientTextView text23 = ViewBindings.findChildViewById(this, R.id.text23);
                                                                        if (text23 != null) {
                                                                            GradientTextView text3 = ViewBindings.findChildViewById(this, R.id.text3);
                                                                            if (text3 != null) {
                                                                                GradientTextView text4 = ViewBindings.findChildViewById(this, R.id.text4);
                                                                                if (text4 != null) {
                                                                                    GradientTextView text5 = ViewBindings.findChildViewById(this, R.id.text5);
                                                                                    if (text5 != null) {
                                                                                        GradientTextView text6 = ViewBindings.findChildViewById(this, R.id.text6);
                                                                                        if (text6 != null) {
                                                                                            GradientTextView text7 = ViewBindings.findChildViewById(this, R.id.text7);
                                                                                            if (text7 != null) {
                                                                                                GradientTextView text8 = ViewBindings.findChildViewById(this, R.id.text8);
                                                                                                if (text8 != null) {
                                                                                                    GradientTextView text9 = ViewBindings.findChildViewById(this, R.id.text9);
                                                                                                    if (text9 != null) {
                                                                                                        GradientViews binding = new GradientViews(this, layout, text1, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text2, text20, text21, text22, text23, text3, text4, text5, text6, text7, text8, text9);
                                                                                                        // An array of n null Booleans wrapped as a list,
                                                                                                        // with n taken from the size of GradientSlots.ids.
                                                                                                        List<Boolean> booleanList = Arrays.asList(new Boolean[GradientSlots.ids.size()]);
                                                                                                        this.stateList = booleanList;
                                                                                                        // The list must be empty before the indexed adds,
                                                                                                        // because add(i, ...) needs a size of exactly i;
                                                                                                        // leftover entries would shift the order or throw
                                                                                                        // IndexOutOfBoundsException.
                                                                                                        this.textViews.clear();
                                                                                                        ArrayList views = this.textViews;
                                                                                                        views.add(0, text1);
                                                                                                        views.add(1, text2);
                                                                                                        views.add(2, text3);
                                                                                                        views.add(3, text4);
                                                                                                        views.add(4, text5);
                                                                                                        views.add(5, text6);
                                                                                                        views.add(6, text7);
                                                                                                        views.add(7, text8);
                                                                                                        views.add(8, text9);
                                                                                                        views.add(9, text10);
                                                                                                        views.add(10, text11);
                                                                                                        views.add(11, text12);
                                                                                                        views.add(12, text13);
                                                                                                        views.add(13, text14);
                                                                                                        views.add(14, text15);
                                                                                                        views.add(15, text16);
                                                                                                        views.add(16, text17);
                                                                                                        views.add(17, text18);
                                                                                                        views.add(18, text19);
                                                                                                        views.add(19, text20);
                                                                                                        views.add(20, text21);
                                                                                                        views.add(21, text22);
                                                                                                        views.add(22, text23);

                                                                                                        // Applies the size read from attributes to every
                                                                                                        // child; with no attribute this passes 0 pixels.
                                                                                                        for (int i = 0; i < views.size(); i++) {
                                                                                                            ((GradientTextView) views.get(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                                                                        }

                                                                                                        this.setContainerPadding(binding);
                                                                                                        ConstraintLayout clickLayout = binding.layout;
                                                                                                        // setOnLongClickListener marks the view
                                                                                                        // long-clickable, and the setLongClickable(false)
                                                                                                        // two lines down then clears that flag again; the
                                                                                                        // order of these calls decides the final state.
                                                                                                        clickLayout.setOnLongClickListener(new ClockTextLongClickListener());
                                                                                                        // The layout and its children render into a hardware
                                                                                                        // layer.
                                                                                                        clickLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                                                                                        clickLayout.setLongClickable(false);
                                                                                                        clickLayout.setHapticFeedbackEnabled(false);
                                                                                                        this.containerView = binding.gradient;
                                                                                                        // Applies the default or current backgroundColor to
                                                                                                        // the container at the end of a successful build.
                                                                                                        this.containerView.setBackgroundColor(this.backgroundColor);
                                                                                                        return;
                                                                                                    }

                                                                                                    id = R.id.text9;
                                                                                                } else {
                                                                                                    id = R.id.text8;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.text7;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.text6;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.text5;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.text4;
                                                                                }
                                                                            } else {
                                                                                id = R.id.text3;
                                                                            }
                                                                        } else {
                                                                            id = R.id.text23;
                                                                        }
                                                                    } else {
                                                                        id = R.id.text22;
                                                                    }
                                                                } else {
                                                                    id = R.id.text21;
                                                                }
                                                            } else {
                                                                id = R.id.text20;
                                                            }
                                                        } else {
                                                            id = R.id.text2;
                                                        }
                                                    } else {
                                                        id = R.id.text19;
                                                    }
                                                } else {
                                                    id = R.id.text18;
                                                }
                                            } else {
                                                id = R.id.text17;
                                            }
                                        } else {
                                            id = R.id.text16;
                                        }
                                    } else {
                                        id = R.id.text15;
                                    }
                                } else {
                                    id = R.id.text14;
                                }
                            } else {
                                id = R.id.text13;
                            }
                        }
                    } else {
                        id = R.id.text11;
                    }
                } else {
                    id = R.id.text10;
                }
            } else {
                id = R.id.text1;
            }
        } else {
            id = R.id.image_view;
        }

        // getResourceName returns the package:type/entry form, so the exception names the exact
        // view that is missing from clock_gradient_layout.
        String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private int getHour() {
        // Calendar.HOUR is the 12-hour field, ranging 0 to 11; returning 12 for 0 gives a 1 to 12
        // range, so midnight and noon both read 12.
        int hour = Calendar.getInstance().get(Calendar.HOUR);
        return hour == 0 ? 12 : hour;
    }

    private int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * Static accessor that reaches the private minute lookup through a given instance.
     */
    public static int getMinuteOf(ClockTextGradient gradient) {
        return gradient.getMinute();
    }

    public final boolean isHourActive(int hour) {
        // True when the current hour equals hour and flag 22 or flag 9 is set, or when the next
        // hour equals hour and flag 8 is set. The next hour wraps 12 to 1: at 11:40,
        // isHourActive(12) depends only on flag 8, and at 12:10, isHourActive(1) does too.
        return this.getHour() == hour && (this.stateList.get(22)) || this.getHour() == hour && (this.stateList.get(9)) || (this.getHour() < 12 ? this.getHour() + 1 : 1) == hour && (this.stateList.get(8));
    }

    public final boolean isMinuteInRange(int start, int end) {
        // Both ends are inclusive and the minute is read twice: at minute 15, (15, 15) and (0, 59)
        // are true, while (10, 14) is false.
        return this.getMinute() <= end && this.getMinute() >= start;
    }

    private void setContainerPadding(GradientViews binding) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Integer division on the screen width, not the view width; a 1080-pixel-wide display
        // gives 1080 / 13 = 83 pixels.
        int padding = metrics.widthPixels / 13;
        // Only left and right are padded; top and bottom are set to 0.
        binding.gradient.setPadding(padding, 0, padding, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded by the null check, so attaching again after a detach reuses the existing handler
        // and updater instead of creating new ones.
        if (this.clockUpdater == null) {
            this.handler = new Handler();
            this.clockUpdater = new ClockGradientUpdater(this);
            this.clockUpdater.run();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacks(null);
    }

    public void setGradientColor(int[] colors) {
        this.gradientColors = colors;
        // The updater is created here only when none exists yet; otherwise only the colour array
        // is replaced.
        if (this.clockUpdater == null) {
            this.handler = new Handler();
            this.clockUpdater = new ClockGradientUpdater(this);
            this.clockUpdater.run();
        }

    }

    public void setTextSize(int textSize) {
        // Applies the new size in pixels to every view already in textViews; before inflation
        // fills the list, only the field changes.
        this.textSize = textSize;

        for (int i = 0; i < textViews.size(); i++) {
            ((GradientTextView) textViews.get(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
    }
}
