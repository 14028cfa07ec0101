/*
 * Shows a vertical, page-snapping preview of the themes passed in the starting intent, opened at
 * the requested index. onCreate builds the view binding, reads the extras, wires the
 * PreviewAdapter callbacks and only then attaches the adapter. Touching an item shows the back,
 * visibility and save controls, queries the visible theme through ThemeDao, and schedules
 * hideRunnable on the shared handler three seconds later. The handler's pending posts and the
 * disposables container are the state that outlives single calls, and both are emptied in
 * onDestroy. layoutManager must exist before any adapter callback runs, because both callbacks and
 * loadCurrentTheme read it.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.theme.AdapterCallback;
import app.theme.PreviewAdapter;
import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.QueryCallback;
import app.screens.callbacks.ShowPreviewCallback;
import app.screens.callbacks.SnapScrollListener;
import app.screens.callbacks.ThemeHost;
import databinding.ShowPreviewBinding;
import app.ui.LoadingDialog;
import listeners.ClickListener;
import utils.HideRunnable;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;
import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.model.ThemeDao;
import com.elsanor.standbyios.standbymode.model.ThemeDatabase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back and visibility icons; the save button gets a
 * separate ClickListener.
 */
public class ShowPreviewActivity extends BaseActivity implements View.OnClickListener, ThemeHost {

