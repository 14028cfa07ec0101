/*
 * Covers the settings screen in two parts: the rows that leave the app (rate, feedback mail,
 * share, policy, more apps, back) and the charging switch, which may turn on only when
 * notification-listener access and overlay permission are both held. Access is set up by writing
 * the enabled_notification_listeners secure setting and calling ShadowSettings.setCanDrawOverlays.
 * Each external action is checked the same way: a helper sets AppResumeManager.e().z to false and
 * taps, then opened() asserts it became true before taking the started intent. start() replaces
 * the controller and activity fields, so later pause/resume, next() and tapCharging act on the
 * newest instance.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.RatingBar;

import com.ads.control.ads.openAds.AppResumeManager;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.SwitchView;
import com.elsanor.standbyios.standbymode.music.NotificationAccessHelper;
import com.elsanor.standbyios.standbymode.music.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StandBySettingsActivityTest {

    private static final String STORE_ID = "id=com.elsanor.standbyios.standbymode";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<StandBySettingsActivity> controller;
    private StandBySettingsActivity activity;

    // ---- Job 1: the settings rows ----

    @Test
    public void rowsOpenTheirPagesMarkTheResumeAdSkippedAndBackFinishes() {
        start();
        Dialog rate = openRateDialog();
        rate.findViewById(R.id.feedback_button).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?" + STORE_ID, opened().getDataString());

        Intent mail = clicked(R.id.feed_back);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        Intent chooser = clicked(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser; the text sits in the wrapped EXTRA_INTENT and must contain
        // the https store link.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?" + STORE_ID));

        Intent policy = clicked(R.id.policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());

        assertTrue(clicked(R.id.more_app).getDataString().startsWith("market://developer?id="));

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fewerThanFiveStarsSendsTheMailAndCancelOpensNothing() {
        start();
        Dialog rate = openRateDialog();
        ((RatingBar) rate.findViewById(R.id.content)).setRating(4);
        rate.findViewById(R.id.feedback_button).performClick();
        assertEquals(Intent.ACTION_SENDTO, opened().getAction());
        assertFalse(rate.isShowing());

        rate = openRateDialog();
        rate.findViewById(R.id.cancel_button).performClick();
        assertFalse(rate.isShowing());
        // Cancel must close the dialog and start nothing; the mail intent was already taken by
        // opened() above.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAStoreAppTheStoreLinksFallBackToTheWeb() {
        start();
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        openRateDialog().findViewById(R.id.feedback_button).performClick();
        assertEquals("https://play.google.com/store/apps/details?" + STORE_ID, opened().getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                clicked(R.id.more_app).getDataString());
    }

    // ---- Job 2: the charging switch ----

    @Test
    public void chargingSwitchAsksForMissingAccessThenStoresTheChoice() {
        start();
        // Neither access is held at first, so the tap must show the ask dialog and leave both the
        // switch and ena_charging off.
        tapCharging();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        DialogFit.assertInsideTheScreen(ask);
        assertFalse(activity.binding.chargingSetting.checked);
        assertFalse(PrefsHelper.getPrefs(app).getBoolean("ena_charging", false));

        AppResumeManager.e().z = false;
        ask.findViewById(R.id.btn_grant).performClick();
        assertFalse(ask.isShowing());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, opened().getAction());
        // Granting listener access while away and then resuming makes the screen ask for the
        // remaining overlay permission, addressed to this package.
        grantNotificationAccess();
        AppResumeManager.e().z = false;
        controller.pause().resume();
        Intent overlay = opened();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.elsanor.standbyios.standbymode", overlay.getDataString());

        // With both accesses held, the same tap turns the switch on and stores true.
        ShadowSettings.setCanDrawOverlays(true);
        tapCharging();
        assertTrue(activity.binding.chargingSetting.checked);
        assertTrue(PrefsHelper.getPrefs(app).getBoolean("ena_charging", false));
    }

    @Test
    public void oneMissingAccessStillAsksGrantOpensThatOneAndNotNowOpensNothing() {
        // Listener access is granted before the activity starts, so only overlay permission is
        // missing and Grant must open that page.
        grantNotificationAccess();
        start();
        tapCharging();
        assertFalse(activity.binding.chargingSetting.checked);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_grant).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next().getAction());

        // The reverse case: listener access withdrawn, overlay held. The dialog still appears, and
        // Not now closes it with the pref left false and nothing started.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        ShadowSettings.setCanDrawOverlays(true);
        tapCharging();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(activity.binding.chargingSetting.checked);
        ask.findViewById(R.id.btn_not_allow).performClick();
        assertFalse(ask.isShowing());
        assertNull(next());
        assertFalse(PrefsHelper.getPrefs(app).getBoolean("ena_charging", false));
    }

    @Test
    public void afterGrantOnlyTheFirstResumeAsksAgain() {
        start();
        tapCharging();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_grant).performClick();
        // Discards the listener-settings intent from Grant so the resumes below are checked on
        // their own.
        next();
        controller.pause().resume();
        assertEquals("still no access: asked once more", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next().getAction());
        // A second resume without access asks nothing, so a Grant leads to just one re-ask.
        controller.pause().resume();
        assertNull(next());
    }

    @Test
    public void switchShowsCheckedOnlyWithThePrefAndBothAccessesAndTapOffStoresFalse() {
        // commit() stores the pref synchronously before the activity reads it. Each start() below
        // builds a new activity, reading from scratch: pref alone, pref plus listener, both
        // accesses, then overlay only.
        PrefsHelper.getPrefs(app).edit().putBoolean("ena_charging", true).commit();
        assertFalse(start().binding.chargingSetting.checked);
        grantNotificationAccess();
        assertFalse("overlay missing", start().binding.chargingSetting.checked);
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(start().binding.chargingSetting.checked);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        assertFalse("listener access missing", start().binding.chargingSetting.checked);

        grantNotificationAccess();
        start();
        tapCharging();
        assertFalse(activity.binding.chargingSetting.checked);
        // The default of true makes this fail unless false was actually stored, not merely left
        // unset.
        assertFalse(PrefsHelper.getPrefs(app).getBoolean("ena_charging", true));
        assertFalse("stored false: shown off", start().binding.chargingSetting.checked);
    }

    @Test
    public void notificationAccessNeedsThisAppsOwnServiceInTheList() {
        String ours = new ComponentName(app, NotificationService.class).flattenToString();
        // Another app's listener, another service of this package and an unparsable entry must all
        // be rejected; only this app's own NotificationService counts.
        String[] denied = {"other.app/.Listener", app.getPackageName() + "/.OtherService", "garbage"};
        for (String list : denied) {
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", list);
            assertFalse(list, NotificationAccessHelper.isNotificationServicesEnabled(app));
        }
        // The setting holds a colon-separated list, so our component after another app's entry
        // still grants access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "other.app/.Listener:" + ours);
        assertTrue(NotificationAccessHelper.isNotificationServicesEnabled(app));
    }

    // ---- helpers ----

    private StandBySettingsActivity start() {
        // setup() runs create through visible, so the returned activity is resumed and ready for
        // taps.
        controller = Robolectric.buildActivity(StandBySettingsActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Dialog openRateDialog() {
        // Cleared before the tap so opened() can tell this action apart from any earlier one.
        AppResumeManager.e().z = false;
        activity.findViewById(R.id.rate_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogFit.assertInsideTheScreen(dialog);
        return dialog;
    }

    private Intent clicked(int id) {
        AppResumeManager.e().z = false;
        activity.findViewById(id).performClick();
        return opened();
    }

    /** After an external action: the resume ad is skipped; returns what was opened (null if nothing). */
    private Intent opened() {
        // Fails unless the tap set z back to true, whatever was started.
        assertTrue("resume ad skipped", AppResumeManager.e().z);
        return next();
    }

    /**
     * Writes this app's NotificationService as the only enabled listener, in the flattened form
     * isNotificationServicesEnabled accepts.
     */
    private void grantNotificationAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    private void tapCharging() {
        SwitchView view = activity.binding.chargingSetting;
        // The frames a device draws after the last tap; the switch takes taps again once they end.
        Canvas canvas = new Canvas(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        // If the switch needs more frames than this loop draws, the tap below is ignored and the
        // checked assertions fail.
        for (int frame = 0; frame < 12; frame++) {
            view.draw(canvas);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
