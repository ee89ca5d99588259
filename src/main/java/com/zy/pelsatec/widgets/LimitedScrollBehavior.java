/*
 * Lays out scrolling content under an AppBarLayout and also caps how far a NestedScrollView child
 * can scroll vertically. On each layout pass it installs a scroll listener that smooth-scrolls
 * back to the cap whenever the scroll position passes it. The cap comes from a dimension resource
 * when the behavior is built from XML, and is 200 px otherwise.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.pelsatec.R;

public class LimitedScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
    public int maxScrollDistance = 200; // 设置最大滑动距离

    public LimitedScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML constructor replaces the 200 px default with the dimension resource, in pixels.
        maxScrollDistance =context.getResources().getDimensionPixelSize(R.dimen.max_scroll_distance);
    }

    /**
     * Keeps the 200 px default cap.
     */
    public LimitedScrollBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // 监听滑动事件，当ScrollView的滑动距离超过最大限制时，强制滑动到最大距离
        if (child instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) child;
            // This is set again on every layout pass and replaces any scroll listener already set
            // on the view.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > maxScrollDistance) {
                        // The view can pass the cap briefly and then animates back. For example,
                        // with a cap of 300, scrolling to 350 smooth-scrolls back to 300.
                        v.smoothScrollTo(0, maxScrollDistance);
                    }
                }
            });
        }
        // The normal behavior still places the child below the app bar.
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
