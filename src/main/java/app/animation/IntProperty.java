/*
 * Adapts Property to Integer by unboxing in set and forwarding to setIntValue, which takes the
 * value first and the target second.
 */
package app.animation;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(int value, Object target);

    @Override // android.util.Property
    public final void set(T target, Integer value) {
        setIntValue(value.intValue(), target);
    }
}
