/*
 * Stand-in for Glide's DiskCache, under the name the app's code uses: look up a key's file, store
 * a key through a writer, and clear the cache.
 */
package cache;

import java.io.File;

import cachekeys.SeekBarView;
import cachewriters.CacheWriter;

public interface FileCache {
    File getCacheFile(SeekBarView key);

    void onReset();

    void onResult(SeekBarView key, CacheWriter writer);
}
