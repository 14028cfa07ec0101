/*
 * Stand-in for androidx.startup.Initializer (an AAR, not served here).
 */
package androidx.startup;

import android.content.Context;

import java.util.List;

/**
 * Not generic here, unlike androidx's Initializer<T>, so create returns Object.
 */
public interface Initializer {
    Object create(Context context);

    List<Class> dependencies();
}
