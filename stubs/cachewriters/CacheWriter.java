/*
 * Stand-in for Glide's DiskCache.Writer, under the name the app's code uses.
 */
package cachewriters;

public class CacheWriter {
}
