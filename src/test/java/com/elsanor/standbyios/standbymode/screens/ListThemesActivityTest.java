/*
 * Runs ListThemesActivity, the pager of saved themes, against a real database. Saved themes must
 * show newest first, each as the live view its category and id select, and a built-in theme must
 * show when none is saved. The back, eye and delete controls hide on a timer and return on touch,
 * the screen finishes on back or on unplugging, and the current theme can be deleted through
 * ConfirmDialog. Choreographer is paused, so frames run only when a helper advances the main
 * looper by one frame delay. Loading and deletion finish on other threads, so helpers poll with
 * real sleeps.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.model.ThemeDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.clock.DigitalClockView;
import app.clock2.BaseClockLayout;
import app.clock2.GreenDigitalClock;
import app.standby.styles.BlackRedStyle;
import app.themelayout.FourthThemeLayout;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class ListThemesActivityTest {
    private Context context;

    /**
     * Clears the static INSTANCE so getInstance opens a new, empty database for this test rather
     * than one left by an earlier test.
     */
    @Before
    public void emptyDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Field instance = ThemeDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // Else every idle runs the analog clock's endless animation, the clock racing ahead by minutes.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Advances the main looper by one frame interval, which lets the paused Choreographer draw
     * exactly one frame and runs any messages that fall due meanwhile.
     */
    private static void frame() {
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Stores a theme with no link and no thumb; savedTime alone fixes its place in the list, newer
     * first. blockingGet waits until the row is written.
     */
    private ItemTheme save(int id, int category, long savedTime) {
        ItemTheme theme = new ItemTheme(id, category, "theme " + id, null, null, false);
        theme.setSavedTime(savedTime);
        ThemeDatabase.getInstance(context).getThemeDao().insert(theme).blockingGet();
        return theme;
    }

    /**
     * Polls with real sleeps because loading and deleting finish on other threads. Fails after 5 s
     * of wall-clock time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // One frame per round: a paused Choreographer draws only when the clock moves.
        for (frame(); !done.getAsBoolean(); frame()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Gives a wrongly started deletion time to show. */
    private static void settle() throws InterruptedException {
        // 30 rounds of a 10 ms sleep and one frame: roughly 300 ms of real time and 30 frame
        // delays of looper time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            frame();
        }
    }

    /**
     * The wait ends once page 0 has a view, so callers get a screen whose first page is laid out.
     */
    private ListThemesActivity open(boolean powerConnect) throws InterruptedException {
        Intent intent = new Intent(context, ListThemesActivity.class).putExtra("isPowerConnect", powerConnect);
        ListThemesActivity activity = Robolectric.buildActivity(ListThemesActivity.class, intent).setup().get();
        waitFor(() -> activity.layoutManager.findViewByPosition(0) != null);
        return activity;
    }

    /** The live theme view on the page at this position, scrolled to first. */
    private static View page(ListThemesActivity activity, int position) {
        // Scrolls, then idles so a layout pass binds the page; the theme view is the first child
        // of the page's container.
        activity.layoutManager.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((ViewGroup) activity.layoutManager.findViewByPosition(position).findViewById(R.id.container)).getChildAt(0);
    }

    private static List<Integer> ids(ListThemesActivity activity) {
        List<Integer> ids = new ArrayList<>();
        for (ItemTheme theme : activity.adapter.themes) {
            ids.add(theme.getThemeId());
        }
        return ids;
    }

    /**
     * A single down event on the first visible page's container stands for any touch on the
     * screen.
     */
    private void touch(ListThemesActivity activity) {
        activity.layoutManager.findViewByPosition(activity.layoutManager.findFirstVisibleItemPosition()).findViewById(R.id.container)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Back and eye always share one visibility. Delete is checked on its own because it stays gone
     * for the built-in theme.
     */
    private static void assertControls(ListThemesActivity activity, int back, int delete) {
        assertEquals(back, activity.binding.backIcon.getVisibility());
        assertEquals(back, activity.binding.visibleIcon.getVisibility());
        assertEquals(delete, activity.binding.deleteWallpaper.getVisibility());
    }

    /**
     * Writes a real 2x2 PNG at the theme's thumbnail path, so the file's removal shows that a
     * deletion reached the disk.
     */
    private File thumb(ItemTheme theme) throws Exception {
        File file = theme.getThumbFile(context);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Returns the dialog the delete button opened; the cast fails if something other than a
     * ConfirmDialog was shown.
     */
    private static ConfirmDialog askToDelete(ListThemesActivity activity) {
        activity.binding.deleteWallpaper.performClick();
        ShadowLooper.idleMainLooper();
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the database directly, independent of what the adapter holds.
     */
    private List<Integer> savedIds() {
        List<Integer> ids = new ArrayList<>();
        for (ItemTheme theme : ThemeDatabase.getInstance(context).getThemeDao().getAll().blockingGet()) {
            ids.add(theme.getThemeId());
        }
        return ids;
    }

    @Test
    public void savedThemesShowNewestFirstAsLiveViews() throws Exception {
        // A month and more apart: an int-truncated difference of the times would misorder them.
        long day = 24L * 3600 * 1000;
        // 40 days are 3,456,000,000 ms, above Integer.MAX_VALUE of 2,147,483,647. Cast to int,
        // that difference becomes -838,967,296 and would put the older theme first.
        save(13, 3, 1_700_000_000_000L);
        save(20, 4, 1_700_000_000_000L + 40 * day);
        save(6, 2, 1_700_000_000_000L + 80 * day);

        ListThemesActivity activity = open(false);
        // Newest first: id 6 was saved last, then 20, then 13.
        assertEquals(List.of(6, 20, 13), ids(activity));
        // Category 2 with id 6, category 4 with id 20 and category 3 with id 13 each get their own
        // view class.
        assertEquals(GreenDigitalClock.class, page(activity, 0).getClass());
        assertEquals(DigitalClockView.class, page(activity, 1).getClass());
        assertEquals(BlackRedStyle.class, page(activity, 2).getClass());
    }

    @Test
    public void withNoneSavedTheDefaultThemeShowsWithoutDelete() throws Exception {
        // An empty database yields the single built-in theme named clock 1.
        ListThemesActivity activity = open(false);
        assertEquals(1, activity.adapter.themes.size());
        assertEquals("clock 1", activity.adapter.themes.get(0).getName());
        assertEquals(FourthThemeLayout.class, page(activity, 0).getClass());
        assertControls(activity, View.VISIBLE, View.GONE);

        // Even after the 5 s hide delay and a touch, back and eye stay visible and delete stays
        // gone for the built-in theme.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        touch(activity);
        assertControls(activity, View.VISIBLE, View.GONE);
    }

    @Test
    public void controlsHideAfterAWhileAndComeBackOnTouchUnlessOpenedOnPower() throws Exception {
        save(20, 4, 1L);
        ListThemesActivity activity = open(false);
        assertControls(activity, View.VISIBLE, View.VISIBLE);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        touch(activity);
        // The touch replaced the first hide (due at 5 s) by one 3 s after it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // At 6 s after opening, past the first hide time, the controls are still shown.
        assertControls(activity, View.VISIBLE, View.VISIBLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertControls(activity, View.GONE, View.GONE);
        // Once the controls are hidden, a touch shows them again at once.
        touch(activity);
        assertControls(activity, View.VISIBLE, View.VISIBLE);

        // A screen opened by the charger hides its controls too, but a touch leaves them hidden.
        ListThemesActivity onPower = open(true);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertControls(onPower, View.GONE, View.GONE);
        touch(onPower);
        assertControls(onPower, View.GONE, View.GONE);
    }

    @Test
    public void backFinishes() throws Exception {
        ListThemesActivity activity = open(false);
        activity.binding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpluggingFinishesOnlyAScreenOpenedOnPower() throws Exception {
        ListThemesActivity onPower = open(true);
        ListThemesActivity plain = open(false);
        // One disconnect broadcast reaches both screens, and a frame lets their receivers run.
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        frame();
        assertTrue(onPower.isFinishing());
        assertFalse(plain.isFinishing());
    }

    @Test
    public void confirmingDeleteRemovesTheCurrentTheme() throws Exception {
        // Theme 20 is newer, so it is page 0 and theme 13 is page 1; scrolling to page 1 makes 13
        // the current theme that gets deleted.
        File kept = thumb(save(20, 4, 200L));
        File gone = thumb(save(13, 3, 100L));
        ListThemesActivity activity = open(false);
        page(activity, 1);

        askToDelete(activity).findViewById(R.id.action_delete).performClick();
        // Both the toast and the missing file are awaited, because the row and the file are
        // removed off the main thread.
        waitFor(() -> ShadowToast.getLatestToast() != null && !gone.exists());
        assertEquals(context.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(20), savedIds());
        assertEquals(List.of(20), ids(activity));
        // The remaining theme moves to page 0 and still shows its own view.
        assertEquals(DigitalClockView.class, page(activity, 0).getClass());
        assertTrue(kept.exists());
    }

    @Test
    public void cancellingDeleteKeepsEverything() throws Exception {
        File file = thumb(save(20, 4, 200L));
        ListThemesActivity activity = open(false);

        ConfirmDialog dialog = askToDelete(activity);
        // A frame lays the dialog out before its fit is checked.
        frame();
        DialogFit.assertInsideTheScreen(dialog);
        dialog.findViewById(R.id.action_cancel).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals(List.of(20), savedIds());
        assertEquals(List.of(20), ids(activity));
        assertTrue(file.exists());
    }

    @Test
    public void confirmingDeleteOnThePagerEmptiedByDeletingDoesNothing() throws Exception {
        save(20, 4, 1L);
        ListThemesActivity activity = open(false);
        // Deleting the only saved theme empties the list; the built-in theme does not take its
        // place.
        askToDelete(activity).findViewById(R.id.action_delete).performClick();
        waitFor(() -> activity.adapter.themes.isEmpty());
        // Clears the first deletion's toast, so that only a toast from the second confirm could be
        // seen.
        ShadowToast.reset();

        // With nothing on the pager, confirming must neither toast nor change the list.
        askToDelete(activity).findViewById(R.id.action_delete).performClick();
        settle();
        assertEquals(null, ShadowToast.getLatestToast());
        assertTrue(activity.adapter.themes.isEmpty());
    }

    /** Native graphics: only then does Robolectric show the window, and a TextClock shows time only in a shown window. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textClockThemesShowTheTimeOnOneLineInsideTheScreen() throws Exception {
        // Four category 2 themes with saved times 4, 3, 2 and 1, so the pages follow the array
        // order.
        int[] ids = {5, 6, 7, 10};
        for (int i = 0; i < ids.length; i++) {
            save(ids[i], 2, ids.length - i);
        }
        ListThemesActivity activity = open(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < ids.length; i++) {
            // The TextClock is the last child of the layout's clockContainer.
            ViewGroup container = ((BaseClockLayout) page(activity, i)).views.clockContainer;
            TextClock clock = (TextClock) container.getChildAt(container.getChildCount() - 1);
            // Waits until the clock has set its text.
            waitFor(() -> clock.getText().length() > 0);
            int[] at = new int[2];
            clock.getLocationOnScreen(at);
            String where = "id " + ids[i] + " '" + clock.getText() + "' at " + at[0] + "," + at[1] + " " + clock.getWidth() + "x" + clock.getHeight();
            assertEquals(where, 1, clock.getLineCount());
            // The time must take one line that fits the width left after the text's total padding,
            // and the whole view must lie within the screen's pixels.
            assertTrue(where, clock.getLayout().getLineWidth(0) <= clock.getWidth() - clock.getTotalPaddingLeft() - clock.getTotalPaddingRight());
            assertTrue(where, at[0] >= 0 && at[1] >= 0 && at[0] + clock.getWidth() <= width && at[1] + clock.getHeight() <= height);
        }
    }

    @Test
    public void eachCategoryAndIdShowsItsOwnView() throws Exception {
        // Rows are category, id and expected simple class name. Category 4 with id 94 expects a
        // plain View, and category 9 with id 93 expects the same class as category 3 with id 92.
        Object[][] table = {
                {1, 2, "SecondThemeLayout"}, {1, 3, "ThirdThemeLayout"}, {1, 90, "DefaultThemeLayout"},
                {2, 7, "LinebeamClock"}, {2, 8, "TransparentGradientClock"}, {2, 9, "DarkGradientClock"},
                {2, 10, "RighteousClock"}, {2, 91, "CenteredClock"},
                {3, 12, "ImageBackgroundStyle"}, {3, 14, "SquareDarkStyle"}, {3, 15, "GreenCircleStyle"},
                {3, 16, "CyanSquareStyle"}, {3, 17, "PurpleSquareStyle"}, {3, 18, "LilacSquareStyle"},
                {3, 92, "DarkPurpleStyle"}, {9, 93, "DarkPurpleStyle"},
                {4, 19, "GradientClockView"}, {4, 21, "BottomClockView"}, {4, 22, "BlackBottomClockView"},
                {4, 23, "BlackDigitalClockView"}, {4, 24, "RightGradientClockView"}, {4, 94, "View"},
                {5, 95, "PlainThemeView"}, {6, 96, "SettingThemeView"},
                {7, 28, "AlternateBackdropLayout"}, {7, 97, "DefaultBackdropLayout"},
                {8, 29, "AlternateSimpleThemeView"}, {8, 98, "SimpleThemeView"}};
        for (int i = 0; i < table.length; i++) {
            // Saved times count down from the table length, so page i holds row i.
            save((int) table[i][1], (int) table[i][0], table.length - i);
        }
        ListThemesActivity activity = open(false);
        for (int i = 0; i < table.length; i++) {
            assertEquals("category " + table[i][0] + " id " + table[i][1], table[i][2],
                    page(activity, i).getClass().getSimpleName());
        }
    }
}
