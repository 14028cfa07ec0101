/*
 * Stand-in for Glide's ApplicationVersionSignature (Glide is an AAR, not served here), under the
 * name the app uses: only its per-package key map, which the app fills itself.
 */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    /**
     * Public here; in Glide the map is private and filled by obtain(Context).
     */
    public static final ConcurrentHashMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();

    private ApplicationVersionSignature() {
    }
}
