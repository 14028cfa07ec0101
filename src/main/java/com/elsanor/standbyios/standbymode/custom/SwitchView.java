/*
 * Draws and animates an on/off toggle: a pill-shaped track with a pill-shaped thumb that slides,
 * stretches and casts a shadow. onSizeChanged computes the geometry once per size, and onDraw
 * reuses it on every frame. A tap makes onTouchEvent go through a pressed state to the opposite
 * final state, using setState and transitionTo. Both record previousState, so onDraw can choose
 * the thumb motion from state minus previousState. blobAnimation and pressAnimation start at 1,
 * and onDraw lowers each by 0.1 per frame and keeps invalidating until both reach 0.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import app.util.AndroidUtils;

public class SwitchView extends View {
    // Transient state while switching from on to off
    public static final int PRESSED_ON = 3;
    // Transient state while switching from off to on
    public static final int PRESSED_OFF = 2;
    public static final int STATE_OFF = 1;
    public static final int STATE_ON = 4;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator(2.0f);
    /**
     * Progress of the track colour change, counting down from 1 to 0. transitionTo sets it only
     * when the final state flips to the other side.
     */
    public float blobAnimation;
    /**
     * Progress of the thumb's movement and stretch, counting down from 1 to 0.
     */
    public float pressAnimation;
    public float innerRadius;
    public float innerScale;
    /**
     * How far the thumb moves from the off end to the on end: track width minus track height.
     */
    public float thumbTravel;
    /**
     * Equals thumbTravel minus thumbExtension, so a thumb stretched by the full extension still
     * ends at the track's right edge.
     */
    public float stretchedThumbTravel;
    public float thumbHeight;
    /**
     * Downward shift of the thumb shadow. It equals the 9% of the view height left below the
     * track.
     */
    public float shadowOffset;
    public float thumbExtension;
    public float borderWidth;
    public float thumbDiameter;
    public RadialGradient shadowGradient;
    public OnCheckedChangeListener listener;
    public int onColor = 0xFF0A84FF;
    public int offColor = 0xFFe3e3e3;
    /**
     * state and previousState each hold one of the four constants, and their difference selects
     * the thumb motion in onDraw.
     */
    public int state = STATE_OFF;
    public int previousState = STATE_OFF;
    public float width;
    // height of switch
    public float trackHeight;
    public float centerX;
    public float centerY;
    public float thumbWidth;
    /**
     * The logical value. It changes only in setState and onRestoreInstanceState.
     */
    public boolean checked = false;
    public final Paint paint = new Paint();
    public final Path trackPath = new Path();
    public final Path thumbPath = new Path();
    public final RectF thumbBounds = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0, 1 and 2 of AndroidUtils.CHECKED_COLOR_ATTRS give the initial checked value,
        // the off colour and the on colour. The finally block recycles the array even if a read
        // throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AndroidUtils.CHECKED_COLOR_ATTRS);

        try {
            onColor = ta.getColor(2, 0xFF0A84FF);
            offColor = ta.getColor(1, 0xFFe3e3e3);

            checked = ta.getBoolean(0, false);
            // previousState stays STATE_OFF here. A switch created checked therefore has a
            // difference of 3, and while pressAnimation is 0 onDraw places the thumb at
            // thumbTravel.
            state = checked ? STATE_ON : STATE_OFF;
        } finally {
            ta.recycle();
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Only the two final states change checked; the pressed states leave it as it is. Asking for
     * STATE_ON while already checked returns with no change and no redraw. postInvalidate lets the
     * redraw be requested from any thread.
     */
    public final void setState(int newState) {
        if (checked && newState == STATE_ON) {
            return;
        } else if (!checked && newState == STATE_ON) {
            checked = true;
        } else if (checked && newState == STATE_OFF) {
            checked = false;
        }

        previousState = state;
        state = newState;
        postInvalidate();
    }

    /**
     * Accepts only the final states. The track animation starts only when coming from the opposite
     * side, where a pressed state counts on the side it started from: PRESSED_OFF to STATE_ON
     * flips the track. The thumb animation is always restarted.
     */
    public final synchronized void transitionTo(int newState) {
        if (newState == STATE_ON
                || newState == STATE_OFF) {

            if (newState == STATE_ON &&
                    (previousState == STATE_OFF || previousState == PRESSED_OFF)) {
                this.blobAnimation = 1.0f;
            } else if (newState == STATE_OFF &&
                    (previousState == STATE_ON || previousState == PRESSED_ON)) {
                this.blobAnimation = 1.0f;
            }

            this.pressAnimation = 1.0f;
            setState(newState);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = this.paint;

        p.setAntiAlias(true);

        // PRESSED_ON still draws as on, until a final state replaces it.
        boolean stateOn = (this.state == STATE_ON || this.state == PRESSED_ON);

        // Draw base
        p.setStyle(Paint.Style.FILL);
        p.setColor(stateOn ? onColor : offColor);
        canvas.drawPath(this.trackPath, p);


        // Each frame lowers both values by 0.1, never below 0, so an animation that starts at 1
        // lasts about ten frames.
        float remaining = blobAnimation;
        if (remaining - 0.1f > 0) remaining -= 0.1f;
        else remaining = 0.0f;
        this.blobAnimation = remaining;

        remaining = this.pressAnimation;
        if (remaining - 0.1f > 0) remaining -= 0.1f;
        else remaining = 0.0f;
        this.pressAnimation = remaining;

        // "Blob animation" value
        float blob = interpolator.getInterpolation(blobAnimation);

        // Press animation value
        float press = interpolator.getInterpolation(this.pressAnimation);

        // "Blob animation" value inverted
        float inverted;
        // AccelerateInterpolator with factor 2 raises its input to the fourth power, so 0.5
        // becomes 0.0625. The change is therefore fast at the start of the countdown and slow at
        // the end.
        float overlayScale;
        // When on, the white overlay shrinks to nothing as blob falls. When off, it grows to
        // innerScale. inverted moves the scale pivot between the track centre and the thumb's on
        // position, thumbTravel plus innerRadius.
        if (stateOn) {
            overlayScale = blob;
            inverted = 1.0f - overlayScale;
        } else {
            inverted = blob;
            overlayScale = 1.0f - inverted;
        }


        // At full size, innerScale leaves a ring of borderWidth in the track colour around the
        // white overlay. For a 200 by 130 view, innerScale is 0.95.
        float scale = innerScale * overlayScale;
        float pivotShift = (thumbTravel + innerRadius - centerX) * inverted;

        canvas.save();
        canvas.scale(scale, scale, centerX + pivotShift, centerY);

        // Overlay white (hidden) part
        p.setColor(0xFFFFFFFF);
        canvas.drawPath(this.trackPath, p);

        canvas.restore();

        canvas.save();

        // A tap from off gives PRESSED_OFF then STATE_ON, a difference of 2, and the offset runs
        // from 0 to thumbTravel as press falls. A tap from on gives -2, and the offset runs from
        // stretchedThumbTravel to 0. setChecked gives 3 or -3, and with pressAnimation at 0 the
        // thumb jumps straight to the end. Equal states give 0, the off position.
        float thumbOffsetX;
        float thumbStretch;

        // Move the thumb in case state OFF <--> ON
        switch (state - previousState) {
            case -1:
                if (this.state == PRESSED_ON)
                    thumbOffsetX = (this.thumbTravel - this.stretchedThumbTravel) * press
                            + this.stretchedThumbTravel;
                else if (this.state == STATE_OFF)
                    thumbOffsetX = 0.0f * press;
                else thumbOffsetX = 0.0f;
                break;
            case 1:
                if (this.state == PRESSED_OFF)
                    thumbOffsetX = 0.0f - press * 0.0f;
                else if (this.state == STATE_ON)
                    thumbOffsetX = this.thumbTravel - (this.thumbTravel - this.stretchedThumbTravel) * press;
                else thumbOffsetX = 0.0f;
                break;
            case -3:
                thumbOffsetX = this.thumbTravel * press;
                break;
            case -2:
                if (this.state == STATE_OFF) thumbOffsetX = this.stretchedThumbTravel * press;
                else if (this.state == PRESSED_OFF) thumbOffsetX = this.thumbTravel * press;
                else thumbOffsetX = 0.0f;
                break;
            case 2:
                if (this.state == STATE_ON) thumbOffsetX = this.thumbTravel - this.thumbTravel * press;
                else thumbOffsetX = 0.0f;
                break;
            case 3:
                thumbOffsetX = this.thumbTravel - this.thumbTravel * press;
                break;
            default:
                thumbOffsetX = 0.0f;
        }

        // Translate movement
        canvas.translate(thumbOffsetX - 0.0f, this.shadowOffset);

        // Toward a final state, the stretch starts at the full thumbExtension and shrinks as press
        // falls. In a pressed state, it grows instead.
        thumbStretch = (state == PRESSED_ON || state == PRESSED_OFF) ? 1.0f - press : press;

        this.thumbPath.reset();
        // Only left and right change per frame; top and bottom come from onSizeChanged. The right
        // half-circle is shifted right by thumbStretch times thumbExtension, which lengthens the
        // pill.
        this.thumbBounds.left = this.borderWidth / 2.0f + 0;
        this.thumbBounds.right = this.thumbWidth - this.borderWidth / 2.0f;
        this.thumbPath.arcTo(this.thumbBounds, 90.0f, 180.0f);

        this.thumbBounds.left = thumbStretch * this.thumbExtension + 0 + this.borderWidth / 2.0f;
        this.thumbBounds.right = this.thumbExtension * thumbStretch + this.thumbWidth - this.borderWidth / 2.0f;
        this.thumbPath.arcTo(this.thumbBounds, 270.0f, 180.0f);
        this.thumbPath.close();

        // Draw shadow
        p.setStyle(Paint.Style.FILL);
        // The shadow is drawn first, shifted down by shadowOffset, using the radial gradient that
        // fades out from the thumb centre.
        p.setColor(0xFF333333);
        p.setShader(this.shadowGradient);

        canvas.drawPath(this.thumbPath, p);

        p.setShader(null);

        // Undoing the shift puts the thumb at the top of the track. The 0.98 scale shrinks it
        // slightly around its centre.
        canvas.translate(0, -this.shadowOffset);

        canvas.scale(0.98f, 0.98f, this.thumbDiameter / 2, thumbDiameter / 2);

        // Draw background
        p.setStyle(Paint.Style.FILL);
        p.setColor(stateOn ? 0xFFFFFFFF : 0xFFEA4F3D);
        canvas.drawPath(this.thumbPath, p);

        // Draw border
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(this.borderWidth * 0.5f);
        p.setColor(stateOn ? onColor : offColor);
        canvas.drawPath(this.thumbPath, p);

        canvas.restore();

        // The reset clears the style, stroke, colour and shader, so the next frame starts from a
        // plain paint. The view invalidates itself until both animations reach 0.
        this.paint.reset();
        if (this.blobAnimation > 0.0f || this.pressAnimation > 0.0f) invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is used, and the height spec is ignored. For example, a width of 200
        // gives a height of 130.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Height follows the width
        int height = (int) (width * 0.65f);

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object produced by onSaveInstanceState. Only checked is restored,
        // and state jumps to the matching final state without animation.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        checked = savedState.checked;
        this.state = checked ? STATE_ON : STATE_OFF;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.checked = checked;
        return ss;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Size
        this.width = w;
        // The bottom 9% of the height is kept for the shadow. For 200 by 130: trackHeight 118.3,
        // shadowOffset 11.7, innerRadius about 56.19, borderWidth about 5.92, thumbExtension about
        // 11.24, thumbTravel 81.7, stretchedThumbTravel about 70.46.
        this.trackHeight = h * 0.91f;


        // General
        float squeezedWidth = this.width - 0;
        float squeezedHeight = this.trackHeight - 0;

        // Center
        this.centerX = (0 + w) / 2.0f;
        this.centerY = (0 + this.trackHeight) / 2.0f;

        this.shadowOffset = h - this.trackHeight;
        this.thumbHeight = this.trackHeight;


        // Base item
        this.thumbWidth = this.trackHeight;
        this.thumbDiameter = squeezedHeight;
        float radius = squeezedHeight / 2.0f;
        this.innerRadius = radius * 0.95f;
        this.thumbExtension = this.innerRadius * 0.2f;
        this.borderWidth = (radius - this.innerRadius) * 2.0f;

        this.thumbTravel = squeezedWidth - squeezedHeight;
        this.stretchedThumbTravel = this.thumbTravel - this.thumbExtension;
        this.innerScale = 1.0f - this.borderWidth / squeezedHeight;


        // Base item
        RectF arcBounds = new RectF(0, 0, this.trackHeight, this.trackHeight);
        // The track is a pill: a left half-circle swept from 90 degrees, then a right one, joined
        // by straight edges from arcTo and close.
        this.trackPath.reset();
        this.trackPath.arcTo(arcBounds, 90.0f, 180.0f);

        arcBounds.left = this.width - this.trackHeight;
        arcBounds.right = this.width;
        this.trackPath.arcTo(arcBounds, 270.0f, 180.0f);
        this.trackPath.close();

        // Thumb item
        this.thumbBounds.left = 0;
        this.thumbBounds.right = this.thumbWidth;
        // Top and bottom are inset by half the border width and stay fixed.
        this.thumbBounds.top = 0 + this.borderWidth / 2.0f;
        this.thumbBounds.bottom = this.thumbHeight - this.borderWidth / 2.0f;

        // Shadow
        this.shadowGradient = new RadialGradient(
                this.thumbDiameter / 2, thumbDiameter / 2, this.thumbDiameter / 2,
                Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Taps are ignored in a pressed state, and also while both animations are running. The
        // product becomes 0 as soon as either animation finishes.
        if (this.state == STATE_ON || this.state == STATE_OFF) {

            if (this.pressAnimation * this.blobAnimation == 0) {
                int action = event.getAction();

                // The behavior changes if you press
                if (action == MotionEvent.ACTION_DOWN) {
                    // Returning true on the down event is what makes the view receive the matching
                    // up event.
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    // The switch toggles on release. The pressed state is set first, so
                    // transitionTo sees the opposite side and starts the track animation. The
                    // listener then receives the checked value after it has been updated.
                    previousState = this.state;

                    if (this.state == STATE_OFF) this.setState(PRESSED_OFF);
                    else if (this.state == STATE_ON) this.setState(PRESSED_ON);

                    this.pressAnimation = 1;

                    invalidate();

                    if (this.state == PRESSED_OFF) transitionTo(STATE_ON);
                    else if (this.state == PRESSED_ON) transitionTo(STATE_OFF);
                    if (this.listener != null) {
                        this.listener.onCheckedChanged(this, this.checked);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves to the new state without a tap animation if pressAnimation is 0, and never calls the
     * listener. Setting true again does nothing, while setting false again still redraws.
     */
    public void setChecked(boolean checked) {
        setState(checked ? STATE_ON : STATE_OFF);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        /** Called after a tap, with the switch's new checked state. */
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }

    public static final class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public final SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public boolean checked;

        public SavedState(Parcel in) {
            super(in);
            // checked is read as an int, 1 for true, after the super state, in the same order that
            // writeToParcel writes it.
            this.checked = 1 == in.readInt();
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.checked ? 1 : 0);
        }

    }
}
