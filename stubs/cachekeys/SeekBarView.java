/*
 * Stand-in for Glide's cache Key, under the name the app's code uses (SeekBarView here has
 * nothing to do with any seek bar view).
 */
package cachekeys;

public class SeekBarView {
}
