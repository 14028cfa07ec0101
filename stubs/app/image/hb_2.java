/*
 * Stand-in for a Google Mobile Ads internal task (not served here), under its R8 name; role not
 * identified. E guards F, which marks a run in progress; w reports a run's failure. b(hb_2) is the
 * run's work, which does nothing here.
 */
package app.image;

public class hb_2 {
    public final Object E = new Object();
    public boolean F;
    public ErrorLog w;

    public static void b(hb_2 task) {
    }

    /** The failure reporter w (name ours: its R8 name is not known). Reports go nowhere here. */
    public static class ErrorLog {
        public void c(int code, long durationMs, Exception error) {
        }
    }
}
