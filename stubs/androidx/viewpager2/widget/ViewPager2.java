/*
 * Stand-in for androidx ViewPager2 (an AAR, not served here). It hosts a horizontal RecyclerView
 * stand-in with a PagerSnapHelper, so pages come from the adapter and a swipe settles on a page.
 * OnPageChangeCallback.onPageSelected(position) is called for the first page laid out, for each
 * page a swipe settles on and at once for setCurrentItem.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no registerOnPageChangeCallback here, unlike androidx's ViewPager2, so callbacks go
 * straight into mExternalPageChangeCallbacks.mCallbacks.
 */
public class ViewPager2 extends FrameLayout {
    /** The registered page callbacks. */
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private final RecyclerView pages;
    private final LinearLayoutManager layout = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
    private final PagerSnapHelper snap = new PagerSnapHelper();
    private RecyclerView.Adapter adapter;
    private int current;
    private int selected = -1;
    private int scrollState;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(layout);
        snap.attachToRecyclerView(pages);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(int newState, RecyclerView recyclerView) {
                scrollState = newState;
                if (newState == 0) {
                    settled();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollState == 0) {
                    settled();
                }
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        selected = -1;
        pages.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) {
            return;
        }
        select(item);
        // Jumps to the page without animation, while androidx's setCurrentItem(int) scrolls there
        // smoothly.
        layout.scrollToPosition(item);
    }

    private void settled() {
        View page = snap.findSnapView(layout);
        if (page != null) {
            select(RecyclerView.LayoutManager.getPosition(page));
        }
    }

    private void select(int position) {
        current = position;
        if (position != selected) {
            selected = position;
            for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
                callback.onPageSelected(position);
            }
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    }

    /**
     * Only onPageSelected exists here; the androidx callback also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
