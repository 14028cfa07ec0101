/*
 * Stand-in for androidx.fragment's FragmentActivity (an AAR here, not served): an Activity with a
 * support fragment manager.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
