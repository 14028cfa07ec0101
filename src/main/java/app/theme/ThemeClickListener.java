/*
 * Opens the theme preview when a theme row is clicked, passing the clicked position and the
 * activity's theme list.
 */
package app.theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;
import com.elsanor.standbyios.standbymode.screens.StandByMainActivity;

import java.io.Serializable;

public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter themeAdapter, int position) {
        this.adapter = themeAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        ThemeAdapter themeAdapter = this.adapter;
        int position = this.position;
        ThemeAdapter.OnThemeClickListener onThemeClickListener = themeAdapter.listener;
        // The listener must be a StandByMainActivity, since it is cast to one; with none set the
        // click is ignored.
        if (onThemeClickListener != null) {
            StandByMainActivity activity = (StandByMainActivity) onThemeClickListener;
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // The activity's themes list is sent as a Serializable, so it must be one; the
            // receiver gets it under themes alongside position.
            bundle.putSerializable("themes", (Serializable) activity.themes);
            Intent intent = new Intent(activity, ShowPreviewActivity.class);
            intent.putExtras(bundle);
            activity.openWithAd(activity, intent);
        }
    }

}
