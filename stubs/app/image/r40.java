/*
 * Stand-in for a request failure (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class r40 {
    public final n4_2 error;
    public final Object value;

    public r40(n4_2 error, Object value) {
        this.error = error;
        this.value = value;
    }
}
