/*
 * Runs ShowPreviewActivity, a vertical pager over themes passed in the intent. It checks where the
 * screen opens and how the controls and swipe hint appear on touch and hide 3 s after the last
 * touch. It also checks how the save button stores the current theme with its thumbnail, or
 * reports a failure. Themes come from ThemeRepository's catalog or are built by hand, and saved
 * rows are read back through ThemeDao. Touches go straight to the RecyclerView, and waits poll the
 * main looper against wall-clock time because loading and saving finish on other threads.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.model.ThemeDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import repository.ThemeRepository;

@RunWith(RobolectricTestRunner.class)
public class ShowPreviewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheOpenDatabase() throws Exception {
        // Clears the static INSTANCE so each test opens its own database.
        Field instance = ThemeDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Allows at most 20 s of real time. Each round runs due main-looper work, so results posted
     * from other threads get delivered.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * The themes travel as an ArrayList extra under themes, and the starting page under position.
     */
    private static ShowPreviewActivity open(List<ItemTheme> themes, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPreviewActivity.class)
                .putExtra("themes", new ArrayList<>(themes)).putExtra("position", position);
        ShowPreviewActivity preview = Robolectric.buildActivity(ShowPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return preview;
    }

    /**
     * Touches at the pager's horizontal middle and the given height; the event is recycled after
     * dispatch.
     */
    private static void touch(RecyclerView pager, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, pager.getWidth() / 2f, y, 0);
        pager.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap, or with distance != 0 a vertical drag by that much (positive: toward later pages). */
    private static void swipe(ShowPreviewActivity preview, int distance) {
        RecyclerView pager = preview.binding.recyclerView;
        // Starts below the middle by half the distance so the finger path stays centred. For a 900
        // px pager and distance 600: down at 750, moves to 700 and 100, lift at 100, so the finger
        // goes up the screen. With distance 0 the lift comes 50 px above the down point, with no
        // move event between.
        float y = pager.getHeight() / 2f + distance / 2f;
        touch(pager, MotionEvent.ACTION_DOWN, y);
        if (distance != 0) {
            touch(pager, MotionEvent.ACTION_MOVE, y - 50);
            touch(pager, MotionEvent.ACTION_MOVE, y - 50 - distance);
        }
        touch(pager, MotionEvent.ACTION_UP, y - 50 - distance);
        ShadowLooper.idleMainLooper();
    }

    /** The fade animations of the controls run frames that move Robolectric's clock on as well. */
    private static void idleUntil(long uptimeMillis) {
        // Idles only the time left until the target, or none if animation frames have already
        // carried the clock past it.
        ShadowLooper.idleMainLooper(Math.max(0, uptimeMillis - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
    }

    /**
     * Back, eye and save share one visibility.
     */
    private static void assertControls(ShowPreviewActivity preview, int visibility) {
        assertEquals(visibility, preview.binding.backIcon.getVisibility());
        assertEquals(visibility, preview.binding.visibleIcon.getVisibility());
        assertEquals(visibility, preview.binding.setWallpaper.getVisibility());
    }

    /**
     * Saved means a bg_btn_saved background and a disabled button; unsaved means bg_btn_grant_per
     * and enabled.
     */
    private static void assertSaveButton(ShowPreviewActivity preview, boolean saved) {
        View button = preview.binding.setWallpaper;
        assertEquals(saved ? R.drawable.bg_btn_saved : R.drawable.bg_btn_grant_per,
                shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(!saved, button.isEnabled());
    }

    private static List<ItemTheme> catalog() {
        // The first list the repository emits.
        return ThemeRepository.INSTANCE.getThemes().blockingFirst();
    }

    private List<ItemTheme> savedRows(ItemTheme theme) {
        return ThemeDatabase.getInstance(app).getThemeDao().getById(theme.getThemeId()).blockingGet();
    }

    /** Taps Save and waits for the toast that reports the result; returns its text. */
    private static String save(ShowPreviewActivity preview) throws InterruptedException {
        // Counting toasts, rather than reading the latest one, makes the wait end only on a toast
        // this click caused.
        int toasts = ShadowToast.shownToastCount();
        preview.binding.setWallpaper.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void previewOpensAtTheChosenThemeAndATouchShowsItsControlsForThreeSeconds() throws Exception {
        // Opens at page 5 and waits until that page's thumbnail has an image.
        ShowPreviewActivity preview = open(catalog(), 5);
        assertEquals(5, preview.layoutManager.findFirstVisibleItemPosition());
        ImageView picture = preview.layoutManager.findViewByPosition(5).findViewById(R.id.im_thumb);
        waitFor(() -> picture.getDrawable() != null);

        // 3.1 s after opening, no control is showing.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertControls(preview, View.GONE);
        long touched = SystemClock.uptimeMillis();
        swipe(preview, 0);
        assertControls(preview, View.VISIBLE);
        // The swipe hint stays hidden away from page 0.
        assertEquals(View.GONE, preview.binding.swipeText.getVisibility());
        // The controls are shown 2.9 s after the touch and gone at 3.1 s, so the hide delay counts
        // 3 s from the touch.
        idleUntil(touched + 2900);
        assertControls(preview, View.VISIBLE);
        idleUntil(touched + 3100);
        assertControls(preview, View.GONE);

        swipe(preview, 0);
        // The eye icon hides the controls at once, and back finishes the screen.
        preview.binding.visibleIcon.performClick();
        assertControls(preview, View.GONE);
        preview.binding.backIcon.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void swipeHintShowsOnlyOnTheFirstPageAndEachTouchRestartsTheHideTimer() throws Exception {
        ShowPreviewActivity preview = open(catalog(), 0);
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        // On page 0 a touch also shows the swipe hint.
        swipe(preview, 0);
        assertEquals(View.VISIBLE, preview.binding.swipeText.getVisibility());
        // A drag of two thirds of the pager height moves to page 1.
        swipe(preview, preview.binding.recyclerView.getHeight() * 2 / 3);
        assertEquals(1, preview.layoutManager.findFirstVisibleItemPosition());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        long touched = SystemClock.uptimeMillis();
        // This tap comes 2 s after the drag. The controls are still up 2.9 s after the tap, which
        // is 4.9 s after the drag, so the tap restarted the timer.
        swipe(preview, 0);
        assertEquals(View.GONE, preview.binding.swipeText.getVisibility());
        idleUntil(touched + 2900);
        assertControls(preview, View.VISIBLE);
        idleUntil(touched + 3100);
        assertControls(preview, View.GONE);
    }

    @Test
    public void saveStoresTheThemeAndItsThumbnailAndMarksItSavedAlsoWhenOpenedAgain() throws Exception {
        List<ItemTheme> catalog = catalog();
        ItemTheme theme = catalog.get(2);
        ShowPreviewActivity preview = open(catalog, 2);
        assertSaveButton(preview, false);
        // savedTime must fall between this instant and the check made after saving.
        long before = System.currentTimeMillis();
        assertEquals(app.getString(R.string.saved), save(preview));

        List<ItemTheme> rows = savedRows(theme);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getSavedTime() >= before && rows.get(0).getSavedTime() <= System.currentTimeMillis());
        File thumb = new File(app.getFilesDir(), "thumb/" + theme.getThemeId() + ".png");
        byte[] png = Files.readAllBytes(thumb.toPath());
        // A PNG file starts with a signature whose bytes 1 to 3 are P, N and G.
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
        assertSaveButton(preview, true);
        // The loading dialog shown while saving is closed again.
        assertFalse(preview.loadingDialog.isShowing());

        // A new screen for the same theme must find the stored row and show the saved state; the
        // wait lets that lookup finish.
        ShowPreviewActivity again = open(catalog, 2);
        swipe(again, 0);
        waitFor(() -> !again.binding.setWallpaper.isEnabled());
        assertSaveButton(again, true);
    }

    @Test
    public void aThemeWhoseThumbnailCannotBeWrittenToastsFailedAndIsNotSaved() throws Exception {
        // Both themes reuse a catalog link, so they differ from a catalog theme only in their
        // thumbnails.
        String link = catalog().get(0).getLink();
        // Theme 101 points at a drawable resource that the test expects cannot be read; theme 102
        // has an empty thumb.
        ItemTheme unreadable = new ItemTheme(101, 1, "unreadable", link,
                "android.resource://com.elsanor.standbyios.standbymode/drawable/no_such_thumb", false);
        ItemTheme noThumb = new ItemTheme(102, 1, "no thumb", link, "", false);
        ShowPreviewActivity preview = open(Arrays.asList(unreadable, noThumb), 0);

        // On failure the toast says failed_to_save, the loading dialog closes, the button still
        // offers to save, and neither a row nor a thumbnail file is left behind.
        assertEquals(app.getString(R.string.failed_to_save), save(preview));
        assertFalse(preview.loadingDialog.isShowing());
        assertSaveButton(preview, false);
        assertTrue(savedRows(unreadable).isEmpty());
        assertFalse(new File(app.getFilesDir(), "thumb/101.png").exists());

        // Drags on to page 1 and tries the theme that has no thumbnail.
        swipe(preview, preview.binding.recyclerView.getHeight() * 2 / 3);
        assertEquals(app.getString(R.string.failed_to_save), save(preview));
        assertSaveButton(preview, false);
        assertTrue(savedRows(noThumb).isEmpty());
    }
}
