/*
 * Stand-in for a Google Mobile Ads internal shared object (not served here), under its R8 name;
 * role not identified. B is the shared instance, a its flag.
 */
package app.image;

public class ak {
    public static final ak B = new ak();
    public boolean a;
}
