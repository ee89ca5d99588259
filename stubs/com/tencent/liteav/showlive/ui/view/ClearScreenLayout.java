/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * A FrameLayout that "clears the screen": the registered views slide out sideways (in the slide
 * direction) and slide back on restore. A horizontal swipe in the slide direction clears; the
 * opposite swipe restores.
 */
public class ClearScreenLayout extends FrameLayout {
    private static final long ANIM_MS = 250;
    private final List<View> clearViews = new ArrayList<>();
    private SlideDirection direction = SlideDirection.RIGHT;
    private boolean cleared;
    private float downX;
    private float downY;
    private final int touchSlop;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        if (views == null) return;
        for (View v : views) {
            if (v != null && !clearViews.contains(v)) clearViews.add(v);
        }
    }

    public void setSlideDirection(SlideDirection direction) {
        if (direction != null) this.direction = direction;
    }

    public boolean getIsCleared() {
        return cleared;
    }

    public void clearWithoutAnim() {
        move(true, false);
    }

    public void restoreWithoutAnim() {
        move(false, false);
    }

    public void clearWithAnim() {
        move(true, true);
    }

    public void layerShowWithAnim() {
        move(false, true);
    }

    /* Hooks for subclasses that report the clear/restore steps. */
    void onMoveStart(boolean clear) {
    }

    void onMoveEnd(boolean clear) {
    }

    private void move(boolean clear, boolean animate) {
        cleared = clear;
        onMoveStart(clear);
        float target = clear ? (direction == SlideDirection.RIGHT ? getWidth() : -getWidth()) : 0f;
        List<View> views = Collections.unmodifiableList(new ArrayList<>(clearViews));
        if (!animate || views.isEmpty()) {
            for (View v : views) v.setTranslationX(target);
            onMoveEnd(clear);
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            v.animate().cancel();
            if (i == views.size() - 1) {
                v.animate().translationX(target).setDuration(ANIM_MS).withEndAction(() -> onMoveEnd(clear)).start();
            } else {
                v.animate().translationX(target).setDuration(ANIM_MS).start();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) return true;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    boolean towardDirection = direction == SlideDirection.RIGHT ? dx > 0 : dx < 0;
                    if (towardDirection && !cleared) clearWithAnim();
                    else if (!towardDirection && cleared) layerShowWithAnim();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
