/*
 * Exercises the home screen with Robolectric. Online, it must mark the app as opened, fill a
 * three-column grid from ThemeRepository, and route taps to preview, settings and the user's own
 * themes. Offline, it must show a dialog that opens wireless settings only from its confirm
 * button. launch() sets the network state before the activity is created, and the helpers read
 * started activities off the shadow application and thumbnails off the grid.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHelper;
import repository.ThemeRepository;

@RunWith(RobolectricTestRunner.class)
public class StandByMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True only when the grid has at least one child and every child's im_bg holds a drawable; an
     * empty grid counts as not shown, so the wait loop keeps going while the adapter is still
     * empty.
     */
    private static boolean thumbnailsShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.im_bg)).getDrawable() == null) {
                return false;
            }
        }
        return grid.getChildCount() > 0;
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Reduces themes to their ids in order, so comparing two lists checks content and order
     * without relying on how ItemTheme defines equality.
     */
    private static List<Integer> ids(List<ItemTheme> themes) {
        List<Integer> ids = new ArrayList<>();
        for (ItemTheme theme : themes) {
            ids.add(theme.getThemeId());
        }
        return ids;
    }

    private StandByMainActivity launch(boolean online) {
        ActivityController<StandByMainActivity> controller = Robolectric.buildActivity(StandByMainActivity.class);
        if (!online) {
            // The active network is cleared on the shadow before setup(), so the activity never
            // sees a network during create, start and resume.
            ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        return controller.setup().get();
    }

    @Test
    public void homeShowsTheCatalogInThreeColumnsAndOpensPreviewSettingsAndMyStandby() throws Exception {
        StandByMainActivity home = launch(true);
        assertTrue(PrefsHelper.getPrefs(app).getBoolean("first_open_app", false));
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView grid = home.findViewById(R.id.rv_theme);
        // Thumbnails do not appear synchronously, so the test polls for up to 20 seconds of real
        // time, idling the main looper each round so posted results get delivered.
        long end = System.currentTimeMillis() + 20000;
        while (!thumbnailsShown(grid) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(thumbnailsShown(grid) && grid.getChildCount() > 3);
        List<ItemTheme> catalog = ThemeRepository.INSTANCE.getThemes().blockingFirst();
        // blockingFirst takes the repository's first emitted list, the catalog the adapter is
        // expected to hold in full.
        assertEquals(catalog.size(), home.themeAdapter.getItemCount());
        // Three items side by side, the fourth starting the next row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(0).getLeft() < grid.getChildAt(1).getLeft());
        assertTrue(grid.getChildAt(1).getLeft() < grid.getChildAt(2).getLeft());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(3).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());

        grid.getChildAt(4).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Tapping child 4 must pass its adapter position and the whole catalog, in catalog order,
        // to the preview.
        assertEquals(4, preview.getIntExtra("position", -1));
        assertEquals(ids(catalog), ids((List<ItemTheme>) preview.getSerializableExtra("themes")));
        // A second tap within 400 ms is dropped.
        home.findViewById(R.id.ic_setting).performClick();
        assertNull(nextStarted());

        // Waiting out the 400 ms window lets the next tap through; each navigation tap needs its
        // own wait.
        Thread.sleep(400);
        home.findViewById(R.id.ic_setting).performClick();
        assertEquals(StandBySettingsActivity.class.getName(), nextStarted());
        Thread.sleep(400);
        home.findViewById(R.id.my_standby).performClick();
        assertEquals(ListThemesActivity.class.getName(), nextStarted());
    }

    @Test
    public void offlineDialogOpensWirelessSettingsOnlyFromItsTurnOnButton() {
        launch(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogFit.assertInsideTheScreen(dialog);
        // The confirm button is the action_delete view carrying the turn_on_network text.
        assertEquals(app.getString(R.string.turn_on_network), ((TextView) dialog.findViewById(R.id.action_delete)).getText().toString());
        dialog.findViewById(R.id.action_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A fresh activity shows a fresh dialog, now the latest one, for the confirm path; its
        // intent must carry FLAG_ACTIVITY_NEW_TASK.
        launch(false);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.action_delete).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
