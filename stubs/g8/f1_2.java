/*
 * Stand-in for the User Messaging Platform's ConsentInformation implementation (not served here),
 * under its R8 name: `c` guards `d` (an update was requested), `b` runs the updates.
 */
package g8;

import android.content.Context;

public class f1_2 {
    public final Object c = new Object();
    public boolean d;
    public final k1_2 b;

    public f1_2(Context context) {
        this.b = new k1_2(context);
    }
}
