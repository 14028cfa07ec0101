/*
 * Stand-in for a Google Mobile Ads internal delayed task (not served here), under its R8 name;
 * role not identified. It does nothing when run.
 */
package app.image;

public class d50 implements Runnable {
    public boolean t;

    @Override
    public void run() {
    }
}
