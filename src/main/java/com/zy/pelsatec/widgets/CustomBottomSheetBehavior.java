package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet that, once expanded over a scrolling list (the publish screen's photo picker),
 * leaves drags to the list until the list is scrolled back to its top: setTopReached(true) lets
 * the sheet be dragged down again, setTopReached(false) hands drags back to the list.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean topReached = true;

    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of a view inside a CoordinatorLayout; a plain bottom-sheet behavior on it is
     * replaced by this one.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> CustomBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (behavior instanceof CustomBottomSheetBehavior) {
            return (CustomBottomSheetBehavior<V>) behavior;
        }
        CustomBottomSheetBehavior<V> custom = new CustomBottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) params).setBehavior(custom);
        view.setLayoutParams(params);
        return custom;
    }

    /** Whether the list inside the expanded sheet is at its top, so the sheet may take drags. */
    public void setTopReached(boolean topReached) {
        this.topReached = topReached;
    }

    private boolean listOwnsDrags() {
        return getState() == STATE_EXPANDED && !topReached;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (listOwnsDrags()) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (listOwnsDrags()) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (listOwnsDrags()) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
