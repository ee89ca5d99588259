/*
 * An ExpandableListView that measures to the full height of its content and forwards
 * nested-scrolling events to a NestedScrollingChildHelper, so it can sit inside a scrolling
 * parent. Each NestedScrollingChild method delegates to the helper, which tracks the current
 * nested parent.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class CommentExpandableListView extends ExpandableListView implements NestedScrollingChild {
    private NestedScrollingChildHelper nestedHelper;

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must be created before setNestedScrollingEnabled, whose override delegates to this
        // helper.
        this.nestedHelper = new NestedScrollingChildHelper( this);

        setNestedScrollingEnabled(true);
    }

    /**
     * Whatever height the parent offers is replaced with AT_MOST and a very large limit, so all
     * rows are measured and the list is as tall as its content; the width spec passes through
     * unchanged.
     */
    @Override
    protected void onMeasure(int width, int height) {
        //纵向约束修改为AT_MOST并设置最大高度为0x1fffffff，可以使view根据自身大小进行自定义measure
        super.onMeasure(width, MeasureSpec.makeMeasureSpec(
                0x1fffffff, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }
}
