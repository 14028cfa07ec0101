/*
 * Inflates setting_theme, binds its container and placeholder, and makes a SettingThemeObserver
 * that holds a MusicWidget as the content. The observer is registered for the lock-screen
 * notification setting on attach and unregistered on detach, so changes reach the view only while
 * it is in a window.
 */
package app.settingtheme;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elsanor.standbyios.standbymode.R;

import app.standby.music.MusicWidget;
import databinding.SettingThemeBinding;

/**
 * The music player theme. It follows the system setting that lets notifications show on the lock
 * screen: while the setting is on the player shows; once it is off, and the app has no
 * notification access of its own, a placeholder takes its place.
 */
public class SettingThemeView extends FrameLayout {
    public final SettingThemeBinding binding;
    private final SettingThemeObserver observer;

    public SettingThemeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.setting_theme, this);
        binding = new SettingThemeBinding(this, findViewById(R.id.container), findViewById(R.id.placeholder));
        observer = new SettingThemeObserver(context.getContentResolver());
        observer.themeView = this;
        observer.content = new MusicWidget(context);
    }

    public void showContent(View content) {
        binding.placeholder.setVisibility(View.GONE);
        // Re-adds the widget only when it sits elsewhere, so repeated calls leave the container
        // alone. removeAllViews first clears any earlier child.
        if (content.getParent() != binding.container) {
            binding.container.removeAllViews();
            binding.container.addView(content);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observer.resolver.registerContentObserver(Settings.Secure.getUriFor(observer.settingName), false, observer);
        // The player shows unless the observer finds the setting off and no access.
        showContent(observer.content);
        // Runs the observer once by hand, so the current value of the setting applies at attach
        // and not only after the next change.
        observer.onChange(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        observer.resolver.unregisterContentObserver(observer);
    }
}
