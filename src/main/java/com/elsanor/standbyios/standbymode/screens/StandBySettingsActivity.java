/*
 * Settings screen for the standby feature: it binds the layout by hand, sends every row's clicks
 * to one handler, and drives a charging switch. The switch shows the stored "ena_charging" flag
 * only when two grants also hold: notification listener access and drawing over other apps.
 * Turning the switch on without both grants opens a permission dialog and turns the switch back
 * off instead of saving. The other rows leave the app through intents for feedback mail, rating,
 * sharing, the policy page and the developer's store listing. When pendingOverlayCheck is true,
 * onResume clears it and sends the user to whichever grant is still missing.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.DismissDialogListener;
import app.screens.callbacks.RateClickListener;
import app.screens.callbacks.RateLaterListener;
import com.elsanor.standbyios.standbymode.music.NotificationAccessHelper;

import com.ads.control.ads.openAds.AppResumeManager;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.SettingsItem;
import com.elsanor.standbyios.standbymode.custom.SwitchView;

import databinding.StandBySettingsBinding;

import prefs.PrefsHelper;

public class StandBySettingsActivity
        extends BaseActivity
        implements View.OnClickListener, SwitchView.OnCheckedChangeListener {
    /**
     * Read and cleared in onResume, so each time it is true, exactly one call to
     * requestOverlayPermission follows the next resume.
     */
    public boolean pendingOverlayCheck;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreate, after every required view has been found; if any view is missing,
     * onCreate throws before this is set.
     */
    public StandBySettingsBinding binding;

    /**
     * Dispatches on the clicked view's id. onCreate attaches this handler to the back icon and the
     * five settings rows, and any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.feed_back:
                // Each case that starts an outside activity sets AppResumeManager.e().z first; the
                // back case does not.
                AppResumeManager.e().z = true;
                sendFeedbackEmail();
                break;
            case R.id.rate_us: {
                AppResumeManager.e().z = true;
                // Rating dialog: the star bar and the dialog go to RateClickListener for the
                // submit button, while the cancel button only dismisses.
                Dialog dialog = new Dialog(this, R.style.Theme_Dialog_Feedback);
                dialog.setContentView(R.layout.feedback_dialog);
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from a copy of this activity's window attributes, so only the width,
                // height and dim amount set below differ.
                params.copyFrom(getWindow().getAttributes());
                // Width is half the screen width in pixels, e.g. a 1080 px wide screen gives 540;
                // the height wraps the content.
                params.width = widthPixels * 50 / 100;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.5f;
                dialog.getWindow().setAttributes(params);
                // The transparent background lets the layout's own shape show, and FLAG_DIM_BEHIND
                // makes the 0.5 dim amount take effect.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.content);
                dialog.findViewById(R.id.feedback_button).setOnClickListener(new RateClickListener(this, ratingBar, dialog));
                dialog.findViewById(R.id.cancel_button).setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                break;
            }
            case R.id.share:
                AppResumeManager.e().z = true;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBody = "\n Download now for free !\n\nhttps://play.google.com/store/apps/details?id=com.elsanor.standbyios.standbymode\n\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the sharing app each time, with the app name as
                // the subject.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                break;
            case R.id.policy:
                AppResumeManager.e().z = true;
                // Any failure to open the policy page, such as no app handling web links, is
                // ignored and the screen stays as it is.
                try {
                    AppResumeManager.e().z = true;
                    String url = "https://company.example/policy_standby.html";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception ignored) {

                }
                break;
            case R.id.more_app:
                AppResumeManager.e().z = true;
                try {
                    // The store app scheme is tried first; if no app handles it, the same listing
                    // opens as a web page, and any other exception is swallowed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
                } catch (ActivityNotFoundException e1) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                } catch (Exception ignored) {

                }
                break;
        }
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. It
     * then installs the content view, the listeners and the switch's starting state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.settings_standby, null, false);
        // Bind the views; a missing one ends in the exception below with its id
        int id;
        bind:
        {
            // charging, guideline_top, onCharging, settings, sv_settings and tv_settings are only
            // checked for presence; the views kept go into the binding.
            id = R.id.charging;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.charging_setting;
            SwitchView chargingSetting = ViewBindings.findChildViewById(view, id);
            if (chargingSetting == null) {
                break bind;
            }
            id = R.id.feed_back;
            SettingsItem feedBack = ViewBindings.findChildViewById(view, id);
            if (feedBack == null) {
                break bind;
            }
            id = R.id.guideline_top;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(view, id);
            if (icBack == null) {
                break bind;
            }
            id = R.id.more_app;
            SettingsItem moreApp = ViewBindings.findChildViewById(view, id);
            if (moreApp == null) {
                break bind;
            }
            id = R.id.onCharging;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.policy;
            SettingsItem policy = ViewBindings.findChildViewById(view, id);
            if (policy == null) {
                break bind;
            }
            id = R.id.rate_us;
            SettingsItem rateUs = ViewBindings.findChildViewById(view, id);
            if (rateUs == null) {
                break bind;
            }
            id = R.id.settings;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.share;
            SettingsItem share = ViewBindings.findChildViewById(view, id);
            if (share == null) {
                break bind;
            }
            id = R.id.sv_settings;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.tv_settings;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new StandBySettingsBinding(root, chargingSetting, feedBack, icBack, moreApp, policy, rateUs, share);
            setContentView(root);
            binding.rateUs.setOnClickListener(this);
            binding.feedBack.setOnClickListener(this);
            binding.share.setOnClickListener(this);
            binding.moreApp.setOnClickListener(this);
            binding.policy.setOnClickListener(this);
            binding.icBack.setOnClickListener(this);
            binding.chargingSetting.setOnCheckedChangeListener(this);
            // Both grants are required; below API 23 the overlay part is taken as false, so
            // hasPermission is false there.
            boolean hasPermission = NotificationAccessHelper.isNotificationServicesEnabled(this) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(this) : false);
            // The stored choice is shown only while both grants hold. If a grant is withdrawn in
            // system settings, the switch shows off but the stored value is left as it was.
            boolean ena = PrefsHelper.getPrefs(this).getBoolean("ena_charging", false) && hasPermission;
            binding.chargingSetting.setChecked(ena);
            return;
        }
        // Reached only through a break; getResourceName gives the id in package:type/name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Called by the charging switch after a tap. Without notification access or overlay
     * permission it asks for them and turns the switch back off; otherwise it stores the choice.
     */
    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {
        StandBySettingsActivity activity = this;
        // Only the charging switch is handled here.
        if (view.getId() == R.id.charging_setting) {
            // Ask for the missing permissions instead of enabling the charging setting
            if (!NotificationAccessHelper.isNotificationServicesEnabled(activity)
                    || !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(activity))) {
                Dialog dialog = new Dialog(activity, R.style.Theme_Dialog_Feedback);
                dialog.setContentView(R.layout.request_permission);
                int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(activity.getWindow().getAttributes());
                // The permission dialog is 40% of the screen width, e.g. 432 px on a 1080 px
                // screen, and is otherwise set up like the rating dialog.
                params.width = widthPixels * 40 / 100;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.5f;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.findViewById(R.id.btn_not_allow)
                        .setOnClickListener(new DismissDialogListener(dialog));
                dialog.findViewById(R.id.btn_grant)
                        .setOnClickListener(new RateLaterListener(activity, dialog));
                dialog.show();
                // Forced off so the switch never shows on while a grant is missing; nothing is
                // written to the preference on this path.
                activity.binding.chargingSetting.setChecked(false);
            } else {
                // With both grants present, the new state, on or off, is stored under
                // ena_charging, and onCreate reads it back on the next creation.
                PrefsHelper.getPrefs(activity).edit().putBoolean("ena_charging", isChecked).apply();
            }
        }
    }

    /**
     * Clearing the flag before the call keeps a later resume from repeating the request.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pendingOverlayCheck) {
            pendingOverlayCheck = false;
            requestOverlayPermission();
        }
    }

    /**
     * Encodes the subject and body so spaces and punctuation survive as mailto query parameters;
     * ACTION_SENDTO with mailto data targets mail apps. If no app handles it, or building the
     * intent fails, nothing happens and no message is shown.
     */
    public final void sendFeedbackEmail() {
        try {
            String subject = Uri.encode("Feed back for StandBy iOS 17");
            String message = Uri.encode("Please write your opinion in here: ");
            String uriText = "mailto:support@company.example" +
                    "?subject=" + subject +
                    "&body=" + message;
            Uri uri = Uri.parse(uriText);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(uri);
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {

            }
        } catch (Exception ex) {

        }
    }

    /**
     * Asks for one grant per call, notification listener access first. Overlay permission is
     * requested only once that access is enabled, and nothing happens when both grants are
     * present. A user missing both grants therefore needs two calls to reach both settings
     * screens.
     */
    public final void requestOverlayPermission() {
        if (!NotificationAccessHelper.isNotificationServicesEnabled(this)) {
            try {
                AppResumeManager.e().z = true;
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                // NEW_TASK with CLEAR_TASK opens the settings screen in a fresh task of its own,
                // and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } catch (Exception ex) {

            }
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !Settings.canDrawOverlays(this) : true)) {
            // Below API 23 this branch is always taken; the package: URI opens the overlay
            // settings at this app's own entry.
            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.elsanor.standbyios.standbymode"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            // Here the flag is set after startActivity, while the notification branch sets it
            // before.
            AppResumeManager.e().z = true;
        }
    }
}
