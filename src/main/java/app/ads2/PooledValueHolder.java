/*
 * Base holder whose single data field plays one of three roles, chosen by how it was built. Type 2
 * makes it a pool of up to 20 reusable objects. Any other type in the one-argument constructor
 * makes it an ad load state starting at AD_INIT. The two-argument constructor takes
 * caller-supplied data, such as a keyframe list. The final methods cast data to the role they
 * need, so a subclass must only use the methods that match its data, and the overridable hooks
 * throw unless a subclass supplies them.
 */
package app.ads2;

import app.animatable.AnimatableValue;
import app.image.DataBlock;
import app.image.FormatException;
import app.image.TimestampException;
import app.pool.PooledObject;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.util.Util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class PooledValueHolder implements AnimatableValue {
    public final int type;
    public Object data;

    public PooledValueHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                char[] chars = Util.HEX_CHAR_ARRAY;
                this.data = new ArrayDeque(20);
                break;
            default:
                this.data = AdState.AD_INIT;
                break;
        }
    }

    public PooledValueHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    // Each role implements only its own members; the keyframe, pool and ad-state roles never call
    // the others.
    public BaseKeyframeAnimation createAnimation() {
        throw new UnsupportedOperationException();
    }

    public PooledObject createObject() {
        throw new UnsupportedOperationException();
    }

    public boolean checkFormat(DataBlock block) throws FormatException {
        throw new UnsupportedOperationException();
    }

    public boolean checkTimestamp(long j, DataBlock block) throws TimestampException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List getKeyframes() {
        return (List) this.data;
    }

    @Override
    public final boolean isStatic() {
        // An empty list counts as static, as does a list of exactly one keyframe that is itself
        // static; two or more keyframes are never static.
        if (((List) this.data).isEmpty()) {
            return true;
        }
        if (((List) this.data).size() != 1 || !((Keyframe) ((List) this.data).get(0)).isStatic()) {
            return false;
        }
        return true;
    }

    public final PooledObject obtain() {
        // On an empty pool poll returns null and a fresh object comes from createObject.
        PooledObject pooled = (PooledObject) (((Queue) this.data).poll());
        return pooled == null ? createObject() : pooled;
    }

    public final void recycle(PooledObject pooledObject) {
        // The pool is capped at 20; once it is full, recycled objects are dropped.
        if (((Queue) (this.data)).size() < 20) {
            ((Queue) (this.data)).offer(pooledObject);
        }
    }

    public final boolean isAvailable(long frame, DataBlock block) throws TimestampException {
        // The format is checked first, and the timestamp check is skipped when the format fails.
        if (!checkFormat(block)) {
            return false;
        }
        if (!checkTimestamp(frame, block)) {
            return false;
        }
        return true;
    }

    public String toString() {
        switch (type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                // For type 1, an empty list prints as an empty string; otherwise, for example, two
                // keyframes print as values=[a, b].
                if (!((List) this.data).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) this.data).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
