/*
 * Stand-in for Glide's DiskCacheStrategy (Glide is an AAR, not served here), under its R8 name:
 * the one strategy the app names (a); nothing is cached on disk here.
 */
package q4;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
