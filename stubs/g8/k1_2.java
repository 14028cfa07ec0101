/*
 * Stand-in for the User Messaging Platform's consent-info updater (not served here), under its R8
 * name: `c` is the executor updates run on. Here it runs them later on the main looper, off the
 * caller's stack.
 */
package g8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k1_2 {
    public final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);

    public k1_2(Context context) {
    }
}
