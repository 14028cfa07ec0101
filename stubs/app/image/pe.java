/*
 * Stand-in for an observer of Google Mobile Ads' app foreground/background tracker (not served
 * here), under its R8 name: zza is told whether the app is in the foreground.
 */
package app.image;

public abstract class pe {
    public abstract void zza(boolean foreground);
}
