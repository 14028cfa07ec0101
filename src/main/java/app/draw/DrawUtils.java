/*
 * Draws an animated gradient frame around the edge of a SurfaceHolder's canvas, with an optional
 * cutout on the top edge, a circular hole, or a chain of small icons in place of the stroke.
 * updateLayout stores the size and orientation, recreates the paints, then calls rebuildPaths and
 * updateGradient; refresh repeats those two after fields change. The static add* helpers trace the
 * outline into a Path, and drawFrame strokes it and then paints parentPath over what lies outside
 * it. DrawRunnable locks the canvas, calls drawFrame and reposts itself on drawHandler, so frames
 * continue until surfaceHolder is null or a draw step throws.
 */
package app.draw;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawUtils {

    /**
     * Reference width that every size field is divided by before being multiplied by layoutWidth;
     * the constructor replaces 1080 with the display's pixel width.
     */
    public float designWidth = 1080.0F;
    /**
     * Border thickness in design units; rebuildPaths and drawFrame scale it by layoutWidth /
     * designWidth.
     */
    public float strokeWidth = 20.0F;
    public float phase;
    /**
     * strokeWidth after scaling, set by rebuildPaths; in EMOJI mode it is also the icon size and
     * the icon spacing.
     */
    public float scaledStroke;
    public Context context;
    public Paint clearPaint;
    /**
     * Picks the outline builder in rebuildPaths: 123 rounded, 234 rounded-rectangle cutout, 345
     * circle hole, 456 styled notch; any other value leaves borderPath empty when the notch is
     * enabled.
     */
    public int shapeId = 123;
    /**
     * Most drawing uses layoutHeight as the x extent and layoutWidth as the y extent, for example
     * the background rect is layoutHeight by layoutWidth; updateLayout assigns both according to
     * orientation.
     */
    public int layoutWidth = 1080;
    public int layoutHeight = 1920;
    public boolean landscape;
    /**
     * drawFrame does nothing while this is false.
     */
    public boolean drawEnabled;
    public BorderType drawMode = BorderType.DEFAULT;
    public Float infinityWidth, infinityHeight, infinityRadiusTopV, infinityRadiusBottomV;
    public Float infinityHeightV, infinityWidthV, notchRadiusBottom;
    /**
     * Circle centre as a percentage of the outline's width (X) and height (Y); 50 is the middle.
     */
    public float holePositionX = 50.0F;
    public float holeRadius = 50.0F;
    public float holePositionY;
    /**
     * Gradient animation speed; drawFrame multiplies by it for linear gradients and divides by (21
     * - speed)^1.3 for sweep gradients, where only values below 21 give a finite positive divisor.
     */
    public float speed = 20.0F;
    /**
     * borderPath is the stroked outline, borderIconPath collects icons in EMOJI mode, sweepPath
     * holds the separate circle for shape 345, and parentPath is an inverse-filled copy that
     * drawFrame paints with clearPaint.
     */
    public Path borderPath, borderIconPath, sweepPath, parentPath;
    public Paint borderPaint, borderIconPaint;
    public SurfaceHolder surfaceHolder;
    public Shader gradientShader;
    public Handler drawHandler;
    public Canvas currentCanvas;
    /**
     * Gradient colours as ARGB ints; updateGradient needs at least one entry.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    /**
     * SWEEP and SWEEP_REVERT rotate a sweep gradient in opposite directions;
     * LINE_TOP_LEFT_TO_BOTTOM_RIGHT and any other value use a diagonal linear gradient, moving in
     * opposite directions.
     */
    public String gradientType = "SWEEP";
    public Integer solidColor;
    public final String tag = "DrawUtils";
    public Paint colorPaint;
    public boolean showContent = true;
    public BackgroundType fillMode = BackgroundType.COLOR;
    public Bitmap photo;
    public Paint photoPaint;
    public ColorMatrix saturationMatrix;
    public ColorMatrix tintMatrix;
    public ColorMatrixColorFilter colorMatrixColorFilter;
    public Float notchWidth, notchRadiusTop, curveBottom;
    public Float curveTop, notchHeight, infinityRadiusTop;
    public InfinityType pathStyle = InfinityType.INFINITY_U;
    /**
     * Any value other than Boolean.TRUE, including null, makes rebuildPaths draw the plain rounded
     * outline regardless of shapeId.
     */
    public Boolean enableNotch = true;
    public BorderStyle iconSource;
    /**
     * Single reusable runnable that reposts itself to drawHandler after each frame.
     */
    public DrawRunnable drawTask = new DrawRunnable();

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the draw loop runs on the
     * thread that built this object; the paints created here are replaced in updateLayout.
     */
    public DrawUtils(Context context2) {
        context = context2;
        designWidth = context2.getResources().getDisplayMetrics().widthPixels;
        int w = context.getResources().getDisplayMetrics().heightPixels;
        strokeWidth = 20.0F;
        speed = 20.0F;
        borderPaint = new Paint();
        borderIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawHandler = new Handler();
        colors = ColorPalette.defaultColors;
    }

    /**
     * Finishes an outline whose pen sits on the left side just below the top-left corner: down the
     * left side, round a bottom-left corner of radius midX, across, round the bottom-right corner,
     * up the right side, then close. The side length leaves room for the top corner r and the
     * bottom corner midX, e.g. 1000 - (50 + 30) = 920, and the bottom line is canvasW - 2 * midX.
     */
    public static void addRoundedFrame(Path path, float r, float midX, float canvasW, float canvasH) {
        float h = canvasH - (r + midX);
        path.rLineTo(0.0F, h);
        path.rQuadTo(0.0F, midX, midX, midX);
        path.rLineTo(canvasW - (midX + midX), 0.0F);
        path.rQuadTo(midX, 0.0F, midX, -midX);
        path.rLineTo(0.0F, -h);
        path.close();
    }

    /**
     * Builds the rounded outline in path and adds a circle of radius radius_circle to path_circle,
     * then copies path_circle into path so even-odd filling treats the circle as a hole; canvasW
     * is passed on as the bottom corner radius. With offsetX 50 and canvasWidth 1062 the centre x
     * is 531.
     */
    public static void addCircleBorder(Path path, float canvasWidth, float canvasHeight, float radius, float canvasW, Path path_circle, float radius_circle, float offsetY, float offsetX, float strokeWidth) {
        // Circle position is given in percent of the frame size.
        float offset_x = offsetX * canvasWidth / (float) 100;
        float offset_y = offsetY * canvasHeight / (float) 100;
        path_circle.addCircle(offset_x, offset_y, radius_circle, Path.Direction.CCW);
        addRoundedBorder(path, canvasWidth, canvasHeight, radius, canvasW, strokeWidth);
        path.addPath(path_circle);
    }

    /**
     * Starts on the right side, radius below the top, curves through the top-right corner, runs
     * left, curves down the top-left corner, then lets addRoundedFrame finish; sw is the bottom
     * corner radius, and the horizontal moves total canvasW so the outline closes where it began.
     */
    public static void addRoundedBorder(Path path, float canvasW, float canvasH, float radius, float sw, float simpleStroke) {
        // Callers pass screen size + 2 - stroke, so with size 1080 and stroke 20 the extent is
        // 1062, the right centre line is at x 1071 and the left at 9, and the stroke spans -1..19
        // and 1061..1081, one pixel past each edge.
        float drawX = canvasW - 1.0F + simpleStroke / (float) 2;
        float drawY = -1.0F + radius + simpleStroke / (float) 2;
        path.moveTo(drawX, drawY);
        float negR = -radius;
        path.rQuadTo(0.0F, negR, negR, negR);
        path.rLineTo(-(canvasW - 2 * radius), 0.0F);
        path.rQuadTo(negR, 0.0F, negR, radius);
        addRoundedFrame(path, radius, sw, canvasW, canvasH);
    }

    /**
     * Like addRoundedBorder but with a centred notch in the top edge. For INFINITY_U, arcStart_s
     * is the bottom width, tailLength_s the straight depth and arcOffset_o the rim corner radius;
     * otherwise two cubics form a dip 2 * arcStart_s wide and tailLength_s deep. Both branches
     * move left canvasW - 2r in total, keeping the outline closed.
     */
    public static void addStyledBorder(Path path, float canvasW, float canvasH, float r, float sw, InfinityType style, float arcStart_s, float tailLength_s, float arcOffset_o, float simpleStroke) {
        float drawX = canvasW + simpleStroke / (float) 2 - 1.0F;
        float drawY = -1.0F + r + simpleStroke / (float) 2;
        path.moveTo(drawX, drawY);
        float negR = -r;
        path.rQuadTo(0.0F, negR, negR, negR);
        if (style == InfinityType.INFINITY_U) {
            // Draw a U-shape notch centered on the top edge.
            float lineX = -((canvasW - 2 * r - arcStart_s - arcOffset_o * 2) / 2.0F);
            // Each flat part is half of what the notch leaves: W 1062, r 50, s 200, o 20 gives
            // (1062 - 100 - 200 - 40) / 2 = 361 on each side, and the notch is o + tail + s/2
            // deep.
            path.rLineTo(lineX, 0.0F);
            path.rQuadTo(-arcOffset_o, 0.0F, -arcOffset_o, arcOffset_o);
            path.rLineTo(0.0F, tailLength_s);
            float dx = arcStart_s / (float) 2;
            float dy = -arcStart_s / (float) 2;
            // Two quarter curves, each s/2 across, form the rounded bottom: the first goes down
            // and left by s/2, the second left and back up by s/2.
            path.rQuadTo(0.0F, dx, dy, dx);
            path.rQuadTo(dy, 0.0F, dy, dy);
            path.rLineTo(0.0F, -tailLength_s);
            path.rQuadTo(0.0F, -arcOffset_o, -arcOffset_o, -arcOffset_o);
            path.rLineTo(lineX, 0.0F);
        } else {
            // Other styles: a smooth curved notch centered on the top edge.
            float arcHeight = -((canvasW - 2 * r - arcStart_s * 2) / 2.0F);
            // arcHeight is a horizontal run: the edge minus the corners and the 2 * arcStart_s
            // dip, halved.
            path.rLineTo(arcHeight, 0.0F);
            float negWidth = -arcStart_s;
            float halfWidth = negWidth / (float) 2;
            // The first cubic descends tailLength_s over arcStart_s and the second rises back over
            // the same width, with control points halfway across at the start and end heights.
            path.rCubicTo(halfWidth, 0.0F, halfWidth, tailLength_s, negWidth, tailLength_s);
            path.rCubicTo(halfWidth, 0.0F, halfWidth, -tailLength_s, negWidth, -tailLength_s);
            path.rLineTo(arcHeight, 0.0F);
        }
        path.rQuadTo(negR, 0.0F, negR, r);
        addRoundedFrame(path, r, sw, canvasW, canvasH);
    }

    /**
     * Cuts a rounded rectangle into the top edge: ringOffset_o is the radius where the cutout
     * meets the edge, ringRadius_r the radius of its bottom corners, headLength_s the flat bottom
     * length and sweepHeight the total depth.
     */
    public static void addSegmentedBorder(Path path, float canvasW, float canvasH, float r, float sw, float headLength_s, float ringOffset_o, float ringRadius_r, float sweepHeight, float strokeWidth) {
        float drawX = canvasW + strokeWidth / (float) 2 - 1.0F;
        float drawY = -1.0F + r + strokeWidth / (float) 2;
        path.moveTo(drawX, drawY);
        float negR = -r;
        path.rQuadTo(0.0F, negR, negR, negR);
        // Room for the two flat edge parts plus the cutout bottom: 1062 - 100 - 40 - 40 = 882 with
        // r 50 and o = R = 20, and headLength 300 leaves segW (882 - 300) / 2 = 291 on each side.
        float rightEdge = canvasW - 2 * r - 2 * ringRadius_r - 2 * ringOffset_o;
        float segW = (rightEdge - headLength_s) / (float) 2;
        float sweepCut = sweepHeight - ringOffset_o - ringRadius_r;
        // The straight sides lose both radii so the depth equals sweepHeight; a depth below o + R
        // clamps to 0 and the cutout is only the curves.
        if (sweepCut < 0.0F) sweepCut = 0.0F;
        // If the cutout is wider than the available edge, it spans the whole edge.
        float segH = sweepCut;
        float effectiveGap = headLength_s;
        // With segW 0 the bottom takes all of rightEdge, so the horizontal moves still total
        // canvasW - 2r and the outline closes.
        if (segW <= 0.0F) {
            segW = 0.0F;
            effectiveGap = rightEdge;
        }
        float negSegW = -segW;
        // Top edge with a rounded rectangular cutout: horizontal -> down -> across -> up -> horizontal
        path.rLineTo(negSegW, 0.0F);
        path.rQuadTo(-ringOffset_o, 0.0F, -ringOffset_o, ringOffset_o);
        path.rLineTo(0.0F, segH);
        path.rQuadTo(0.0F, ringRadius_r, -ringRadius_r, ringRadius_r);
        path.rLineTo(-effectiveGap, 0.0F);
        path.rQuadTo(-ringRadius_r, 0.0F, -ringRadius_r, -ringRadius_r);
        path.rLineTo(0.0F, -segH);
        path.rQuadTo(0.0F, -ringOffset_o, -ringOffset_o, -ringOffset_o);
        path.rLineTo(negSegW, 0.0F);
        path.rQuadTo(negR, 0.0F, negR, r);
        addRoundedFrame(path, r, sw, canvasW, canvasH);
    }

    /**
     * Builds the shader from colors with the first colour appended again, e.g. [red, green, blue]
     * becomes [red, green, blue, red], and installs it on both border paints; drawFrame only
     * changes its local matrix, and updateLayout calls this again after replacing the paints.
     */
    public final void updateGradient() {
        int[] colorArray = new int[colors.size() + 1];
        int i = 0;
        Iterator<Integer> iterator = colors.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Throws only if the counter wraps past Integer.MAX_VALUE.
            if (i++ < 0) throw new ArithmeticException("Index overflow has happened.");
            colorArray[i - 1] = ((Number) element).intValue();
        }
        // Repeat the first color so the gradient wraps around seamlessly.
        i = colors.size();
        // An empty list makes get(0) throw, so at least one colour is required.
        Object elem = colors.get(0);
        colorArray[i] = ((Number) elem).intValue();
        Shader shader;
        if ("SWEEP".equals(gradientType) || "SWEEP_REVERT".equals(gradientType)) {
            // Centred on (layoutHeight / 2, layoutWidth / 2) using integer division, the same
            // point drawFrame rotates around.
            shader = new SweepGradient(layoutHeight / 2, layoutWidth / 2, colorArray, null);
        } else {
            // LINE_TOP_LEFT_TO_BOTTOM_RIGHT runs from (0, 0) to (layoutHeight, layoutWidth); other
            // linear types run from (layoutHeight, 0) to (0, layoutWidth). REPEAT tiling keeps
            // colours continuous as drawFrame translates the shader.
            shader = new LinearGradient("LINE_TOP_LEFT_TO_BOTTOM_RIGHT".equals(gradientType) ? 0.0F : layoutHeight, 0.0F, "LINE_TOP_LEFT_TO_BOTTOM_RIGHT".equals(gradientType) ? layoutHeight : 0.0F, layoutWidth, colorArray, null, Shader.TileMode.REPEAT);
        }
        gradientShader = shader;
        borderPaint.setShader(shader);
        borderIconPaint.setShader(gradientShader);
    }

    /**
     * Rebuilds every path from the fields. With designWidth 1080 and layoutWidth 1920, a
     * curveTop of 50 becomes about 88.9.
     */
    public final void rebuildPaths() {
        InfinityType uStyle = InfinityType.INFINITY_U;
        // Each size uses its field when set, else a default of 50 or 0, scaled by layoutWidth /
        // designWidth.
        float radius = (curveTop != null ? curveTop.floatValue() : 50.0F) * layoutWidth / designWidth;
        float notchRadius = (infinityHeight != null ? infinityHeight.floatValue() : 50.0F) * layoutWidth / designWidth;
        float notchDepth = (infinityRadiusTop != null ? infinityRadiusTop.floatValue() : 50.0F) * layoutWidth / designWidth;
        float uNotchWidth = (infinityWidth != null ? infinityWidth.floatValue() : 0.0F) * layoutWidth / designWidth;
        if (infinityRadiusTopV != null) {
            infinityRadiusTopV.floatValue();
        }
        if (infinityRadiusBottomV != null) {
            infinityRadiusBottomV.floatValue();
        }
        float waveDepth = (infinityHeightV != null ? infinityHeightV.floatValue() : 0.0F) * layoutWidth / designWidth;
        float waveWidth = (infinityWidthV != null ? infinityWidthV.floatValue() : 0.0F) * layoutWidth / designWidth;
        float bottomRadius = (curveBottom != null ? curveBottom.floatValue() : 0.0F) * layoutWidth / designWidth;
        float cutoutHeight = (notchHeight != null ? notchHeight.floatValue() : 50.0F) * layoutWidth / designWidth;
        float cutoutWidth = (notchWidth != null ? notchWidth.floatValue() : 50.0F) * layoutWidth / designWidth;
        float cutoutOuterRadius = (notchRadiusTop != null ? notchRadiusTop.floatValue() : 50.0F) * layoutWidth / designWidth;
        // holeRadius is a primitive, so it has no null default.
        float circleRadius = holeRadius * layoutWidth / designWidth;
        float cutoutInnerRadius = (notchRadiusBottom != null ? notchRadiusBottom.floatValue() : 50.0F) * layoutWidth / designWidth;
        float sw2 = strokeWidth * layoutWidth / designWidth;
        scaledStroke = sw2;
        // Outline extents are the screen extent plus 2 minus the stroke, which the add* helpers
        // turn into a one-pixel overhang at each edge.
        float outerX = layoutHeight + 2 - sw2;
        float outerY = layoutWidth + 2 - sw2;
        borderPath = new Path();
        borderIconPath = new Path();
        sweepPath = new Path();
        // Landscape passes outerY as width and outerX as height, matching the -90 degree rotation
        // drawFrame applies.
        if (!landscape) {
            if (!Boolean.TRUE.equals(enableNotch)) {
                addRoundedBorder(borderPath, outerX, outerY, radius, bottomRadius, scaledStroke);
            } else {
                InfinityType style = pathStyle;
                switch (shapeId) {
                    case 123:
                        addRoundedBorder(borderPath, outerX, outerY, radius, bottomRadius, scaledStroke);
                        break;
                    case 234:
                        addSegmentedBorder(borderPath, outerX, outerY, radius, bottomRadius, cutoutWidth, cutoutOuterRadius, cutoutInnerRadius, cutoutHeight, scaledStroke);
                        break;
                    case 345:
                        sweepPath = new Path();
                        addCircleBorder(borderPath, outerX, outerY, radius, bottomRadius, sweepPath, circleRadius, holePositionY, holePositionX, scaledStroke);
                        break;
                    case 456:
                        // U style uses infinityWidth for width, infinityRadiusTop for depth and
                        // infinityHeight for corners. Other styles use infinityWidthV,
                        // infinityHeightV and no corner.
                        addStyledBorder(borderPath, outerX, outerY, radius, bottomRadius, style, style == uStyle ? uNotchWidth : waveWidth, style != uStyle ? waveDepth : notchDepth, style == uStyle ? notchRadius : 0.0F, scaledStroke);
                        break;
                    default:
                        break;
                }
                // INVERSE_EVEN_ODD fills where the outline is crossed an even number of times:
                // everything outside the border plus the inside of a shape-345 circle.
                parentPath = new Path(borderPath);
                parentPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            }
        } else if (!Boolean.TRUE.equals(enableNotch)) {
            addRoundedBorder(borderPath, outerY, outerX, radius, bottomRadius, scaledStroke);
        } else {
            InfinityType style = pathStyle;
            switch (shapeId) {
                case 123:
                    addRoundedBorder(borderPath, outerY, outerX, radius, bottomRadius, scaledStroke);
                    break;
                case 234:
                    addSegmentedBorder(borderPath, outerY, outerX, radius, bottomRadius, cutoutWidth, cutoutOuterRadius, cutoutInnerRadius, cutoutHeight, scaledStroke);
                    break;
                case 345:
                    sweepPath = new Path();
                    addCircleBorder(borderPath, outerY, outerX, radius, bottomRadius, sweepPath, circleRadius, holePositionY, holePositionX, scaledStroke);
                    break;
                case 456:
                    addStyledBorder(borderPath, outerY, outerX, radius, bottomRadius, style, style == uStyle ? uNotchWidth : waveWidth, style != uStyle ? waveDepth : notchDepth, style == uStyle ? notchRadius : 0.0F, scaledStroke);
                    break;
                default:
                    break;
            }
            parentPath = new Path(borderPath);
            parentPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        }
        // Runs for every branch, so the plain rounded outline also gets a parentPath.
        parentPath = new Path(borderPath);
        parentPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        if (drawMode == BorderType.EMOJI) {
            Path emojiPath = new Path();
            BorderStyle view = iconSource;
            if (view != null) {
                // Each part holds SVG path data; PathParser turns it into a Path and all parts
                // merge into one icon shape.
                Iterable parts = view.getParts();
                if (parts != null) {
                    for (EmojiPart part : (Iterable<EmojiPart>) parts) {
                        emojiPath.addPath(PathParser.createPathFromPathData(part.getPath()));
                    }
                }
            }
            // Places one icon every 2 * scaledStroke along the outline; borderIconPath was emptied
            // at the start of this method.
            for (PointF point : (ArrayList<PointF>) PathSampler.samplePoints(borderPath, scaledStroke)) {
                addIconAt(point, emojiPath);
            }
            // PathMeasure measures only the first contour, so the shape-345 circle is sampled from
            // sweepPath; for other shapes sweepPath is empty and yields no points.
            Path path3 = sweepPath;
            if (path3 != null) {
                for (PointF point : (ArrayList<PointF>) PathSampler.samplePoints(path3, scaledStroke)) {
                    addIconAt(point, emojiPath);
                }
            }
            // Inverse fill of the icons, so clearPaint acts on everything outside them.
            parentPath = new Path(borderIconPath);
            parentPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        }
    }

    /**
     * Draws one frame: clears the canvas, paints the background, animates the gradient, strokes
     * the outline or fills the icons, then paints parentPath with clearPaint. gradientShader,
     * borderPath and parentPath must already be built, as updateLayout does.
     */
    public final void drawFrame(Canvas canvas) {
        currentCanvas = canvas;
        if (!drawEnabled || canvas == null) return;
        if (landscape) {
            // setMatrix replaces the canvas matrix; the rotation and translation map a drawing
            // point (x, y) to (y, layoutWidth - x), so the top edge with the notch ends up along
            // the left side.
            Matrix mat = new Matrix();
            mat.preRotate(-90.0F);
            mat.postTranslate(0.0F, layoutWidth);
            Canvas canvas1 = currentCanvas;
            if (canvas1 != null) canvas1.setMatrix(mat);
        }
        Canvas canvas1 = currentCanvas;
        // CLEAR wipes the previous frame's pixels whatever colour is passed.
        if (canvas1 != null) canvas1.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Canvas canvas2 = currentCanvas;
        // Background: either the photo or a solid color.
        if (showContent) {
            Bitmap photo2 = photo;
            if (photo2 != null && fillMode == BackgroundType.PHOTO) {
                int left = (layoutHeight - photo2.getWidth()) / 2;
                int top = (layoutWidth - photo.getHeight()) / 2;
                if (saturationMatrix != null) {
                    saturationMatrix.postConcat(new ColorMatrix(tintMatrix));
                }
                if (photoPaint != null) {
                    photoPaint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
                }
                // The rectangles stretch the whole photo over the drawing area without keeping its
                // aspect ratio.
                Rect src = new Rect(0, 0, photo.getWidth() - 1, photo.getHeight() - 1);
                Rect dst = new Rect(0, 0, layoutHeight - 1, layoutWidth - 1);
                canvas2.drawBitmap(photo, src, dst, photoPaint);
            } else if (solidColor != null && fillMode == BackgroundType.COLOR) {
                colorPaint = new Paint();
                colorPaint.setStyle(Paint.Style.FILL);
                Paint paint = colorPaint;
                if (paint != null) {
                    paint.setColor(solidColor.intValue());
                }
                RectF rectF1 = new RectF(0.0F, 0.0F, layoutHeight, layoutWidth);
                canvas2.drawRect(rectF1, colorPaint);
            }
        }
        // Rotate or translate the gradient to animate it.
        Matrix matrix;
        if (!"SWEEP".equals(gradientType) && !"SWEEP_REVERT".equals(gradientType)) {
            // Dividing by 1,000,000 gives whole milliseconds; at speed 20 one second shifts the
            // gradient 1000 * 20 / 2 = 10000 px, and REPEAT tiling wraps it.
            phase = (System.nanoTime() - 300000000) / 1000000 * speed / 2;
            matrix = new Matrix();
            matrix.preTranslate("LINE_TOP_LEFT_TO_BOTTOM_RIGHT".equals(gradientType) ? phase : -phase, 0.0F);
        } else {
            double elapsed = (System.nanoTime() - 300000000) / 1000000;
            // Higher speed gives a smaller divisor: speed 20 gives 1, one degree per millisecond,
            // while speed 1 gives 20^1.3 ≈ 49.1, about 20 degrees per second.
            double power = Math.pow(21.0F - speed, 1.3);
            phase = (float) (elapsed / power);
            matrix = new Matrix();
            matrix.preRotate("SWEEP".equals(gradientType) ? phase : -phase, layoutHeight / 2, layoutWidth / 2);
        }
        gradientShader.setLocalMatrix(matrix);
        // Same value as scaledStroke, recomputed each frame.
        borderPaint.setStrokeWidth(strokeWidth * layoutWidth / designWidth);
        if (drawMode != BorderType.EMOJI) {
            if (clearPaint != null) {
                // With no transfer mode clearPaint paints its own colour over parentPath, covering
                // what lies outside the border, including the outer half of the stroke.
                clearPaint.setXfermode(null);
            }
            Canvas drawC = currentCanvas;
            if (drawC != null) {
                drawC.drawPath(borderPath, borderPaint);
            }
        } else {
            // EMOJI mode: the icons are drawn and the clear paint erases outside of them.
            if (clearPaint != null) {
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            }
            Canvas drawC = currentCanvas;
            if (drawC != null) {
                drawC.drawPath(borderIconPath, borderIconPaint);
            }
        }
        canvas2 = currentCanvas;
        if (canvas2 != null) {
            // Drawn last so it covers whatever earlier steps put outside the outline or icons.
            canvas2.drawPath(parentPath, clearPaint);
        }
    }

    /**
     * Sets the drawing extents from the current orientation, recreates every paint and colour
     * matrix, then rebuilds the paths and gradient; the new paints carry no shader, so
     * updateGradient must run again at the end.
     */
    public final void updateLayout(int width, int height) {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutHeight = height;
            layoutWidth = width;
            landscape = true;
        } else {
            // Portrait stores the height argument in layoutWidth and the width argument in
            // layoutHeight; landscape keeps them as given.
            layoutWidth = height;
            layoutHeight = width;
            landscape = false;
        }
        StringBuilder sb = new StringBuilder("onLayout: layout ");
        sb.append(layoutWidth).append(", ").append(layoutHeight).append(", ").append(landscape);
        Log.e("TAG", sb.toString());
        // Colours come from app resources; borderPaint strokes the outline while borderIconPaint
        // keeps the default fill style, so icons are filled.
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(context.getResources().getColor(com.elsanor.standbyios.standbymode.R.color.transparent));
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(context.getResources().getColor(com.elsanor.standbyios.standbymode.R.color.black));
        borderIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderIconPaint.setColor(context.getResources().getColor(com.elsanor.standbyios.standbymode.R.color.black));
        photoPaint = new Paint();
        photoPaint.setColor(context.getResources().getColor(com.elsanor.standbyios.standbymode.R.color.white));
        saturationMatrix = new ColorMatrix();
        tintMatrix = new ColorMatrix();
        saturationMatrix.postConcat(tintMatrix);
        colorMatrixColorFilter = new ColorMatrixColorFilter(saturationMatrix);
        photoPaint.setColorFilter(colorMatrixColorFilter);
        colorPaint = new Paint();
        rebuildPaths();
        updateGradient();
    }

    /**
     * Call after changing shape, size, style or colour fields; unlike updateLayout it keeps the
     * current paints and colour matrices.
     */
    public final void refresh() {
        rebuildPaths();
        updateGradient();
    }

    /**
     * Scales the icon shape to scaledStroke pixels, centres it on point and appends it to
     * borderIconPath.
     */
    public final void addIconAt(PointF point, Path path) {
        float halfSize = scaledStroke / 2.0F;
        RectF rectF = new RectF();
        Matrix matrix = new Matrix();
        Path iconPath = new Path(path);
        iconPath.computeBounds(rectF, true);
        // Icon paths are defined on a 64-unit grid.
        float scale = scaledStroke / 64.0F;
        // Stroke 20 gives 0.3125, so a 64-unit icon becomes 20 px.
        matrix.setScale(scale, scale);
        iconPath.transform(matrix);
        rectF.set(point.x - halfSize + 1.0F, point.y - halfSize + 1.0F, point.x + halfSize - 1.0F, point.y + halfSize - 1.0F);
        matrix.setTranslate(rectF.centerX(), rectF.centerY());
        // Offsetting by half the stroke centres the scaled icon on point: an icon spanning 0..64
        // with stroke 20 at point (100, 50) covers x 90..110 and y 40..60.
        float offsetX = point.x - scaledStroke / 2;
        float offsetY = point.y - scaledStroke / 2;
        iconPath.offset(offsetX, offsetY);
        // Icons accumulate until rebuildPaths replaces borderIconPath.
        borderIconPath.addPath(iconPath);
    }

    public static final class PathSampler {
        /**
         * Returns PointF positions starting spacing into the path and then every 2 * spacing; a
         * zero-length path gives an empty list. Length 1000 with spacing 20 yields distances 20,
         * 60, ..., 980, 25 points.
         */
        public static ArrayList samplePoints(Path path, float spacing) {
            ArrayList points = new ArrayList<>();
            // With forceClosed false, getLength covers only the first contour.
            PathMeasure pm = new PathMeasure(path, false);
            float total = pm.getLength();
            if (total <= 0.0F) return points;
            float[] pos = new float[2];
            float d = spacing;
            while (d < total) {
                pm.getPosTan(d, pos, null);
                points.add(new PointF(pos[0], pos[1]));
                d += 2 * spacing;
            }
            return points;
        }
    }

    public final class DrawRunnable implements Runnable {
        @Override
        public final void run() {
            // Returns without reposting when surfaceHolder is null, which stops the loop;
            // otherwise draws one frame and schedules the next.
            SurfaceHolder surfaceHolder2 = surfaceHolder;
            if (surfaceHolder2 == null) return;
            try {
                surfaceHolder = surfaceHolder2;
                Canvas canvas = surfaceHolder2 != null ? surfaceHolder2.lockCanvas() : null;
                currentCanvas = canvas;
                if (canvas != null) drawFrame(canvas);
                if (surfaceHolder2 != null) surfaceHolder2.unlockCanvasAndPost(canvas);
                // Reposts with no delay, so frames are paced only by lockCanvas and the handler
                // queue.
                drawHandler.post(drawTask);
            } catch (Exception ex) {
                StringBuilder sb = new StringBuilder("onDrawView: surfaceHolder has been released ");
                sb.append(ex);
                Log.e(tag, sb.toString());
            }
        }
    }
}
