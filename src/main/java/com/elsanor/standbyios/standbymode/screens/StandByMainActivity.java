/*
 * Home screen that shows themes in a grid and opens StandBySettingsActivity or ListThemesActivity
 * behind an interstitial ad. onCreate builds the binding, records that the first launch happened,
 * preloads the shared interstitial, starts loadThemes and warns when offline. Themes arrive from
 * ThemeRepository on the main thread and reach ThemeAdapter only on completion; while the list
 * stays empty, onResume and NetworkChangeReceiver retry the load. The receiver registered in
 * onCreate is unregistered in onDestroy, which also disposes the newest theme subscription.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.theme.ThemeAdapter;
import app.ads.AdManager;
import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.StandByAdCallback;
import app.screens.callbacks.WirelessSettingsOpener;
import databinding.StandByMainBinding;
import decoration.SpacingItemDecoration;
import app.ui.ConfirmDialog;
import app.ads2.InterstitialAdManager;
import prefs.PrefsHelper;
import repository.ThemeRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;
import com.elsanor.standbyios.standbymode.model.ItemTheme;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StandByMainActivity extends BaseActivity implements View.OnClickListener, ThemeAdapter.OnThemeClickListener {

    public ThemeAdapter themeAdapter;
    /**
     * Starts empty and is replaced by each emitted list; an empty list is what triggers the
     * retries in onResume and in the receiver.
     */
    public List<ItemTheme> themes = new ArrayList<>();
    public StandByMainBinding binding;
    public Disposable themesDisposable;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Points at AdManager's shared InterstitialAdManager; openWithAd treats a non-null
     * interstitialAd inside it as an ad ready to show.
     */
    public InterstitialAdManager interstitialAd;

    /**
     * Time of the last accepted click in milliseconds; the initial 0 lets the first click through.
     */
    public long lastClickTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_main_standby, null, false);
        // Every required view is looked up in turn; the first one missing is reported below
        int missingId = R.id.app_name;
        TextViewCustomFont appName = ViewBindings.findChildViewById(view, R.id.app_name);
        if (appName != null) {
            missingId = R.id.ic_download;
            ImageView downloadIcon = ViewBindings.findChildViewById(view, R.id.ic_download);
            if (downloadIcon != null) {
                missingId = R.id.ic_setting;
                LottieAnimationView settingIcon = ViewBindings.findChildViewById(view, R.id.ic_setting);
                if (settingIcon != null) {
                    missingId = R.id.my_standby;
                    ConstraintLayout myStandby = ViewBindings.findChildViewById(view, R.id.my_standby);
                    if (myStandby != null) {
                        missingId = R.id.rv_theme;
                        RecyclerView themeList = ViewBindings.findChildViewById(view, R.id.rv_theme);
                        if (themeList != null) {
                            binding = new StandByMainBinding((ConstraintLayout) view, appName, downloadIcon,
                                    settingIcon, myStandby, themeList);
                            setContentView(binding.root);

                            networkReceiver = new NetworkChangeReceiver();
                            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                            // Paired with unregisterReceiver in onDestroy.
                            registerReceiver(networkReceiver, filter);

                            // Written once, so on later launches SplashActivity finds true and
                            // opens this screen directly.
                            boolean firstOpenApp = PrefsHelper.getPrefs(this).getBoolean("first_open_app", false);
                            if (!firstOpenApp) {
                                PrefsHelper.getPrefs(this).edit().putBoolean("first_open_app", true).apply();
                            }

                            AdManager adManager = AdManager.getInstance();
                            InterstitialAdManager interstitialManager = adManager.interstitialManager;
                            // A fetch is requested only while the shared manager holds no ad.
                            if (interstitialManager.interstitialAd == null) {
                                interstitialManager.fetchAd(this, "ca-app-pub-1234567890123456/123467890", "home_screen", null);
                            }
                            interstitialAd = adManager.interstitialManager;

                            // init theme adapter
                            themeAdapter = new ThemeAdapter(this, this);
                            GridLayoutManager layoutManager = new GridLayoutManager(3);
                            binding.themeList.setLayoutManager(layoutManager);
                            int margin = getResources().getDimensionPixelSize(R.dimen.margin_16);
                            // Spacing between grid items comes from the margin_16 dimension, in
                            // pixels.
                            binding.themeList.addItemDecoration(new SpacingItemDecoration(margin));

                            // The adapter is attached only when this load completes, so the grid
                            // stays empty until then.
                            loadThemes();

                            binding.settingIcon.setOnClickListener(this);
                            binding.myStandby.setOnClickListener(this);

                            // check network connect
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            boolean isConnected = false;
                            // A null ConnectivityManager or no active network counts as offline.
                            if (connectivityManager != null) {
                                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());
                            }

                            // The dialog reflects only the state at creation; later reconnects are
                            // handled by NetworkChangeReceiver.
                            if (!isConnected) {
                                ConfirmDialog dialog = new ConfirmDialog(this,
                                        getString(R.string.not_found),
                                        getString(R.string.content_network_error),
                                        getString(R.string.cancel_dialog_button),
                                        getString(R.string.turn_on_network),
                                        Color.parseColor("#998A8A8A"),
                                        Color.parseColor("#007AFF"),
                                        new WirelessSettingsOpener(this));
                                dialog.show();
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call subscribes again and disposes the previous subscription, so onDestroy disposes the
     * only one left.
     */
    public final void loadThemes() {
        ThemeRepository.INSTANCE.getThemes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // Completed: hand the received list to the adapter
            @Override
            public final void onComplete() {
                themeAdapter.themes = themes;
                binding.themeList.setAdapter(themeAdapter);
            }

            // Subscribed: keep the handle so it can be disposed later
            @Override
            public final void onSubscribe(Disposable disposable) {
                if (themesDisposable != null) {
                    themesDisposable.dispose();
                }
                themesDisposable = disposable;
            }

            // Received the theme list
            @Override
            public final void onNext(Object value) {
                // The raw Observer delivers Object, so the value is cast; if several lists are
                // emitted, only the last one reaches the adapter.
                List list = (List) value;
                themes = list;
            }

            // Errors are dropped and themes keeps its value, so an empty list is retried on the
            // next onResume or reconnect.
            @Override
            public final void onError(Throwable e) {

            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);

        Disposable disposable = themesDisposable;
        if (disposable != null) {
            // Disposing stops further callbacks, so onComplete cannot touch the binding after
            // destruction.
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        // Both destinations go through openWithAd and share its click throttle and ad handling.
        if (view.getId() == R.id.ic_setting) {
            openWithAd(this, new Intent(this, StandBySettingsActivity.class));
        } else if (view.getId() == R.id.my_standby) {
            openWithAd(this, new Intent(this, ListThemesActivity.class));
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Right after onCreate the first load has usually not delivered yet, so this starts a
        // second load and the new onSubscribe disposes the first.
        if (themes != null && themes.isEmpty()) {
            loadThemes();
        }

    }

    /**
     * Declared as an inner class so it can read themes and call loadThemes of the enclosing
     * activity.
     */
    public final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

            // Only a reconnect with an empty list reloads; disconnects and already-loaded lists
            // are ignored.
            if (isConnected) {
                if (themes != null && themes.isEmpty()) {
                    loadThemes();
                }
            }
        }
    }

    public final void openWithAd(Context context, Intent intent) {
        long now = System.currentTimeMillis();
        // Clicks less than 400 ms apart are ignored: a click at 1000 ms passes, one at 1300 ms is
        // dropped, and one at 1400 ms passes because 400 is not below 400.
        if (now - lastClickTime < 400L) {
            return;
        }
        lastClickTime = now;

        // The callback carries the target context and intent for whichever branch below runs.
        StandByAdCallback adCallback = new StandByAdCallback(this, context, intent);

        if (interstitialAd != null && interstitialAd.interstitialAd != null) {
            AdManager.getInstance().showInterstitial(this, interstitialAd, adCallback, true);
        } else {
            AdManager adManager = AdManager.getInstance();
            InterstitialAdManager interstitialManager = adManager.interstitialManager;
            // With no ad ready, a fetch is started for later clicks and the callback's onAdClosed
            // runs at once instead of after an ad.
            if (interstitialManager.interstitialAd == null) {
                interstitialManager.fetchAd(this, "ca-app-pub-1234567890123456/123467890", "home_screen", null);
            }
            interstitialAd = adManager.interstitialManager;
            adCallback.onAdClosed();
        }
    }
}
