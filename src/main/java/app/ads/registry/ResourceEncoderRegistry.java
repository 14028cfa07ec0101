package app.ads.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

/** Contains registered {@link ResourceEncoder}s, each with the class it handles. */
public final class ResourceEncoderRegistry {
    public final ArrayList encoders = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> type;

        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    // Returns the first encoder whose type accepts the given class, or null.
    public synchronized <Z> ResourceEncoder<Z> getEncoder(
            Class<Z> inClass) {
        // The first match in list order wins, so a broad type listed earlier hides a narrower one
        // listed later.
        final int size = encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> encoder = (EncoderEntry<?>) encoders.get(i);
            // This matches supertypes too, so an entry for Object accepts every class.
            if (encoder.type.isAssignableFrom(inClass)) {
                return (ResourceEncoder<Z>) encoder.encoder;
            }
        }
        return null;
    }
}
