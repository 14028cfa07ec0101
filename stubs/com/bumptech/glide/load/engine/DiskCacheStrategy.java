/*
 * Stand-in for Glide's DiskCacheStrategy (Glide is an AAR, not served here): the one strategy the
 * app names; nothing is cached on disk here.
 */
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
