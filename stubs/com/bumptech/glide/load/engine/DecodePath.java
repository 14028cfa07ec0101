/*
 * Stand-in for Glide's DecodePath (Glide is not served here).
 */
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Ignores every constructor argument; Glide's DecodePath keeps them for decoding.
 */
public class DecodePath<DataType, ResourceType, Transcode> {
    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders, UnitTranscoder transcoder, Pools.Pool<List<Throwable>> listPool) {
    }
}
