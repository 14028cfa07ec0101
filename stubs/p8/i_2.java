/*
 * Stand-in for Play services' Task (not served here), under its R8 name: an already finished task,
 * holding its result or its failure. c() adds a completion listener, which runs on the main
 * thread, as Play services runs it.
 */
package p8;

import android.os.Handler;
import android.os.Looper;

public class i_2 {
    public final Object result;
    public final Exception exception;

    public i_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public i_2 c(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this));
        return this;
    }
}
