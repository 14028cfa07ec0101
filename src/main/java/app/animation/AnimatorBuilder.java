/*
 * Builds an endlessly repeating ObjectAnimator for a Sprite from keyframe tables. addFloatValues
 * and addIntValues check that each table's fractions and values have equal length, then store it
 * under its property name. build turns each stored table into one PropertyValuesHolder, rotating
 * the keyframes so they begin at startIndex, and applies the duration and the interpolator set by
 * setInterpolatorPoints. Tables must be added before build, because an animator that is already
 * built does not see later additions.
 */
package app.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.github.ybq.android.spinkit.animation.interpolator.KeyFrameInterpolator;
import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class AnimatorBuilder {

    /**
     * Pairs one property with its keyframe fractions and values. As an inner class it needs an
     * enclosing AnimatorBuilder instance. The cast to T[] is unchecked, so a wrong element type
     * only fails when build unboxes that element.
     */
    public class ValuesHolder<T> {
        public float[] fractions;
        public Property property;
        public T[] values;

        public ValuesHolder(float[] fractions, Property property, Object[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = (T[]) values;
        }
    }

    public final class FloatValues extends ValuesHolder<Float> {
        public FloatValues(float[] fractions, FloatProperty<?> floatProperty, Float[] values) {
            super(fractions, floatProperty, values);
        }
    }

    public final class IntValues extends ValuesHolder<Integer> {
        public IntValues(float[] fractions, IntProperty<?> intProperty, Integer[] values) {
            super(fractions, intProperty, values);
        }
    }

    public Sprite target;
    public Interpolator interpolator;
    /**
     * Length of one cycle in milliseconds; build also makes the animator repeat forever.
     */
    public long duration = 2000;

    // Index of the fraction the keyframes start from; earlier ones wrap around to the end.
    public int startIndex = 0;
    /**
     * Raw map from property name to ValuesHolder; its iteration order sets the order of the
     * holders in the animator.
     */
    public HashMap valuesMap = new HashMap();

    public AnimatorBuilder(Sprite animationTarget) {
        this.target = animationTarget;
    }

    /**
     * Throws IllegalStateException naming both lengths when they differ. build relies on this
     * check because it sizes the keyframe array by fractions but fills it by values.
     */
    public static void checkLengths(int fractionsLength, int valuesLength) {
        if (fractionsLength != valuesLength) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", new Object[]{Integer.valueOf(fractionsLength), Integer.valueOf(valuesLength)}));
        }
    }

    public final ObjectAnimator build() {
        int index = this.startIndex;
        int nextHolder = 0;
        // One holder per stored property; holderIndex and nextHolder fill the slots in the map's
        // iteration order.
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[valuesMap.size()];
        Iterator it = this.valuesMap.entrySet().iterator();
        while (true) {
            int holderIndex = nextHolder;
            if (!it.hasNext()) {
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.target, propertyValuesHolderArr);
                animator.setDuration(this.duration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(this.interpolator);
                return animator;
            }
            ValuesHolder valuesHolder = (ValuesHolder) ((Map.Entry) it.next()).getValue();
            float[] fractions = valuesHolder.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];
            // The fraction at startIndex becomes time zero, so startIndex must be below every
            // table's length or this throws ArrayIndexOutOfBoundsException.
            float startFraction = fractions[index];
            int step = index;
            // Runs values.length times, from startIndex up to startIndex plus length minus one,
            // and the modulo wraps back to the front. With startIndex 1 and fractions {0, 0.5, 1},
            // keyframes 0, 1 and 2 take values 1, 2 and 0. Their times are 0, 0.5, and 0 minus 0.5
            // = -0.5, which adding the last fraction 1 lifts to 0.5.
            while (step < this.startIndex + valuesHolder.values.length) {
                int keyframeIndex = step - this.startIndex;
                int valueIndex = step % valuesHolder.values.length;
                float time = fractions[valueIndex] - startFraction;
                if (time < 0.0f) {
                    time += fractions[fractions.length - 1];
                }
                // Int and float tables get typed keyframes; any other holder falls back to object
                // keyframes.
                if (valuesHolder instanceof IntValues) {
                    keyframes[keyframeIndex] = Keyframe.ofInt(time, ((Integer) valuesHolder.values[valueIndex]).intValue());
                } else if (valuesHolder instanceof FloatValues) {
                    keyframes[keyframeIndex] = Keyframe.ofFloat(time, ((Float) valuesHolder.values[valueIndex]).floatValue());
                } else {
                    keyframes[keyframeIndex] = Keyframe.ofObject(time, valuesHolder.values[valueIndex]);
                }
                step++;
            }
            propertyValuesHolderArr[holderIndex] = PropertyValuesHolder.ofKeyframe(valuesHolder.property, keyframes);
            nextHolder = holderIndex + 1;
        }
    }

    public final void setInterpolatorPoints(float... points) {
        // Wraps the cubic-bezier ease-in-out curve (0.42, 0, 0.58, 1) in a KeyFrameInterpolator;
        // points then replaces the empty fraction array passed to the constructor.
        KeyFrameInterpolator easeInOut = new KeyFrameInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f), new float[0]);
        easeInOut.fractions = points;
        this.interpolator = easeInOut;
    }

    public final void addFloatValues(float[] fractions, FloatProperty<?> floatProperty, Float[] values) {
        checkLengths(fractions.length, values.length);
        // Keyed by property name, so a second table for the same name overwrites the first.
        this.valuesMap.put(floatProperty.getName(), new FloatValues(fractions, floatProperty, values));
    }

    public final void addIntValues(float[] fractions, IntProperty<?> intProperty, Integer[] values) {
        checkLengths(fractions.length, values.length);
        this.valuesMap.put(intProperty.getName(), new IntValues(fractions, intProperty, values));
    }
}
