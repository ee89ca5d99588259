/*
 * A ViewPager that stops claiming gestures which are mostly vertical, so vertically scrolling
 * children inside it keep them. Each ACTION_DOWN resets the absolute horizontal and vertical
 * distances. Each ACTION_MOVE adds to them, and lastX and lastY follow the previous event.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NestedScrollViewPager extends ViewPager{

    public float lastX, lastY;
    public float totalDx;
    public float totalDy;

    public NestedScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NestedScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                totalDx = 0;
                totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - lastX);
                float dy = Math.abs(ev.getY() - lastY);

                totalDx += dx;
                totalDy += dy;
                lastX = ev.getX();
                lastY = ev.getY();

                // Paths are compared as sums of absolute steps, not net displacement. Moves of
                // (3,5) then (4,2) give 7 against 7, and that tie falls through to ViewPager's own
                // decision.
                if (totalDy > totalDx) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
