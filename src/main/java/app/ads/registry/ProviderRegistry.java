package app.ads.registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

/**
 * Keeps one shared placeholder entry and a per-instance cache keyed by MultiClassKey.
 */
public final class ProviderRegistry {
    // Shared placeholder entry whose classes are all Object.
    public static final LoadPath<?, ?, ?> EMPTY_ENTRY;

    static {
        // Built once in the static initializer, so every instance shares the same object.
        EMPTY_ENTRY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(
                new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
}
