/*
 * Introductory pager shown in immersive fullscreen, with four pages, a tab indicator and one
 * button whose label follows the selected page. On creation it binds the layout by hand, logs a
 * screen impression and may start loading a shared interstitial and a native ad, depending on
 * remote config flags. The interstitial is fetched unless the config turns it off, including when
 * no config is loaded. The native ad and the immediate-enter mode need a loaded config with their
 * flag true. The tab indicator is tied to the pager by the same steps TabLayoutMediator's attach
 * performs, written out inline.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.theme.StartPageAdapter;
import adconfig.AdsConfig;
import app.ads.AdManager;
import ads.NativeAdListener;
import ads.NativeAdLoadListener;
import ads.NativeAdLoadedListener;
import analytics.TrackingEvent;
import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.QueryCallback;
import app.screens.callbacks.StartAdLoadCallback;
import app.screens.callbacks.StartClickListener;
import config.RemoteConfigHolder;
import databinding.StartPageBinding;
import app.ads2.InterstitialAdManager;
import app.image.SdkUtils;

import com.ads.control.ads.nativeAds.NativeAdsView;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;
import com.elsanor.standbyios.standbymode.model.StartPageItem;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

public class StartPageActivity extends BaseActivity {
    /**
     * Set in onCreate after every required view is found; the page callback reads it.
     */
    public StartPageBinding binding;
    /**
     * Replaced in onCreate by the list given to the adapter, so the page callback's position
     * lookup matches the pager's pages.
     */
    public ArrayList<StartPageItem> items = new ArrayList<>();
    public StartPageAdapter pagerAdapter;
    /**
     * Points to the shared manager from AdManager only when the interstitial branch in onCreate
     * runs; otherwise it stays null.
     */
    public InterstitialAdManager interstitialAd;

    /**
     * Compared with nativeAdsView.r to tell whether a custom native layout has been set yet.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_start_page, null, false);
        // Bind the views; a missing one ends in the exception below with its id
        int id;
        // Each break leaves id on the missing view for the exception after the block; app_name and
        // page_indicator are only checked for presence.
        bind:
        {
            id = R.id.app_name;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.content_page;
            TextViewCustomFont contentPage = ViewBindings.findChildViewById(view, id);
            if (contentPage == null) {
                break bind;
            }
            id = R.id.nativeAdsView;
            NativeAdsView adsView = ViewBindings.findChildViewById(view, id);
            if (adsView == null) {
                break bind;
            }
            id = R.id.page_button_text;
            TextViewCustomFont pageButtonText = ViewBindings.findChildViewById(view, id);
            if (pageButtonText == null) {
                break bind;
            }
            id = R.id.page_indicator;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.start_pager;
            ViewPager2 startPager = ViewBindings.findChildViewById(view, id);
            if (startPager == null) {
                break bind;
            }
            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(view, id);
            if (viewBottom == null) {
                break bind;
            }
            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(view, id);
            if (viewEmpty == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new StartPageBinding(root, contentPage, adsView, pageButtonText, startPager, viewBottom, viewEmpty);
            setContentView(root);
            // Logged each time onCreate runs, including when the activity is recreated.
            TrackingEvent event = new TrackingEvent();
            event.name = "start_page_screen_imp";
            event.log(this);

            FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) RemoteConfigHolder.getInstance().remoteConfig;
            // A missing config counts as on, so the interstitial is requested unless the flag is
            // explicitly false.
            if (remoteConfig == null || remoteConfig.getBoolean("show_inter_start_page")) {
                AdManager adManager = AdManager.getInstance();
                InterstitialAdManager interstitialManager = adManager.interstitialManager;
                // Fetches only when the shared manager holds no ad yet, so returning to this
                // screen reuses the ad it already holds instead of requesting again.
                if (interstitialManager.interstitialAd == null) {
                    interstitialManager.fetchAd(this, "ca-app-pub-1234567890123456/123467890", "start_page_screen", null);
                }
                interstitialAd = adManager.interstitialManager;
            }
            // Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them
            // briefly before they hide again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            FirebaseRemoteConfig nativeConfig = (FirebaseRemoteConfig) RemoteConfigHolder.getInstance().remoteConfig;
            // Unlike the interstitial, the native ad needs a loaded config with the flag true;
            // otherwise the ad view is removed and the two spacer views are shown in its place.
            if (nativeConfig != null && nativeConfig.getBoolean("show_native_on_start_page")) {
                NativeAdsView nativeAdsView = binding.nativeAdsView;
                StartAdLoadCallback callback = new StartAdLoadCallback(this);
                // The loading layout is set only while nativeAdsView.s is null. While r is still
                // 0, both r and the custom layout become the medium rate layout, so any layout set
                // earlier is kept.
                if (nativeAdsView.s == null) {
                    nativeAdsView.setLayoutLoading(R.layout.loading_native_medium);
                }
                if (nativeAdsView.r == DEFAULT_VALUE) {
                    nativeAdsView.r = R.layout.custom_native_admod_medium_rate;
                    nativeAdsView.setLayoutCustomNativeAd(R.layout.custom_native_admod_medium_rate);
                }
                AdManager adManager = AdManager.getInstance();
                // The load listener gets r, t and s as they stand after the defaults above.
                NativeAdLoadListener listener = new NativeAdLoadListener(adManager, callback, nativeAdsView.r, this, nativeAdsView.t, nativeAdsView.s);
                AdsConfig.getInstance();
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                // The same listener goes to the loaded-ad handler and to the ad listener, so both
                // outcomes reach one place. The load event is logged once the request has started,
                // not when it finishes.
                new AdLoader.Builder(this, "ca-app-pub-1234567890123456/123467890")
                        .forNativeAd(new NativeAdLoadedListener(this, listener))
                        .withAdListener(new NativeAdListener(this, adManager.nativeLoader, listener))
                        .withNativeAdOptions(adOptions).build()
                        .loadAd(new AdRequest.Builder().build());
                SdkUtils.logAdEvent(this, "start_page_screen", "native", "ad_start_load", "ca-app-pub-1234567890123456/123467890");
            } else {
                binding.nativeAdsView.setVisibility(View.GONE);
                binding.viewEmpty.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.VISIBLE);
            }

            // Four pages in order; the second is built with the no-argument constructor. The count
            // of four drives the button labels in the page callback.
            ArrayList<StartPageItem> items = new ArrayList<>();
            items.add(new StartPageItem(R.drawable.ic_phone_start_page, R.string.content_start_page, R.drawable.bg_start_1, 2));
            items.add(new StartPageItem());
            items.add(new StartPageItem(R.drawable.im_clock_start_page, R.string.content_start_3, R.drawable.bg_start_3, 1));
            items.add(new StartPageItem(R.drawable.im_music_start_page, R.string.content_start_4, R.drawable.bg_start_4, 1));

            this.items = items;

            pagerAdapter = new StartPageAdapter(items);
            binding.startPager.setAdapter(pagerAdapter);

            // Looked up with findViewById because the binding does not keep the indicator.
            TabLayout pageIndicator = findViewById(R.id.page_indicator);
            // Attach the tab indicator to the pager
            TabLayoutMediator mediator = new TabLayoutMediator(pageIndicator, binding.startPager, new QueryCallback(1));
            // Attaching twice, or before the pager has an adapter, throws IllegalStateException,
            // which is why setAdapter must run first.
            if (mediator.attached) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            if ((mediator.adapter = binding.startPager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.attached = true;
            // This page-change callback moves the tab indicator as the pager is swiped.
            binding.startPager.mExternalPageChangeCallbacks.mCallbacks.add(new TabLayoutMediator.TabLayoutOnPageChangeCallback(pageIndicator));
            // Tapping a tab scrolls the pager smoothly; the contains check keeps the listener from
            // being added twice.
            TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(binding.startPager, true);
            if (!pageIndicator.selectedListeners.contains(tabSelectedListener)) {
                pageIndicator.selectedListeners.add(tabSelectedListener);
            }
            // The observer rebuilds the tabs when the adapter's data changes, and
            // populateTabsFromPagerAdapter then creates one tab per item, four here.
            mediator.adapter.mObservable.registerObserver(mediator.new PagerAdapterObserver());
            mediator.populateTabsFromPagerAdapter();
            // Puts the indicator on the pager's current item, 0 on a fresh start, with zero
            // offset.
            pageIndicator.setScrollPosition(binding.startPager.getCurrentItem(), 0.0f, true, true, true);
            pageIndicator.setTabRippleColor(null);
            FirebaseRemoteConfig enterConfig = (FirebaseRemoteConfig) RemoteConfigHolder.getInstance().remoteConfig;
            // Defaults to false when no config is loaded, which gives the stepped button labels.
            boolean enterImmediate = enterConfig != null && enterConfig.getBoolean("start_page_enter_immediate");
            // StartClickListener receives the same flag that the page callback uses to pick the
            // label.
            binding.pageButtonText.setOnClickListener(new StartClickListener(this, enterImmediate));
            // Runs on each page selection, whether it comes from a swipe or a tab tap.
            binding.startPager.mExternalPageChangeCallbacks.mCallbacks.add(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // The description comes from the item at the same position; the adapter was
                    // built from this list, so the index stays in range.
                    binding.contentPage.setText(StartPageActivity.this.items.get(position).descRes);
                    if (enterImmediate) {
                        // In immediate mode every page shows start_page, so the label never
                        // changes.
                        binding.pageButtonText.setText(R.string.start_page);
                        return;
                    }
                    // With pagerAdapter.getItemCount() returning 4: position 0 shows app_continue, 1 and 2
                    // show next, and 3 shows start_page.
                    binding.pageButtonText.setText(position == 0 ? R.string.app_continue : position < pagerAdapter.getItemCount() - 1 ? R.string.next : R.string.start_page);
                }
            });
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
