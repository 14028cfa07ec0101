/*
 * Stand-in for Glide's LoadPath (Glide is an AAR, not served here): built once as the registry's
 * empty entry.
 */
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
    }
}
