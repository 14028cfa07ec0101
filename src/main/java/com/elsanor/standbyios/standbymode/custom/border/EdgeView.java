/*
 * Draws an animated border on the view's canvas by handing every setting to a DrawUtils helper
 * that does the drawing. Most setters store the value in this view's field, copy it to the
 * matching DrawUtils field and call refresh(). onDraw delegates each frame to drawFrame and calls
 * invalidate() again while redraw is true, which keeps frames coming. onVisibilityChanged starts
 * the helper's posted draw task when the view becomes visible and removes it when hidden, as
 * onDetachedFromWindow also does. onLayout passes the view size to the helper.
 */
package com.elsanor.standbyios.standbymode.custom.border;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.draw.BackgroundType;
import app.draw.BorderStyle;
import app.draw.BorderType;
import app.draw.DrawUtils;
import app.draw.InfinityType;
import app.draw.ShapeType;

public final class EdgeView extends View {
    /**
     * The fields are public, but assigning them directly skips both the copy into drawUtils and
     * the refresh; go through the setters so the two stay in step.
     */
    public BorderType borderType = BorderType.DEFAULT;
    public BorderStyle borderStyle;
    public Integer backgroundColor;
    public Bitmap bitmap;
    public String bitmapString;
    public int notchType = 456;

    public BackgroundType backgroundType;
    public InfinityType infinityType;
    public ShapeType holeType;
    public Float curveBottom ;
    public Float curveTop ;
    public Float notchHeight ;
    public Float notchRadiusBottom ;
    public Float notchRadiusTop ;
    public Float notchWidth;
    public Float notchWidthBottom ;
    public Float notchWidthTop ;
    public Float infinityWidth ;
    public Float infinityHeight ;
    public Float infinityRadiusTop ;
    public Float infinityWidthV ;
    public Float infinityHeightV ;
    public Float infinityRadiusTopV ;
    public Float infinityRadiusBottomV ;
    public Boolean enableNotch ;
    public float animationSpeed ;
    public float borderSize ;
    public float holePositionX ;
    public float holePositionY;
    public float holeRadius ;
    public float sizeOfIcon ;

    public DrawUtils drawUtils;
    public boolean redraw = true;

    /**
     * The constructor assigns fields directly rather than calling the setters, so none of these
     * defaults reach DrawUtils; the helper keeps its own initial values until a setter runs.
     */
    public EdgeView(Context context, AttributeSet attr) {
        super(context, attr);
        // This null check runs after super(context, attr), so it only guards the DrawUtils
        // construction below.
        Intrinsics.checkNotNull(context);

        backgroundType = BackgroundType.COLOR;
        backgroundColor = 16711680;
        curveBottom = null;
        curveTop = null;
        notchHeight = null;
        notchRadiusBottom = null;
        notchRadiusTop = null;
        notchWidth = null;
        notchWidthBottom = null;
        notchWidthTop = null;
        infinityWidth = null;
        infinityHeight = null;
        infinityRadiusTop = null;
        infinityWidthV = null;
        infinityHeightV = null;
        infinityRadiusTopV = null;
        infinityRadiusBottomV = null;
        enableNotch = true;
        borderSize = 5.0f;
        holePositionX = 50.0f;
        holePositionY = 0.0f;
        holeRadius = 50.0f;

        sizeOfIcon = 5.0f;
        infinityType = InfinityType.INFINITY_V;
        holeType = ShapeType.CIRCLE;

        // Created last, because every setter and lifecycle callback dereferences drawUtils.
        drawUtils = new DrawUtils(context);

    }

