/*
 * Keeps the three views the setting theme switches between: a root, a content container and a
 * placeholder.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * View binding of setting_theme: the container of the theme's content and the placeholder shown
 * instead of it.
 */
public final class SettingThemeBinding {
    public final FrameLayout root;
    public final ViewGroup container;
    /**
     * SettingThemeViewTest expects the placeholder to be GONE while the container holds the
     * player, and VISIBLE while the container is empty.
     */
    public final View placeholder;

    public SettingThemeBinding(FrameLayout root, ViewGroup container, View placeholder) {
        this.root = root;
        this.container = container;
        this.placeholder = placeholder;
    }
}
