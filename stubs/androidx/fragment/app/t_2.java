/*
 * Stand-in for androidx.fragment's FragmentActivity (an AAR here, not served), under its R8 name:
 * an Activity whose support fragment manager is q().
 */
package androidx.fragment.app;

import android.app.Activity;

public class t_2 extends Activity {
    private final b0_2 fragmentManager = new b0_2();

    public b0_2 q() {
        return fragmentManager;
    }
}