    /**
     * Fallback index used when the intent carries no "position" extra.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Adapter index the list scrolls to on creation; stays 0 when the activity is started without
     * extras.
     */
    public int position = 0;
    /**
     * Replaced by the intent's "themes" list when extras exist; otherwise it stays empty and the
     * adapter gets an empty list.
     */
    public List<ItemTheme> themes = new ArrayList<>();
    public PreviewAdapter themeAdapter;
    public LinearLayoutManager layoutManager;
    public ShowPreviewBinding binding;
    /**
     * Holds every theme query started by loadCurrentTheme, so they can all be dropped together
     * when the activity is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ThemeDao themeDao;

    /**
     * Created with the activity on the main thread, so hideRunnable runs there; every cancel uses
     * removeCallbacksAndMessages(null), which drops all pending posts at once.
     */
    public Handler handler = new Handler();
    public HideRunnable hideRunnable = new HideRunnable(1, this);
    /**
     * Created lazily by showProgressDialog and reused afterwards.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so it can be the content view directly; it is cast to
        // ConstraintLayout further down.
        View view = getLayoutInflater().inflate(R.layout.activity_show_preview, null, false);
        // Every required view is looked up in turn; the first one missing is reported below
        int missingId = R.id.guideline_bottom;
        // The four guidelines are only checked for presence; they are not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.guideline_bottom) != null) {
            missingId = R.id.guideline_end;
            if (ViewBindings.findChildViewById(view, R.id.guideline_end) != null) {
                missingId = R.id.guideline_start;
                if (ViewBindings.findChildViewById(view, R.id.guideline_start) != null) {
                    missingId = R.id.guideline_top;
                    if (ViewBindings.findChildViewById(view, R.id.guideline_top) != null) {
                        missingId = R.id.ic_back;
                        ImageView backIcon = ViewBindings.findChildViewById(view, R.id.ic_back);
                        if (backIcon != null) {
                            missingId = R.id.ic_visible;
                            ImageView visibleIcon = ViewBindings.findChildViewById(view, R.id.ic_visible);
                            if (visibleIcon != null) {
                                missingId = R.id.rv_theme;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_theme);
                                if (recyclerView != null) {
                                    missingId = R.id.set_wallpaper;
                                    TextViewCustomFont setWallpaper = ViewBindings.findChildViewById(view,
                                            R.id.set_wallpaper);
                                    if (setWallpaper != null) {
                                        missingId = R.id.tv_swipe;
                                        TextViewCustomFont swipeText = ViewBindings.findChildViewById(view,
                                                R.id.tv_swipe);
                                        if (swipeText != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ShowPreviewBinding(root, backIcon, visibleIcon,
                                                    recyclerView, setWallpaper, swipeText);
                                            setContentView(root);

                                            if (getIntent().getExtras() != null) {
                                                position = getIntent().getExtras().getInt("position", DEFAULT_INDEX);
                                                // Unchecked cast of the serialized extra; if extras
                                                // exist but hold no "themes" key, getSerializable
                                                // returns null and themes becomes null.
                                                themes = (List<ItemTheme>) getIntent().getExtras().getSerializable("themes");
                                            }

                                            themeDao = ThemeDatabase.getInstance(this).getThemeDao();

                                            themeAdapter = new PreviewAdapter(this, themes, new AdapterCallback() {
                                                @Override
                                                public void onItemTouched() {
                                                    // Drops any earlier scheduled hide so the
                                                    // three-second countdown restarts from this touch,
                                                    // e.g. touches at 0 s and 2 s hide the controls at 5
                                                    // s, not 3 s.
                                                    handler.removeCallbacksAndMessages(null);
                                                    handler.postDelayed(hideRunnable, 3000);

                                                    binding.backIcon.setVisibility(View.VISIBLE);
                                                    binding.visibleIcon.setVisibility(View.VISIBLE);
                                                    binding.setWallpaper.setVisibility(View.VISIBLE);

                                                    // The database record of the visible theme is
                                                    // fetched again on every touch, so its result
                                                    // arrives while the controls are shown.
                                                    loadCurrentTheme();
                                                    int pos = layoutManager.findFirstVisibleItemPosition();
                                                    // The swipe hint appears only on the first page,
                                                    // e.g. after touching item 0 but not item 3.
                                                    if (pos == 0) {
                                                        binding.swipeText.setVisibility(View.VISIBLE);
                                                    } else {
                                                        binding.swipeText.setVisibility(View.GONE);
                                                    }
                                                }

                                                @Override
                                                public void onItemBound() {
                                                    // Earlier posts are not cleared here, so each bind
                                                    // schedules one more hide three seconds later.
                                                    handler.postDelayed(hideRunnable, 3000);
                                                }
                                            });
                                            // PagerSnapHelper makes each fling settle on a single
                                            // item; the same helper is handed to
                                            // SnapScrollListener.
                                            PagerSnapHelper snapHelper = new PagerSnapHelper();
                                            snapHelper.attachToRecyclerView(binding.recyclerView);

                                            // Assigned before setAdapter below, because both
                                            // adapter callbacks read layoutManager.
                                            layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                                            binding.recyclerView.setLayoutManager(layoutManager);
                                            SnapScrollListener snapScrollListener = new SnapScrollListener(this, snapHelper);
                                            binding.recyclerView.addOnScrollListener(snapScrollListener);

                                            // Called before the adapter is attached; the layout
                                            // manager keeps the pending position and applies it on
                                            // the first layout.
                                            layoutManager.scrollToPosition(position);
                                            binding.recyclerView.setAdapter(themeAdapter);

                                            binding.backIcon.setOnClickListener(this);
                                            binding.visibleIcon.setOnClickListener(this);
                                            binding.setWallpaper.setOnClickListener(new ClickListener(this, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rv_theme is absent, the chain stops with missingId still R.id.rv_theme and
        // its full "package:id/name" is reported; setContentView has not run at that point.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the pending subscriptions while keeping the container usable
        disposables.clear();
        // Removes the pending hideRunnable so it cannot run against views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        } else if (view.getId() == R.id.ic_visible) {
            // The scheduled hide is cancelled because the controls are hidden right away.
            handler.removeCallbacksAndMessages(null);
            hideControls();
        }
    }

    public final void setSaveButtonState(Boolean saved) {
        // saved is unboxed here, so a null argument throws NullPointerException.
        if (saved) {
            binding.setWallpaper.setBackground(getResources().getDrawable(R.drawable.bg_btn_saved, null));
            // A saved theme gets the saved background and a disabled button, so it cannot be saved
            // again until the state is set back to false.
            binding.setWallpaper.setEnabled(false);
        } else {
            binding.setWallpaper.setBackground(getResources().getDrawable(R.drawable.bg_btn_grant_per, null));
            binding.setWallpaper.setEnabled(true);
        }
    }


    /**
     * The swipe hint is hidden too; only onItemTouched brings it back, and only at index 0.
     */
    public final void hideControls() {
        binding.backIcon.setVisibility(View.GONE);
        binding.visibleIcon.setVisibility(View.GONE);
        binding.setWallpaper.setVisibility(View.GONE);
        binding.swipeText.setVisibility(View.GONE);
    }

    public final void loadCurrentTheme() {
        PreviewAdapter adapter = themeAdapter;
        // RecyclerView.NO_POSITION (-1) is returned when no item is laid out, and the range check
        // turns it into an early return.
        int pos = layoutManager.findFirstVisibleItemPosition();
        ItemTheme itemTheme = null;
        // Reads the adapter's list, not this activity's themes field.
        if (pos >= 0 && pos < adapter.themes.size()) {
            itemTheme = adapter.themes.get(pos);
        }
        if (itemTheme == null) return;

        // The lookup runs on the io scheduler and is delivered on the main thread, so the result
        // handler may update views.
        Single<List<ItemTheme>> single = themeDao.getById(itemTheme.getThemeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Results go to ShowPreviewCallback and errors to QueryCallback, which ignores them.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ShowPreviewCallback(this), new QueryCallback(0));
        single.subscribe(observer);

        // Each call adds another observer; all of them are cleared together in onDestroy.
        disposables.add(observer);
    }

    public final void showProgressDialog(boolean isShow) {
        if (isShow) {
            // Created once and reused, so repeated true calls never build a second dialog.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            // The isShowing guards make repeated calls with the same value do nothing; false
            // before any true call does nothing because the dialog is still null.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
}
