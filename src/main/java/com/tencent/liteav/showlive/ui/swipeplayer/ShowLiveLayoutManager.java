/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager by attaching a PagerSnapHelper, and
 * reports page changes through OnViewPagerListener. The first child attached after a listener is
 * set becomes the initial selected page. After that, selection is decided only when scrolling goes
 * idle, by asking the snap helper which view it settled on. The last dy seen in scrollVerticallyBy
 * gives the direction passed to onPageRelease. While a scroll is running, one extra page of layout
 * space is requested before and after the visible page, so the neighbouring pages stay laid out
 * during the swipe.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

public class ShowLiveLayoutManager extends LinearLayoutManager implements
        RecyclerView.OnChildAttachStateChangeListener {
    private Object          TAG                        = ShowLiveLayoutManager.class.getSimpleName();
    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Positive means the last scroll step moved toward higher positions; this sign becomes the
     * isNext flag of onPageRelease.
     */
    private int     mDrift;// 位移，用来判断移动方向
    private int     mCurrentPosition = -1;//当前显示的view的position
    /**
     * Set once, when the first child attaches with a listener present. It is never cleared, so
     * only that first attach reports a selection.
     */
    private boolean isFirst;
    /**
     * Kept as a field so that setKeepAdjacentPagesAttached requests a layout only when the value
     * actually flips.
     */
    private boolean mKeepAdjacentPagesAttached;

    public ShowLiveLayoutManager(Context context) {
        super(context);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public ShowLiveLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    /**
     * 是否开启循环
     *
     * @param looperEnable true开启循环
     */
    public void setLooperEnable(boolean looperEnable) {
        // Read only by fill, to decide whether to wrap around at either end.
        this.looperEnable = looperEnable;
    }

    private boolean looperEnable;

    /**
     * 是否可以滚动,默认是true
     *
     * @param canScroll true可滚动
     */
    public void setCanScroll(boolean canScroll) {
        this.mCanScroll = canScroll;
    }

    /**
     * When false, canScrollVertically reports false, so the list does not scroll vertically at
     * all.
     */
    private boolean mCanScroll = true;

    /**
     * item 间距，正数或者负数
     *
     * @param margin px
     */
    public void setMargin(int margin) {
        this.mMargin = margin;
    }

    /**
     * Gap in pixels between children, used only by fill; a negative value makes the children
     * overlap.
     */
    private int mMargin = 36;

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // Records the step before delegating, so the direction is known when the scroll later goes
        // idle.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        if (!mCanScroll) return false;
        return super.canScrollVertically();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Any active state, whether dragging or settling, keeps the neighbouring pages laid out.
        // The extra space is switched off only at the end of this method, after the page callbacks
        // and the superclass have handled the idle state.
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            setKeepAdjacentPagesAttached(true);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            if (viewIdle != null) {
                int idlePosition = getPosition(viewIdle);
                LogUtils.v(TAG, "onScrollStateChanged view = " + mCurrentPosition + "=" + idlePosition);
                // Fires only when a listener is set and the snapped page differs from the current
                // one. For example, with 5 items and a swipe from page 2 to page 3, mDrift > 0, so
                // onPageRelease(true, 2) runs first and then onPageSelected(3, false). Landing on
                // page 4 would pass isBottom as true.
                if (mOnViewPagerListener != null && mCurrentPosition != idlePosition) {
                    int oldPosition = mCurrentPosition;
                    mCurrentPosition = idlePosition;
                    // When oldPosition is -1 no page was selected before, so there is nothing to
                    // release.
                    if (oldPosition >= 0) {
                        mOnViewPagerListener.onPageRelease(mDrift > 0, oldPosition);
                    }
                    mOnViewPagerListener.onPageSelected(idlePosition,
                            idlePosition == getItemCount() - 1);
                }
            }
        }
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setKeepAdjacentPagesAttached(false);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // The child-attach listener is what drives the first onPageSelected; the snap helper makes
        // flings stop on page boundaries.
        view.addOnChildAttachStateChangeListener(this);
        mPagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        int position = getPosition(view);
        LogUtils.v(TAG, "onChildViewAttachedToWindow view = " + view);
        if (!isFirst && mOnViewPagerListener != null) {
            mCurrentPosition = position;
            isFirst = true;
            // isBottom is always false here, even when the list holds a single item.
            mOnViewPagerListener.onPageSelected(position, false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        int position = getPosition(view);
        LogUtils.v(TAG,
                "onChildViewDetachedFromWindow view = " + mCurrentPosition + "=" + position + "="
                        + mDrift);
    }

    /**
     * Adds at most one child on the side being filled and returns how much of fill was consumed.
     * When fill > 0 and the last child's right edge is inside the width, the next position's view
     * is placed mMargin to its right, at top 0. For example, with 5 items and the last child at
     * position 4, looping on adds the view for position 0, while looping off returns 0. When fill
     * <= 0, the mirrored steps add the previous view to the left of the first child.
     */
    public int fill(int fill, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = 0;
        if (fill > 0) {
            View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild == null) return consume;
            int layoutPosition = getPosition(lastChild);
            consume = fill;
            View scrapPre = null;
            // If the last child already reaches the right edge, nothing is added, but the full
            // fill amount is still reported as consumed.
            if (lastChild.getRight() < getWidth()) {//如果最后的view right在可显示范围内，需要填充右边
                if (layoutPosition == getItemCount() - 1) {//如果滑动到到最后一个
                    if (looperEnable) {
                        scrapPre = recycler.getViewForPosition(0);
                    } else {
                        consume = 0;
                    }
                } else {
                    scrapPre = recycler.getViewForPosition(layoutPosition + 1);
                }
                if (scrapPre == null) {
                    return consume;
                }
                addView(scrapPre);
                measureChildWithMargins(scrapPre, 0, 0);
                int width = getDecoratedMeasuredWidth(scrapPre);
                int height = getDecoratedMeasuredHeight(scrapPre);
                layoutDecorated(scrapPre, lastChild.getRight() + mMargin, 0,
                        lastChild.getRight() + width + mMargin, height);
            }
        } else { //填充左边view
            View firstChild = getChildAt(0);
            if (firstChild == null) return 0;
            int layoutPosition = getPosition(firstChild);
            consume = fill;
            View scrapPre = null;
            // The left edge counts as needing a fill as soon as the first child starts at or after
            // 0.
            if (firstChild.getLeft() >= 0) {
                if (layoutPosition == 0) {//如果滑动到到第一个
                    if (looperEnable) {
                        scrapPre = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        consume = 0;
                    }
                } else {
                    scrapPre = recycler.getViewForPosition(layoutPosition - 1);
                }
                if (scrapPre == null) {
                    return 0;
                }
                addView(scrapPre, 0);
                measureChildWithMargins(scrapPre, 0, 0);
                int width = getDecoratedMeasuredWidth(scrapPre);
                int height = getDecoratedMeasuredHeight(scrapPre);
                layoutDecorated(scrapPre, firstChild.getLeft() - width - mMargin, 0,
                        firstChild.getLeft() - mMargin, height);
            }
        }
        return consume;
    }

    /**
     * 回收不可见的view
     */
    private void recyclerHideView(int fill, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // With fill > 0 it removes children lying entirely past the left edge; otherwise it
        // removes children lying entirely past the right edge.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                if (fill > 0) {
                    if (child.getRight() < 0) {
                        removeAndRecycleView(child, recycler);
                    }
                } else {
                    if (child.getLeft() > getWidth()) {
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
        }
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;

    }

    /**
     * For each page change, onPageRelease for the old page is called before onPageSelected for the
     * new one.
     */
    public interface OnViewPagerListener {
        /**
         * 页面被选中
         *
         * @param isBottom 是否是最后一个
         */
        void onPageSelected(int position, boolean isBottom);

        /**
         * 释放
         *
         * @param isNext   是否是下一个
         */
        void onPageRelease(boolean isNext, int position);
    }

    /**
     * Sets whether adjacent pages are kept laid out. This is true while scrolling and becomes
     * false again once scrolling goes idle.
     */
    private void setKeepAdjacentPagesAttached(boolean keepAttached) {
        // Going from dragging to settling keeps the value true, so the early return avoids an
        // extra layout pass on that transition.
        if (mKeepAdjacentPagesAttached == keepAttached) return;
        mKeepAdjacentPagesAttached = keepAttached;
        requestLayout(); // triggers calculateExtraLayoutSpace
    }

    @Override
    public void calculateExtraLayoutSpace(
            @NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace
    ) {
        // For example, with a page height of 1920 px, RecyclerView lays out 1920 px above and
        // below the visible page, which keeps the previous and next pages attached while the swipe
        // runs.
        if (mKeepAdjacentPagesAttached) {
            // Extra space before the visible page: the height of one page
            extraLayoutSpace[0] = getHeight();
            // Extra space after the visible page: the height of one page
            extraLayoutSpace[1] = getHeight();
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }
}
