package app.ads.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import q4.k_2;
import q4.t_2;

/**
 * Keeps one shared placeholder entry and a per-instance cache keyed by j5.k_2.
 */
public final class ProviderRegistry {
    // Shared placeholder entry whose classes are all Object.
    public static final t_2<?, ?, ?> EMPTY_ENTRY;

    static {
        // Built once in the static initializer, so every instance shares the same object.
        EMPTY_ENTRY = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(
                new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new y7.a_2(), null)), null);
    }

    public final AtomicReference<j5.k_2> lastKey = new AtomicReference<>();
    public final q.b_2<j5.k_2, t_2<?, ?, ?>> cache = new q.b_2<>();
}
