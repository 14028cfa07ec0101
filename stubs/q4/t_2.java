/*
 * Stand-in for Glide's LoadPath (Glide is an AAR, not served here), under its R8 name: built once
 * as the registry's empty entry.
 */
package q4;

import java.util.List;

public class t_2<Data, ResourceType, Transcode> {
    public t_2(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<k_2<Data, ResourceType, Transcode>> decodePaths, m0.d_2<List<Throwable>> listPool) {
    }
}
