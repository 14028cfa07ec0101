/*
 * Stand-in for a Google Mobile Ads internal listener (not served here), under its R8 name; role
 * not identified. v is its pending delayed task.
 */
package app.image;

public class g50 extends a50 {
    public d50 v;
}
