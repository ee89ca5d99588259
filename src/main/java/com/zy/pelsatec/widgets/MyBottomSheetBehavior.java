/*
 * Adjusts a Material bottom sheet so that a RecyclerView scrolling inside it drives the sheet only
 * in some states. onStartNestedScroll logs each nested-scroll start, then for a RecyclerView
 * target refuses the scroll while collapsed, accepts it while expanded and defers to
 * BottomSheetBehavior in other states; other targets always defer. The other overrides pass
 * straight to the superclass.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dorlatra.DorlaTra;

public class MyBottomSheetBehavior extends BottomSheetBehavior {
    public static String TAG = "MyBottomSheetBehavior";

    public MyBottomSheetBehavior() {
    }

    /**
     * CoordinatorLayout uses this (Context, AttributeSet) form when the behavior is named in a
     * layout_behavior attribute.
     */
    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Formats all three views with toString on every nested-scroll start, before any state
        // check.
        DorlaTra.logError(TAG, String.format("child=%s, directTargetChild=%s, target=%s",child.toString(), directTargetChild.toString(), target.toString()) );
        // Only RecyclerView targets get the state-based rule; any other scrolling target goes to
        // the superclass.
        if ( target instanceof RecyclerView) {
            //获取 bottom_sheet_behavior的状态
            int bottomSheetBehaviorState = getState();
            //当前是收起状态
            if (bottomSheetBehaviorState == BottomSheetBehavior.STATE_COLLAPSED) {
                // While collapsed, the sheet takes no part in this nested scroll.
                return false;
            }
            //当前是展开状态
            else if (bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
                // Accepts without checking axes or type, so any scroll direction from the list is
                // taken while expanded.
                return true;
            } else {
                // Dragging, settling, half-expanded and hidden states keep the superclass
                // decision.
                return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
            }
        } else {
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        }
    }

    //在特别注意onStartNestedScroll时，若return true，还会回调 onNestedPreScroll，onStopNestedScroll等  而return false这些回调都不会发生

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
