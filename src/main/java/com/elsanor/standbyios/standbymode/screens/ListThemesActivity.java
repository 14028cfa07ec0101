/*
 * Shows saved themes in a vertical RecyclerView that snaps one item at a time. The themes are
 * queried with RxJava: the DAO query runs on the io scheduler, its result goes through
 * ThemeHandler, and ThemeUiConsumer receives it on the main thread. The activity passes itself to
 * those helpers and to the hide runnable and delete listener as their host. A single Handler
 * schedules hideRunnable, and onDestroy clears the pending query, the pending handler callbacks
 * and the power receiver, which onCreate set up.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.controller.ChargingReceiver;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;
import com.elsanor.standbyios.standbymode.model.ThemeDao;
import com.elsanor.standbyios.standbymode.model.ThemeDatabase;

import java.util.ArrayList;

import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.DeleteThemeListener;
import app.screens.callbacks.QueryCallback;
import app.screens.callbacks.ScaleScrollListener;
import app.screens.callbacks.ThemeHandler;
import app.screens.callbacks.ThemeHost;
import app.screens.callbacks.ThemeUiConsumer;
import databinding.ActivityListThemesBinding;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.theme.AdapterCallback;
import app.theme.ThemeListAdapter;
import app.ui.ConfirmDialog;
import utils.HideRunnable;

/**
 * Full-screen list of saved themes loaded from ThemeDatabase. The controls (back icon, eye icon,
 * delete button) hide after a delay and are shown again through the adapter callback. A screen
 * opened with power connected closes when the power is unplugged.
 */
public class ListThemesActivity extends BaseActivity implements View.OnClickListener, ChargingReceiver.ChargingListener, ThemeHost {
    public static final int INITIAL_VALUE = 0;

    public Disposable themeDisposable;
    public ActivityListThemesBinding binding;
    /**
     * Created during construction on the thread that builds the activity. It carries every
     * hideRunnable post, so removeCallbacksAndMessages(null) cancels all pending hides at once.
     */
    public Handler handler = new Handler();
    public HideRunnable hideRunnable;

    public ThemeListAdapter adapter;
    public ThemeDao themeDao;

    public LinearLayoutManager layoutManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ChargingReceiver chargingReceiver;
    /**
     * Read once in onCreate from the launching intent; onDisconnected and onItemTouched both
     * branch on it.
     */
    public boolean isPowerConnected;
    /**
     * Consulted only when the controls are shown again; the shown methods here never assign it.
     */
    public boolean showingDefaultTheme;

