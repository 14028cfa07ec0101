/*
 * Holds the empty_view root and its container for the empty-list state. The caller passes the kind
 * number, and this class stores it as given.
 */
package app.viewbinding;

import android.widget.RelativeLayout;

/**
 * View binding of layout/empty_view, written by hand in the shape ThemeListAdapter builds it. The
 * int is the index R8 gave this binding among the bindings it merged; nothing reads it.
 */
public final class EmptyViewBinding {
    public final RelativeLayout root;
    public final int kind;
    public final RelativeLayout container;

    public EmptyViewBinding(RelativeLayout root, int kind, RelativeLayout container) {
        this.root = root;
        this.kind = kind;
        this.container = container;
    }
}
