/*
 * Stand-in for Glide's DiskCache (Glide is an AAR, not served here): look up a key's file, store a
 * key through a writer, and clear the cache.
 */
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
    File get(Key key);

    void clear();

    void put(Key key, Writer writer);

    /**
     * Declares no write(File), unlike Glide's Writer.
     */
    interface Writer {
    }
}
