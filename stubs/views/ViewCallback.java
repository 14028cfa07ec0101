/*
 * Stand-in for a library callback that is handed a view, under the name the app's code uses.
 */
package views;

import android.view.View;

public interface ViewCallback {
    void onViewChanged(View view);
}
