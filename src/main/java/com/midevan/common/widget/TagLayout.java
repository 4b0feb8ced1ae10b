/*
 * Arranges adapter-supplied tag views in wrapping rows, with an optional expand/collapse button,
 * and tracks which tags are checked. setAdapter inflates one child per item and appends the button
 * last under a fixed id. onMeasure walks the children row by row to find the height; when
 * collapsed it hides the tags that spill past maxLine and shows the button. onLayout repeats the
 * same walk over visible children and then wires click handlers. The checked map, keyed by child
 * index, is shared by click handling, setCheckPosition and the data observer, which rebinds in
 * place or rebuilds.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {
    private static final String TAG = "TagLayout";

    private TagAdapter adapter;

    /**
     * Row limit; -1 means unlimited, and setMaxLine keeps isExpand in step with it.
     */
    private int maxLine = -1;

    private OnTagCheckChangeListener listener;

    /**
     * 1 means single choice, -1 means no limit, and 0 turns off clicking and clears the selection
     * in initClickView.
     */
    private int maxCheckCount = 1;

    private boolean isExpand = true;

    /**
     * Checked tags keyed by child index, which equals adapter position because the button is
     * always added after every tag.
     */
    private SparseArray<View> checkViews = new SparseArray<>();

    private View rbView;

    /**
     * Id given to the button view so measure and layout can recognise it among the children.
     */
    private int rbViewId = 291;

    private OnExpandStatueListener onExpandStatueListener;

    /**
     * When true, collapsing shows the button without hiding an extra tag to make room for it.
     */
    private boolean isRbOver = false;

    private TagViewDataObserver mObserver = new TagViewDataObserver();

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e(TAG, "onMeasure");
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            // With no children, only the padding contributes height unless the height is exact.
            setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height : getPaddingTop() + getPaddingBottom());
            return;
        }
        int left = getPaddingLeft();
        int maxHeight = 0;
        Rect rect = new Rect();
        int i, count = 1;
        for (i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Visibility is reset on every pass so that tags hidden by an earlier collapsed
            // measure can reappear.
            child.setVisibility(VISIBLE);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Row wrap check, for example with width 300, padding 10 on each side and tags 100
            // wide with margins of 5: the first two tags end at 120 and 230, and the third would
            // reach 340 > 290, so it starts row 2.
            if (left + layoutParams.leftMargin + layoutParams.rightMargin + child.getMeasuredWidth() > width - getPaddingRight()) {
                count++;
                // the expand button may take one line beyond maxLine without counting as a new line
                if (child.getId() == rbViewId) {
                    if (maxLine != -1 && count <= maxLine + 1) {
                        count--;
                    }
                }
                // Collapsed and past the limit: count steps back to the last allowed row and the
                // loop stops at index i, whose child and those after it are hidden below.
                if (count > maxLine && maxLine != -1 && !isExpand) {
                    count--;
                    if (isRbOver) {
                        if (rbView != null) rbView.setVisibility(VISIBLE);
                    } else {
                        // If the button cannot fit after the last placed tag, i steps back so that
                        // tag is hidden too and its space goes to the button.
                        if (left + Rb_view_horizontal_spec() > width - getPaddingRight()) {
                            i--;
                        }
                        if (rbView != null) rbView.setVisibility(VISIBLE);
                    }
                    break;
                }

                left = getPaddingLeft();
            }

            int top = getPaddingTop();
            // Each earlier row is assumed to take this child's height plus its margins, so for
            // example height 40 with margins 4 and 4 on row 2 gives 40 + 8 + 4 = 52 below the top
            // padding; rows line up only when tags share these values.
            top += child.getMeasuredHeight() * (count - 1) + layoutParams.topMargin * count + layoutParams.bottomMargin * (count - 1);

            rect.left = left + layoutParams.leftMargin;
            rect.top = top;
            rect.right = rect.left + child.getMeasuredWidth();
            rect.bottom = rect.top + child.getMeasuredHeight();
            left = rect.right + layoutParams.rightMargin;
            maxHeight = Math.max(maxHeight, rect.bottom + layoutParams.bottomMargin);
        }
        // all children fit
        if (i == childCount) i = -1;
        if (i != -1) {
            for (; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getId() != rbViewId) {
                    child.setVisibility(GONE);
                }
            }
        } else if (rbView != null && ((maxLine == -1 || count <= maxLine))) {
            rbView.setVisibility(GONE);
        }
        int measureHeight = maxHeight + getPaddingBottom();
        // Collapsed height always wraps the visible rows; expanded height honours an EXACTLY spec
        // and wraps otherwise.
        if (!isExpand) {
            setMeasuredDimension(width, measureHeight);
        } else {
            switch (heightMode) {
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                    height = measureHeight;
                    break;
                case MeasureSpec.EXACTLY:
                    break;
                default:
                    height = 0;
                    break;
            }
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Horizontal space the button needs including its margins, or 0 without a button.
     */
    private int Rb_view_horizontal_spec() {
        if (rbView != null) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) rbView.getLayoutParams();
            return layoutParams.leftMargin + layoutParams.rightMargin + rbView.getMeasuredWidth();
        }
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e(TAG, "onLayout");
        int childCount = getChildCount();
        int width = getMeasuredWidth();
        int left = getPaddingLeft();
        int count = 1;
        Rect rect = new Rect();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Skipping hidden children keeps the row count in line with what onMeasure placed.
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            if (left + layoutParams.leftMargin + layoutParams.rightMargin + child.getMeasuredWidth() > width - getPaddingRight()) {
                // The button starts a new row only where onMeasure counted one; it is always pinned
                // to the right edge of its row.
                if (child.getId() != rbViewId || maxLine == -1 || count > maxLine) {
                    count++;
                    left = getPaddingLeft();
                }
            }

            int top = getPaddingTop();
            top += child.getMeasuredHeight() * (count - 1) + layoutParams.topMargin * count + layoutParams.bottomMargin * (count - 1);

            if (child.getId() == rbViewId) {
                // The button is right-aligned within the padding, whatever the value of left.
                rect.right = width - getPaddingRight() - layoutParams.rightMargin;
                rect.left = rect.right - child.getMeasuredWidth();
            } else {
                rect.left = left + layoutParams.leftMargin;
                rect.right = rect.left + child.getMeasuredWidth();
            }

            rect.top = top;
            rect.bottom = rect.top + child.getMeasuredHeight();

            child.layout(rect.left, rect.top, rect.right, rect.bottom);
            left = rect.right + layoutParams.rightMargin;
        }

        initClickView();

    }

    /**
     * Runs after each layout, so handlers follow the current children; each of the first size()
     * children toggles its own position with isFromUser set to true.
     */
    private void initClickView() {
        if (adapter != null && adapter.size() != 0) {
            if (maxCheckCount == 0) {
                for (int i = 0; i < adapter.size(); i++) {
                    View childAt = getChildAt(i);
                    if (childAt != null)
                        childAt.setOnClickListener(null);
                }
                clearCheck();
            } else {
                for (int i = 0; i < adapter.size(); i++) {
                    View childAt = getChildAt(i);
                    if (childAt != null) {
                        int position = i;
                        childAt.setOnClickListener(view -> {
                            setCheckPosition(position, true);
                        });
                    }
                }
            }
        }
        if (rbView != null) {
            // Reports the state at click time; the layout does not toggle by itself, so onExpand
            // has to be called to change it.
            rbView.setOnClickListener(view -> {
                if (onExpandStatueListener != null)
                    onExpandStatueListener.onStatue(view, isExpand);
            });
        }


    }

    /**
     * Every checked entry gets onUnCheck before the map is emptied.
     */
    private void clearCheck() {
        for (int i = 0; i < checkViews.size(); i++) {
            View view = checkViews.valueAt(i);
            int key = checkViews.keyAt(i);
            if (listener != null)
                listener.onUnCheck(view, key);
        }
        checkViews.clear();
    }

    private boolean isCheck(int position) {
        return this.checkViews.get(position) != null;
    }

    private boolean isCheck(View view) {
        // SparseArray matches values by identity, so this finds the exact view instance.
        return this.checkViews.indexOfValue(view) != -1;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are needed because measure and layout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        if (maxLine != -1) isExpand = false;
        else isExpand = true;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * Clearing first sends onUnCheck for the old selection; each item view is created and bound in
     * position order and the button is added last, so child indices 0 to size()-1 match adapter
     * positions.
     */
    public void setAdapter(TagAdapter adapter) {
        clearCheck();
        removeAllViews();
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(mObserver);
        }
        this.adapter = adapter;
        if (adapter == null) return;
        adapter.registerAdapterDataObserver(mObserver);
        for (int i = 0; i < adapter.size(); i++) {
            View view = adapter.getView(this);
            adapter.bindView(view, i);
            addView(view);
        }
        rbView = adapter.rbView(this);
        if (rbView != null) {
            rbView.setId(rbViewId);
            addView(rbView);
        }
    }

    public int getMaxCheckCount() {
        return maxCheckCount;
    }

    public void setMaxCheckCount(int maxCheckCount) {
        this.maxCheckCount = maxCheckCount;
    }

    public void setOnTagCheckChangeListener(OnTagCheckChangeListener listener) {
        this.listener = listener;
    }

    public void setOnExpandStatueListener(OnExpandStatueListener onExpandStatueListener) {
        this.onExpandStatueListener = onExpandStatueListener;
    }

    /**
     * Returns null rather than an empty list when nothing is checked; otherwise positions in
     * ascending order, as SparseArray keeps its keys sorted.
     */
    public List<Integer> getCheckTag() {
        if (checkViews == null || checkViews.size() == 0) return null;
        List<Integer> checkTags = new ArrayList<>();
        for (int i = 0; i < checkViews.size(); i++) {
            checkTags.add(checkViews.keyAt(i));
        }
        return checkTags;
    }

    /**
     * The next measure pass re-decides which tags are hidden and whether the button shows.
     */
    public void onExpand(boolean isExpand) {
        this.isExpand = isExpand;
        requestLayout();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public View getRbView() {
        return rbView;
    }

    public void setCheckPosition(int position) {
        setCheckPosition(position, false);
    }

    /**
     * Single choice: checking an unchecked position first unchecks the previous one, and a checked
     * position stays checked. Otherwise positions toggle, except that at the limit only unchecking
     * works; with a limit of 3 and three checked, a fourth tap is ignored.
     */
    public void setCheckPosition(int position, boolean isFromUser) {
        View childAt = getChildAt(position);
        if (childAt == null) return;
        if (maxCheckCount == 1) {
            if (!isCheck(position)) {
                clearCheck();
                if (listener != null) {
                    listener.onCheck(childAt, position, isFromUser);
                    checkViews.put(position, childAt);
                }
            }
        } else {
            if (checkViews.size() >= maxCheckCount && maxCheckCount != -1) {
                if (isCheck(position)) {
                    if (listener != null) {
                        listener.onUnCheck(childAt, position);
                        checkViews.remove(position);
                    }
                }
            } else {
                if (!isCheck(position)) {
                    if (listener != null) {
                        listener.onCheck(childAt, position, isFromUser);
                        checkViews.put(position, childAt);
                    }
                } else {
                    if (listener != null) {
                        listener.onUnCheck(childAt, position);
                        checkViews.remove(position);
                    }
                }
            }
        }

    }

    public void setRbOver(boolean rbOver) {
        isRbOver = rbOver;
    }

    public interface OnTagCheckChangeListener {

        /**
         * 被选中
         *
         * @param view
         * @param position
         * @param isFromUser
         */
        void onCheck(View view, int position, boolean isFromUser);

        /**
         * 未选中
         *
         * @param view
         * @param position
         */
        void onUnCheck(View view, int position);
    }

    /**
     * Receives the state before the click; nothing changes until onExpand is called.
     */
    public interface OnExpandStatueListener {
        /**
         * 点击展开按钮
         *
         * @param view
         * @param isExpand true展开状态，false折叠状态
         */
        void onStatue(View view, boolean isExpand);
    }

    /**
     * Supplies item views and an optional button, and forwards notify calls to the registered
     * layout.
     */
    public static abstract class TagAdapter {
        AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int size();

        /**
         * @param parent 父ViewGroup
         * @return 子View
         */
        public abstract View getView(ViewGroup parent);

        /**
         * @param view     view
         * @param position 位置
         */
        public abstract void bindView(View view, int position);

        /**
         * @param parent 父ViewGroup
         * @return 展开/折叠按钮View
         */
        public View rbView(ViewGroup parent) {
            return null;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }


        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }

    }

    private class TagViewDataObserver extends AdapterDataObserver {
        @Override
        void onChanged() {
            // The expected child count includes the button, so an equal count means the views can
            // be rebound in place.
            int size = adapter.size();
            if (rbView != null) size = size + 1;
            // Any data change collapses the layout again when a row limit is set.
            if (maxLine != -1) isExpand = false;
            if (size == getChildCount()) {
                clearCheck();
                for (int i = 0; i < adapter.size(); i++) {
                    View childAt = getChildAt(i);
                    adapter.bindView(childAt, i);
                }
                requestLayout();
            } else {
                // A size change rebuilds all children; setAdapter unregisters and re-registers
                // this observer.
                setAdapter(adapter);
            }

        }

        @Override
        void onItemRangeInserted(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                View view = adapter.getView(TagLayout.this);
                adapter.bindView(view, i + positionStart);
                // Views go in at their adapter positions, which keeps them before the button.
                addView(view, i + positionStart);
            }
            resetCheckViews();
        }

        @Override
        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            removeViews(positionStart, itemCount);
            resetCheckViews();
        }


        /**
         * Re-keys checked views by their new child index without calling the listener; for example
         * a tag checked at 2 becomes key 3 after one insert at 0, and removed views drop out
         * because they are no longer children.
         */
        void resetCheckViews() {
            SparseArray<View> temp = new SparseArray<>();
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (isCheck(childAt)) temp.put(i, childAt);
            }
            checkViews.clear();
            checkViews = temp;
        }

    }

    private abstract static class AdapterDataObserver {
        void onChanged() {
        }


        void onItemRangeInserted(int positionStart, int itemCount) {
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    private static class AdapterDataObservable extends Observable<AdapterDataObserver> {

        void notifyChanged() {
            // Iterating from the end means an observer that unregisters itself during its callback
            // does not cause another observer to be skipped.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
