/*
 * A CoordinatorLayout behavior that slides a floating action button down out of view while content
 * scrolls forward and back up when it scrolls back. It accepts only vertical nested scrolls.
 * onNestedScroll looks at the sign of dyConsumed and calls hide or show, each of which animates
 * translationY. The shared animating flag is set when an animation starts and cleared when it
 * ends, so scroll events arriving in between start no new animation.
 */
package com.zy.pelsatec.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TranslationFloatingActionButtonBehavior extends FloatingActionButton.Behavior {
    public static final String LOG_TAG ="TAG";
    /**
     * True from the start to the end of a show or hide animation; while it is true, onNestedScroll
     * triggers nothing.
     */
    public boolean animating;

    public TranslationFloatingActionButtonBehavior() {
    }
    /**
     * CoordinatorLayout uses this (Context, AttributeSet) constructor when the behavior is named
     * in a layout_behavior attribute.
     */
    public TranslationFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Called when a descendant of the CoordinatorLayout attempts to initiate a nested scroll.
     *
     * @param coordinatorLayout 父容器
     * @param child FAB
     * @param directTargetChild 直接子视图 一般是 FAB 或者 有滚动关系的child 如NestedScrollView
     *                          如果 是 NestedScrollView 这里就是 NestedScrollView
     * @param target 实际传递的View 比如 RecyclerView ，NestedScrollView
     * @param axes 比如垂直方向的滚动
     * @return 是否可以滚动
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // 确保是垂直方向的滚动
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        Log.d(LOG_TAG, "onNestedScroll: "+dxConsumed+","+dyConsumed+","+dxUnconsumed+","+dyUnconsumed+","+type);
        // 处理垂直滚动
        if (dyConsumed > 0 && !animating) {
            // A positive dyConsumed, for example 30, means the target scrolled its content
            // forward, so the button slides away.
            hide(child);
        } else if (dyConsumed < 0 && !animating) {
            // A negative value means scrolling back toward the start, so the button returns.
            show(child);
        }

    }
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    public final void show(final FloatingActionButton fab) {
        // translationY 0 puts the button back at its laid-out position. Visibility is restored at
        // the start so the slide-in is seen.
        ViewCompat.animate(fab).translationY(0).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animating = true;
                fab.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(View view) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }

    public final void hide(final FloatingActionButton fab) {
        // Moves the button 200 pixels down. It becomes INVISIBLE only after the slide ends, and it
        // keeps its layout space.
        ViewCompat.animate(fab).translationY(200).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                animating = false;
                fab.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }
}
