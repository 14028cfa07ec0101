/*
 * Stand-in for Glide's DecodePath (Glide is not served here), under its R8 name.
 */
package q4;

import java.util.List;

public class k_2<DataType, ResourceType, Transcode> {
    public k_2(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends o4.k_2<DataType, ResourceType>> decoders, y7.a_2 transcoder, m0.d_2<List<Throwable>> listPool) {
    }
}
