/*
 * Stores decoder entries in per-key lists and reports which target classes can be produced from a
 * given data class. entriesFor records a key and returns the stored list itself, creating it on
 * first use, so adding to that list registers an entry. findTranscoders then walks the keys in
 * first-seen order. Both methods lock on the registry instance.
 */
package app.ads.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Holds {@link ResourceDecoder}s registered under string keys, each with its source and target class.
 */
public final class TranscoderRegistry {
    /**
     * The order of this list decides the order of results in findTranscoders.
     */
    public final ArrayList keys = new ArrayList<>();

    public final HashMap entriesByKey = new HashMap<>();

    public synchronized List<TranscoderEntry<?, ?>> entriesFor(
            String key) {
        // Keys are remembered once, in the order they were first seen.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<TranscoderEntry<?, ?>> result = (List<TranscoderEntry<?, ?>>) entriesByKey.get(key);
        // An unknown key gets an empty list, which is stored before it is returned.
        if (result == null) {
            result = new ArrayList<>();
            entriesByKey.put(key, result);
        }
        return result;
    }

    public synchronized ArrayList findTranscoders(
            Class dataClass, Class resourceClass) {
        ArrayList transcoders = new ArrayList<>();
        for (final String key : (ArrayList<String>) keys) {
            List<TranscoderEntry<?, ?>> transcoderList = (List<TranscoderEntry<?, ?>>) entriesByKey.get(key);
            if (transcoderList == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : transcoderList) {
                // An entry matches when its source accepts dataClass and its target fits
                // resourceClass; for example, source Object with target String matches dataClass
                // File and resourceClass CharSequence.
                if (entry.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.targetClass)
                        && !transcoders.contains(entry.targetClass)) {
                    // A target class offered under several keys is added once, at its first
                    // position.
                    transcoders.add(entry.targetClass);
                }
            }
        }
        return transcoders;
    }

    public static final class TranscoderEntry<T, R> {
        public final Class<T> sourceClass;

        public final Class<R> targetClass;

        public TranscoderEntry(Class<T> inClass, Class<R> outClass, ResourceDecoder<T, R> inTranscoder) {
            this.sourceClass = inClass;
            this.targetClass = outClass;
            this.transcoder = inTranscoder;
        }

        public final ResourceDecoder<T, R> transcoder;
    }
}
