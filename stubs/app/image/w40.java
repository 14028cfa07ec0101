/*
 * Stand-in for a Google Mobile Ads internal task chosen by kind for a g50 (not served here), under
 * its R8 name; role not identified. It does nothing when run.
 */
package app.image;

public class w40 implements Runnable {
    public w40(int kind, g50 target) {
    }

    @Override
    public void run() {
    }
}
