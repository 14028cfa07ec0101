/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified: zzn() is called on v.d.b.
 */
package app.image;

public class r41 {
    public Part v;

    /** What v points to (name ours: its R8 name is not known). */
    public static class Part {
        public SubPart d;
    }

    /** What v.d points to (name ours). */
    public static class SubPart {
        public Callback b;
    }

    /** The callee v.d.b (name ours). zzn() does nothing here. */
    public static class Callback {
        public void zzn() {
        }
    }
}