    public ListThemesActivity() {
        hideRunnable = new HideRunnable(1, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_list_themes, null, false);

        // Every required view is looked up in turn; missingId names the one being checked
        ActivityListThemesBinding found = null;
        int missingId = R.id.delete_wallpaper;
        // Leaving the block early with break keeps found null and leaves missingId naming the view
        // that failed.
        lookup:
        {
            TextViewCustomFont deleteWallpaper = ViewBindings.findChildViewById(view, R.id.delete_wallpaper);
            if (deleteWallpaper == null) break lookup;
            missingId = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guideline_end);
            if (guidelineEnd == null) break lookup;
            missingId = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guideline_start);
            if (guidelineStart == null) break lookup;
            missingId = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(view, R.id.guideline_top);
            if (guidelineTop == null) break lookup;
            missingId = R.id.ic_back;
            ImageView backIcon = ViewBindings.findChildViewById(view, R.id.ic_back);
            if (backIcon == null) break lookup;
            missingId = R.id.ic_visible;
            ImageView visibleIcon = ViewBindings.findChildViewById(view, R.id.ic_visible);
            if (visibleIcon == null) break lookup;
            missingId = R.id.rv_clock;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_clock);
            if (recyclerView == null) break lookup;

            // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout
            // for the cast to work.
            found = new ActivityListThemesBinding((ConstraintLayout) view, deleteWallpaper, guidelineEnd,
                    guidelineStart, guidelineTop, backIcon, visibleIcon, recyclerView);
        }
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = found;
        setContentView(view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Only the power-disconnected action is registered, so onConnected is not triggered
        // through this filter. The matching unregisterReceiver call is in onDestroy.
        chargingReceiver = new ChargingReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(chargingReceiver, filter);
        // The extra defaults to false. In that case onDisconnected does not close the screen, and
        // onItemTouched may show the controls.
        isPowerConnected = getIntent().getBooleanExtra("isPowerConnect", false);

        themeDao = ThemeDatabase.getInstance(ListThemesActivity.this).getThemeDao();
        // The adapter starts with an empty list; the themes arrive later, on the main thread,
        // through ThemeUiConsumer.
        ArrayList themeEntities = new ArrayList<>();

        AdapterCallback adapterCallback = new AdapterCallback() {
            @Override
            public final void onItemBound() {
                // Every bind posts another hide after 5000 ms without removing earlier ones, so
                // several hides can be pending at once.
                handler.postDelayed(hideRunnable, 5000);
            }

            @Override
            public final void onItemTouched() {
                if (!isPowerConnected) {
                    // Clears every pending hide before posting a fresh 3000 ms one, so the
                    // controls stay visible 3 s after the last touch.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(hideRunnable, 3000);

                    binding.backIcon.setVisibility(View.VISIBLE);
                    binding.visibleIcon.setVisibility(View.VISIBLE);

                    // The delete button is shown again only while showingDefaultTheme is false.
                    if (!showingDefaultTheme)
                        binding.deleteWallpaper.setVisibility(View.VISIBLE);
                }
            }
        };

        adapter = new ThemeListAdapter(themeEntities, adapterCallback);
        // The snap helper is also handed to ScaleScrollListener, which therefore works with the
        // same snapping as the list.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new ScaleScrollListener(this, snapHelper));
        binding.recyclerView.setAdapter(adapter);

        binding.backIcon.setOnClickListener(ListThemesActivity.this);
        binding.visibleIcon.setOnClickListener(ListThemesActivity.this);
        binding.deleteWallpaper.setOnClickListener(ListThemesActivity.this);

        // A second ThemeDao comes from getInstance here, while the themeDao field from above stays
        // unused in this method.
        Single themesSource = ThemeDatabase.getInstance(this).getThemeDao().getAll()
                .subscribeOn(Schedulers.io());
        ThemeHandler themeHandler = new ThemeHandler(this);
        // ThemeHandler runs on the io thread together with the query; only the result delivered to
        // ThemeUiConsumer is moved to the main thread, where views may be touched.
        Single themesOnMain = themesSource.map(themeHandler).observeOn(AndroidSchedulers.mainThread());
        ThemeUiConsumer themeUiConsumer = new ThemeUiConsumer(this, 0);
        QueryCallback errorConsumer = new QueryCallback(0);
        // The observer is itself a Disposable. Adding it to compositeDisposable lets onDestroy
        // cancel a query that is still running, so its result is not delivered after the screen
        // has closed.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(themeUiConsumer, errorConsumer);
        themesOnMain.subscribe(observer);
        compositeDisposable.add(observer);

        // This later call replaces the flags set at 368 and adds the light status bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending query, and removing the handler messages stops a queued
        // hideRunnable from touching views after destruction.
        compositeDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(chargingReceiver);
    }


    @Override
    public final void onConnected() {

    }

    @Override
    public final void onDisconnected() {
        // A screen opened without power (the default) stays open when the charger is unplugged.
        if (isPowerConnected) {
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Sets the full-screen flags again on every focus change, whether focus was gained or
        // lost.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                // falls through to hide the controls
            case R.id.ic_visible:
                // Cancelling pending hides first keeps a queued hideRunnable from running after
                // the controls are already hidden here.
                handler.removeCallbacksAndMessages(null);
                binding.backIcon.setVisibility(View.GONE);
                binding.visibleIcon.setVisibility(View.GONE);
                binding.deleteWallpaper.setVisibility(View.GONE);
                break;
            case R.id.delete_wallpaper:
                // The delete itself runs in DeleteThemeListener, which receives this activity;
                // this method only opens the confirmation dialog.
                new ConfirmDialog(
                        this,
                        getString(R.string.title_delete_theme),
                        getString(R.string.content_delete_theme),
                        getString(R.string.cancel_dialog_button),
                        getString(R.string.delete_dialog_button),
                        Color.parseColor("#007AFF"),
                        Color.parseColor("#FF424F"),
                        new DeleteThemeListener(this)
                ).show();

                break;
        }
    }
}
