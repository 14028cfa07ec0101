/*
 * Adapts Property to Float by unboxing in set and forwarding to setFloatValue, so subclasses only
 * write a primitive setter.
 */
package app.animation;

import android.util.Property;

public abstract class FloatProperty<T> extends Property<T, Float> {
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setFloatValue(T target, float value);

    @Override // android.util.Property
    public final void set(T target, Float value) {
        setFloatValue(target, value.floatValue());
    }
}
