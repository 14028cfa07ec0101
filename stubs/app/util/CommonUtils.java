/*
 * Stand-in for Glide's Util (Glide is not served here): its shared hex-digit table.
 */
package app.util;

public final class CommonUtils {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
