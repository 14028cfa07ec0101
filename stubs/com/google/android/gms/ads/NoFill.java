/*
 * Part of the Google Mobile Ads stand-in (not served here): no ad server is reachable from this
 * build, so every load is answered, on the main thread as the SDK does, with a no-fill error.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {
    }

    public static void answer(Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(LoadAdError.noFill()));
    }
}