    /**
     * The getters return this view's own copies; a change made straight on drawUtils is not
     * reflected here. animationSpeed is never set in the constructor, so it reads 0 until
     * setAnimation_speed is called.
     */
    public final float getAnimation_speed() {
        return this.animationSpeed;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final BackgroundType getBackgroundType() {
        return this.backgroundType;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getBitmapString() {
        return this.bitmapString;
    }

    public final BorderStyle getBorderStyle() {
        return this.borderStyle;
    }

    public final BorderType getBorderType() {
        return this.borderType;
    }

    public final float getBorder_size() {
        return this.borderSize;
    }

    public final Float getCurveBottom() {
        return this.curveBottom;
    }

    public final Float getCurveTop() {
        return this.curveTop;
    }

    public final DrawUtils getDrawUtils() {
        return this.drawUtils;
    }

    public final Boolean getEnableNotch() {
        return this.enableNotch;
    }

    public final float getHolePositionX() {
        return this.holePositionX;
    }

    public final float getHolePositionY() {
        return this.holePositionY;
    }

    public final float getHoleRadius() {
        return this.holeRadius;
    }

    public final ShapeType getHoleType() {
        return this.holeType;
    }

    public final Float getInfinityHeight() {
        return this.infinityHeight;
    }

    public final Float getInfinityHeightV() {
        return this.infinityHeightV;
    }

    public final Float getInfinityRadiusBottomV() {
        return this.infinityRadiusBottomV;
    }

    public final Float getInfinityRadiusTop() {
        return this.infinityRadiusTop;
    }

    public final Float getInfinityRadiusTopV() {
        return this.infinityRadiusTopV;
    }

    public final InfinityType getInfinityType() {
        return this.infinityType;
    }

    public final Float getInfinityWidth() {
        return this.infinityWidth;
    }

    public final Float getInfinityWidthV() {
        return this.infinityWidthV;
    }

    public final Float getNotchHeight() {
        return this.notchHeight;
    }

    public final Float getNotchRadiusBottom() {
        return this.notchRadiusBottom;
    }

    public final Float getNotchRadiusTop() {
        return this.notchRadiusTop;
    }

    public final int getNotchType() {
        return this.notchType;
    }

    public final Float getNotchWidth() {
        return this.notchWidth;
    }

    public final Float getNotchWidthBottom() {
        return this.notchWidthBottom;
    }

    public final Float getNotchWidthTop() {
        return this.notchWidthTop;
    }

    public final float getSizeOfIcon() {
        return this.sizeOfIcon;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending draw task so the handler stops scheduling frames for a view that has
        // left its window.
        drawUtils.drawHandler.removeCallbacks(drawUtils.drawTask);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // DrawUtils paints the current frame; this view adds nothing of its own beyond the View
        // base drawing.
        this.drawUtils.drawFrame(canvas);
        if (redraw) {
            // Calling invalidate() from inside onDraw requests another onDraw, which gives a
            // continuous redraw loop that only setRedraw(false) breaks.
            invalidate();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // In landscape the bounds are passed on swapped.
        if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            super.onLayout(changed, top, left, bottom, right);
            // Width and height are passed swapped, so the helper always receives them in portrait
            // order; for example, a 2400x1080 landscape view calls updateLayout(1080, 2400).
            this.drawUtils.updateLayout(this.getHeight(), this.getWidth());
        } else {
            super.onLayout(changed, left, top, right, bottom);
            this.drawUtils.updateLayout(this.getWidth(), this.getHeight());
        }

    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // drawEnabled follows visibility exactly: true only for VISIBLE, false for both INVISIBLE
        // and GONE.
        this.drawUtils.drawEnabled = visibility == View.VISIBLE;
        if (this.drawUtils.drawEnabled) {
            // Paths are rebuilt before the task is posted, so the first frame the task produces
            // uses the current settings.
            this.drawUtils.rebuildPaths();
            // DrawRunnable is an inner class of DrawUtils, so the new task is bound to this
            // particular helper instance.
            this.drawUtils.drawTask = this.drawUtils.new DrawRunnable();
            this.drawUtils.drawHandler.post(this.drawUtils.drawTask);
        } else {
            this.drawUtils.drawHandler.removeCallbacks(this.drawUtils.drawTask);
        }

    }

    public final void setAnimation_speed(float value) {
        this.animationSpeed = value;
        this.drawUtils.speed = value;
        // refresh() runs after the field is copied, so the helper recomputes with the new speed;
        // the same order is used by the other setters.
        this.drawUtils.refresh();
    }

    public final void setBackgroundColor(Integer value) {
        this.backgroundColor = value;
        this.drawUtils.solidColor = value;
        this.drawUtils.refresh();
    }

    public final void setBackgroundType(BackgroundType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.backgroundType = value;
        this.drawUtils.fillMode = value;
        this.drawUtils.refresh();
    }

    public final void setBitmap(Bitmap value) {
        this.bitmap = value;
        this.drawUtils.photo = value;
        BackgroundType value2 = BackgroundType.PHOTO;
        // Assigning a bitmap always switches the helper to PHOTO fill, whatever background type
        // was chosen before.
        this.drawUtils.fillMode = value2;
        this.drawUtils.refresh();
    }

    public final void setBitmapString(String value) {
        this.bitmapString = value;
        Bitmap bitmap = null;

        // PHOTO fill is selected even when value is null, in which case the helper's existing
        // photo is left as it was.
        this.drawUtils.fillMode = BackgroundType.PHOTO;
        if(value != null) {
            // For a path with no file on disk, bitmap stays null and the helper's photo is
            // cleared; BitmapFactory.decodeFile also returns null when the file cannot be decoded.
            if (new File(value).exists()) {
                bitmap = BitmapFactory.decodeFile(this.bitmapString);
            }
            this.drawUtils.photo = bitmap;
        }
        this.drawUtils.refresh();
    }

    public final void setBorderStyle(BorderStyle value) {
        this.borderStyle = value;
        this.drawUtils.iconSource = value;
        this.drawUtils.refresh();
    }

    public final void setBorderType(BorderType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.borderType = value;
        this.drawUtils.drawMode = value;
        this.drawUtils.refresh();
    }

    public final void setBorder_size(float value) {
        this.borderSize = value;
        this.drawUtils.strokeWidth = value;
        this.drawUtils.refresh();
    }

    public final void setCurveBottom(Float value) {
        this.curveBottom = value;
        this.drawUtils.curveBottom = value;
        this.drawUtils.refresh();
    }

    public final void setCurveTop(Float value) {
        this.curveTop = value;
        this.drawUtils.curveTop = value;
        this.drawUtils.refresh();
    }

    /**
     * Replaces the helper without copying any settings into it or calling refresh; the new
     * instance draws with whatever state it already holds.
     */
    public final void setDrawUtils(DrawUtils value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.drawUtils = value;
    }

    public final void setEnableNotch(Boolean value) {
        this.enableNotch = value;
        this.drawUtils.enableNotch = value;
        this.drawUtils.refresh();
    }

    public final void setHolePositionX(float value) {
        this.holePositionX = value;
        this.drawUtils.holePositionX = value;
        this.drawUtils.refresh();
    }

    public final void setHolePositionY(float value) {
        this.holePositionY = value;
        this.drawUtils.holePositionY = value;
        this.drawUtils.refresh();
    }

    public final void setHoleRadius(float value) {
        this.holeRadius = value;
        this.drawUtils.holeRadius = value;
        this.drawUtils.refresh();
    }

    public final void setHoleType(ShapeType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.holeType = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityHeight(Float value) {
        this.infinityHeight = value;
        this.drawUtils.infinityHeight = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityHeightV(Float value) {
        this.infinityHeightV = value;
        this.drawUtils.infinityHeightV = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityRadiusBottomV(Float value) {
        this.infinityRadiusBottomV = value;
        this.drawUtils.infinityRadiusBottomV = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityRadiusTop(Float value) {
        this.infinityRadiusTop = value;
        this.drawUtils.infinityRadiusTop = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityRadiusTopV(Float value) {
        this.infinityRadiusTopV = value;
        this.drawUtils.infinityRadiusTopV = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityType(InfinityType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.infinityType = value;
        this.drawUtils.pathStyle = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityWidth(Float value) {
        this.infinityWidth = value;
        this.drawUtils.infinityWidth = value;
        this.drawUtils.refresh();
    }

    public final void setInfinityWidthV(Float value) {
        this.infinityWidthV = value;
        this.drawUtils.infinityWidthV = value;
        this.drawUtils.refresh();
    }

    public final void setNotchHeight(Float value) {
        this.notchHeight = value;
        this.drawUtils.notchHeight = value;
        this.drawUtils.refresh();
    }

    public final void setNotchRadiusBottom(Float value) {
        this.notchRadiusBottom = value;
        this.drawUtils.notchRadiusBottom = value;
        this.drawUtils.refresh();
    }

    public final void setNotchRadiusTop(Float value) {
        this.notchRadiusTop = value;
        this.drawUtils.notchRadiusTop = value;
        this.drawUtils.refresh();
    }

    public final void setNotchType(int value) {
        this.notchType = value;
        this.drawUtils.shapeId = value;
        this.drawUtils.refresh();
    }

    public final void setNotchWidth(Float value) {
        this.notchWidth = value;
        this.drawUtils.notchWidth = value;
        this.drawUtils.refresh();
    }

    public final void setNotchWidthBottom(Float value) {
        this.notchWidthBottom = value;
        this.drawUtils.refresh();
    }

    public final void setNotchWidthTop(Float value) {
        this.notchWidthTop = value;
        this.drawUtils.refresh();
    }


    public final void setSizeOfIcon(float value) {
        this.sizeOfIcon = value;
        // The icon size goes to the helper's scaledStroke field, not to a field with a matching
        // name.
        this.drawUtils.scaledStroke = value;
        this.drawUtils.refresh();
    }

    /**
     * Setting true does not itself invalidate; the loop in onDraw resumes only once something else
     * triggers the next draw.
     */
    public final void setRedraw(boolean redraw) {
        this.redraw = redraw;
    }
}
