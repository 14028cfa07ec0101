/*
 * Stand-in for androidx RecyclerView (an AAR, not served here). It lays out only the rows that meet the viewport (rows of the layout
 * manager's spans along its orientation), binding a new holder for each item that scrolls in and
 * dropping the ones that scroll out (no pool). Scrolls, drags and snaps happen at once, with the
 * scroll states 1 dragging, 2 settling, 0 idle.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layout;
    SnapHelper snap;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dirty = true;
            relayout();
        }
    };
    // Holders of the items on screen, by adapter position.
    private final SparseArray<ViewHolder> shown = new SparseArray<>();
    // The first row on screen and where its start edge lies (<= 0) from the start of the content area.
    private int anchorRow;
    private int anchorOffset;
    private boolean dirty;
    private boolean filling;
    private int rangeFirst = -1;
    private int rangeLast = -1;
    private int scrollState;
    private final int touchSlop;
    private boolean dragging;
    private float last;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) {
            layout.rv = null;
        }
        layout = layoutManager;
        if (layout != null) {
            layout.rv = this;
        }
        anchorRow = 0;
        anchorOffset = 0;
        dirty = true;
        relayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        anchorRow = 0;
        anchorOffset = 0;
        dirty = true;
        relayout();
    }

    /** addOnScrollListener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** addItemDecoration. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        relayout();
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout != null) {
            scrollAndNotify(vertical() ? y : x);
        }
    }

    @Override
    public void requestLayout() {
        // Binding and measuring items inside a layout pass must not ask for another one.
        if (!filling) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Both sides take the size the parent offers, so a wrap_content list fills the room it is
        // given; androidx's linear and grid managers measure a wrap_content list to fit its items.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutNow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touch(e, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        touch(e, true);
        return true;
    }

    // A drag starts once the finger has moved past the touch slop along the scroll axis; the content
    // follows the finger; on release the snap helper, if any, brings the nearest item to the centre.
    private boolean touch(MotionEvent e, boolean own) {
        if (layout == null) {
            return false;
        }
        float pos = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = pos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos - last) > touchSlop) {
                    dragging = true;
                    last = pos;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(1);
                } else if (dragging && own) {
                    int delta = (int) (last - pos);
                    last -= delta;
                    scrollAndNotify(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * No fling: a release never carries on with the finger's velocity, it only moves onto the snap
     * target; androidx flings with the release velocity and animates the settling.
     */
    private void settle() {
        View target = snap == null ? null : snap.findSnapView(layout);
        int distance = target == null ? 0 : snap.distance(this, target);
        if (distance != 0) {
            setScrollState(2);
            scrollAndNotify(distance);
        }
        setScrollState(0);
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(state, this);
            }
        }
    }

    private void scrollAndNotify(int delta) {
        int consumed = scrollMain(delta);
        if (consumed != 0) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, vertical() ? 0 : consumed, vertical() ? consumed : 0);
            }
            invalidate();
        }
    }

    // Lays out again now if already laid out (so positions can be read at once), else on the next pass.
    void relayout() {
        // Unlike androidx, which waits for the next layout pass, a scrollToPosition or data change
        // on a list already laid out places its items before the call returns, so
        // findViewByPosition sees them at once.
        if (isLaidOut() && !isInLayout()) {
            layoutNow();
            invalidate();
        } else {
            requestLayout();
        }
    }

    private void layoutNow() {
        if (dirty) {
            removeAllViewsInLayout();
            shown.clear();
            dirty = false;
        }
        fill();
        int first = shown.size() == 0 ? -1 : shown.keyAt(0);
        int lastShown = shown.size() == 0 ? -1 : shown.keyAt(shown.size() - 1);
        if (first != rangeFirst || lastShown != rangeLast) {
            rangeFirst = first;
            rangeLast = lastShown;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    // Moves the content by delta along the scroll axis (positive: toward later items), as far as the
    // items reach; returns the distance moved.
    private int scrollMain(int delta) {
        int count = count();
        int space = space();
        if (count == 0 || space <= 0 || delta == 0) {
            return 0;
        }
        boolean was = filling;
        filling = true;
        try {
            return scrollRows(delta, count, space);
        } finally {
            filling = was;
        }
    }

    private int scrollRows(int delta, int count, int space) {
        int rows = rows(count);
        int consumed;
        if (delta > 0) {
            int end = anchorOffset;
            int row = anchorRow;
            while (row < rows && end < space + delta) {
                end += extent(row++);
            }
            consumed = end < space + delta ? Math.max(0, Math.min(delta, end - space)) : delta;
        } else {
            int room = -anchorOffset;
            int row = anchorRow;
            while (row > 0 && room < -delta) {
                room += extent(--row);
            }
            consumed = -Math.max(0, Math.min(-delta, room));
        }
        anchorOffset -= consumed;
        fillRows();
        rangeFirst = shown.size() == 0 ? -1 : shown.keyAt(0);
        rangeLast = shown.size() == 0 ? -1 : shown.keyAt(shown.size() - 1);
        return consumed;
    }

    private void fill() {
        boolean was = filling;
        filling = true;
        try {
            fillRows();
        } finally {
            filling = was;
        }
    }

    private void fillRows() {
        int count = count();
        int space = space();
        if (count == 0 || space <= 0) {
            removeAllViewsInLayout();
            shown.clear();
            return;
        }
        int rows = rows(count);
        if (layout.pending >= 0) {
            anchorRow = Math.min(layout.pending, count - 1) / layout.spans;
            anchorOffset = 0;
            layout.pending = -1;
        }
        anchorRow = Math.max(0, Math.min(anchorRow, rows - 1));
        // No empty space after the last row while earlier rows could fill it.
        int end = anchorOffset;
        int row = anchorRow;
        while (row < rows && end < space) {
            end += extent(row++);
        }
        if (row == rows && end < space) {
            anchorOffset += space - end;
        }
        while (anchorOffset > 0 && anchorRow > 0) {
            anchorOffset -= extent(--anchorRow);
        }
        if (anchorRow == 0 && anchorOffset > 0) {
            anchorOffset = 0;
        }
        while (anchorRow < rows - 1 && anchorOffset + extent(anchorRow) <= 0) {
            anchorOffset += extent(anchorRow++);
        }
        int start = anchorOffset;
        row = anchorRow;
        while (row < rows && (row == anchorRow || start < space)) {
            int size = extent(row);
            place(row, start);
            start += size;
            row++;
        }
        int firstKept = anchorRow * layout.spans;
        int endKept = Math.min(count, row * layout.spans);
        for (int i = shown.size() - 1; i >= 0; i--) {
            int position = shown.keyAt(i);
            if (position < firstKept || position >= endKept) {
                removeViewInLayout(shown.valueAt(i).itemView);
                shown.removeAt(i);
            }
        }
    }

    // The size of a row along the scroll axis: its largest item with margins and decoration offsets.
    private int extent(int row) {
        int size = 0;
        int count = count();
        for (int position = row * layout.spans; position < Math.min(count, (row + 1) * layout.spans); position++) {
            View view = holder(position).itemView;
            measure(view);
            ItemParams lp = (ItemParams) view.getLayoutParams();
            size = Math.max(size, vertical()
                    ? view.getMeasuredHeight() + lp.insets.top + lp.insets.bottom + lp.topMargin + lp.bottomMargin
                    : view.getMeasuredWidth() + lp.insets.left + lp.insets.right + lp.leftMargin + lp.rightMargin);
        }
        return size;
    }

    private void place(int row, int start) {
        // Integer division leaves crossSpace % spans pixels unused at the far edge, e.g. 1001
        // across 3 spans gives cells of 333 starting at 0, 333 and 666; androidx's
        // GridLayoutManager spreads the remainder over the cells instead.
        int cell = crossSpace() / layout.spans;
        int count = count();
        for (int position = row * layout.spans; position < Math.min(count, (row + 1) * layout.spans); position++) {
            View view = shown.get(position).itemView;
            ItemParams lp = (ItemParams) view.getLayoutParams();
            int across = (position % layout.spans) * cell;
            int left = getPaddingLeft() + lp.insets.left + lp.leftMargin + (vertical() ? across : start);
            int top = getPaddingTop() + lp.insets.top + lp.topMargin + (vertical() ? start : across);
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    private ViewHolder holder(int position) {
        ViewHolder holder = shown.get(position);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            View view = holder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            ItemParams lp = params instanceof ItemParams ? (ItemParams) params : new ItemParams(params);
            lp.holder = holder;
            view.setLayoutParams(lp);
            adapter.onBindViewHolder(holder, position);
            addViewInLayout(view, -1, lp, true);
            shown.put(position, holder);
        }
        return holder;
    }

    private void measure(View view) {
        ItemParams lp = (ItemParams) view.getLayoutParams();
        lp.insets.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, view, this);
            lp.insets.left += offsets.left;
            lp.insets.top += offsets.top;
            lp.insets.right += offsets.right;
            lp.insets.bottom += offsets.bottom;
        }
        int cell = crossSpace() / layout.spans;
        int horizontal = lp.insets.left + lp.insets.right + lp.leftMargin + lp.rightMargin;
        int verticalPad = lp.insets.top + lp.insets.bottom + lp.topMargin + lp.bottomMargin;
        if (vertical()) {
            view.measure(spec(cell - horizontal, lp.width, true), spec(space() - verticalPad, lp.height, false));
        } else {
            view.measure(spec(space() - horizontal, lp.width, false), spec(cell - verticalPad, lp.height, true));
        }
    }

    // match_parent takes the cell (across) or the whole viewport (along); wrap_content is bounded by the
    // cell across and free along the scroll axis.
    private static int spec(int room, int size, boolean across) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, room), MeasureSpec.EXACTLY);
        }
        return across ? MeasureSpec.makeMeasureSpec(Math.max(0, room), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private int count() {
        return adapter == null || layout == null ? 0 : adapter.getItemCount();
    }

    private int rows(int count) {
        return (count + layout.spans - 1) / layout.spans;
    }

    boolean vertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    // Room along the scroll axis inside the padding.
    int space() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int crossSpace() {
        return vertical() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    // The first item whose bounds meet the viewport, or -1.
    int firstVisible() {
        for (int i = 0; i < shown.size(); i++) {
            View view = shown.valueAt(i).itemView;
            int start = vertical() ? view.getTop() - getPaddingTop() : view.getLeft() - getPaddingLeft();
            int end = vertical() ? view.getBottom() - getPaddingTop() : view.getRight() - getPaddingLeft();
            if (end > 0 && start < space()) {
                return shown.keyAt(i);
            }
        }
        return -1;
    }

    View shownView(int position) {
        ViewHolder holder = shown.get(position);
        return holder == null ? null : holder.itemView;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ItemParams(p);
    }

    // An item's layout params carry its holder (for LayoutManager.I) and its decoration offsets.
    static final class ItemParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect insets = new Rect();

        ItemParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        ItemParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }
    }

    /**
     * Not generic here, unlike androidx's Adapter<VH>, and onCreateViewHolder is handed this
     * RecyclerView where androidx declares a ViewGroup parent.
     */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        /** The list is laid out again from the same first row. */
        public void notifyItemRemoved(int position) {
            // androidx animates the removal and shifts the items below; here every view on screen
            // is dropped and bound again, with no animation.
            notifyChanged();
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * onScrollStateChanged takes (newState, recyclerView) here, the reverse of androidx's
     * (recyclerView, newState).
     */
    public abstract static class OnScrollListener {
        /** newState: 0 idle, 1 dragging, 2 settling. */
        public void onScrollStateChanged(int newState, RecyclerView recyclerView) {
        }

        /** (0, 0) after a layout that changed the items on screen. */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** LayoutManager: orientation and spans read by the RecyclerView's own layout. */
    public abstract static class LayoutManager {
        RecyclerView rv;
        int orientation = LinearLayoutManager.VERTICAL;
        int spans = 1;
        int pending = -1;

        /** The adapter position of an item view. */
        public static int getPosition(View view) {
            // Static here; in androidx getPosition(View) is an instance method of LayoutManager.
            return ((ItemParams) view.getLayoutParams()).holder.position;
        }
    }

    /**
     * Only offsets take effect here: there is no onDraw or onDrawOver, and getItemOffsets takes no
     * State argument as it does in androidx.
     */
    public abstract static class ItemDecoration {
        /** Space to leave around the item view (outRect starts empty). */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}
