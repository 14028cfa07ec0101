/*
 * Stand-in for a Google Mobile Ads internal pending call (not served here), under its R8 name;
 * role not identified: b.a is called with a and a flag.
 */
package app.image;

public class os0 {
    public Object a;
    public Owner b;

    /** What b points to (name ours: its R8 name is not known). */
    public static class Owner {
        public Callback a;
    }

    /** The callee b.a (name ours). It does nothing here. */
    public static class Callback {
        public void a(Object value, boolean flag) {
        }
    }
}
