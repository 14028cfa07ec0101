/*
 * Two process-wide mutable static settings: enabled starts as true and ratio starts at 0.
 */
package app.melrano;

public final class AdConfig {
    public static Boolean enabled = true;
    public static float ratio;
}
