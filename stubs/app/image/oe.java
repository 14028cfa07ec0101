/*
 * Stand-in for Google Mobile Ads' internal app foreground/background tracker (not served here),
 * under its R8 name: t guards the state, u and v are its flags, w its observers.
 */
package app.image;

import java.util.ArrayList;

public class oe {
    public final Object t = new Object();
    public boolean u;
    public boolean v;
    public final ArrayList<pe> w = new ArrayList<>();
}
