package app.screens.callbacks;

import android.app.Activity;

/**
 * Base of the app's screens. It adds nothing to Activity: each screen overrides the lifecycle
 * methods it needs.
 */
public class BaseActivity extends Activity {
}
