package com.zy.pelsatec.general.business.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Floating bubble base: can be dragged inside its parent, snaps to the nearer side edge on release, reports taps. */
public class FloatingMagnetView extends FrameLayout {
    private static final long SNAP_DURATION = 300L;

    private MagnetListener magnetViewListener;
    private boolean magnetEnabled = true;
    private boolean autoMoveToEdge = true;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetListener listener) {
        this.magnetViewListener = listener;
    }

    /** When false the view cannot be dragged; taps still reach the listener. */
    public void setMagnetEnabled(boolean enabled) {
        this.magnetEnabled = enabled;
    }

    /** When true (the default) the view slides to the nearer side edge after a drag. */
    public void setAutoMoveToEdge(boolean autoMoveToEdge) {
        this.autoMoveToEdge = autoMoveToEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Take the gesture away from the children once it turns into a drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rememberDown(event);
            return false;
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && magnetEnabled && movedBeyondSlop(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rememberDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (magnetEnabled && (dragging || movedBeyondSlop(event))) {
                    dragging = true;
                    setX(clampX(downX + event.getRawX() - downRawX));
                    setY(clampY(downY + event.getRawY() - downRawY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    updatePosition();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) updatePosition();
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void rememberDown(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    private boolean movedBeyondSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
    }

    /** Moves the view back inside its parent and, when auto-move-to-edge is on, slides it to the nearer side edge. */
    public void updatePosition() {
        View parent = (View) getParent();
        if (parent == null) return;
        float targetY = clampY(getY());
        float targetX = clampX(getX());
        if (autoMoveToEdge) {
            float centerX = getX() + getWidth() / 2f;
            targetX = centerX < parent.getWidth() / 2f ? 0f : parent.getWidth() - getWidth();
        }
        animate().x(targetX).y(targetY).setDuration(SNAP_DURATION).start();
    }

    /** Places the view at this y (in its parent), kept inside the parent. */
    public void setViewY(int y) {
        setY(clampY(y));
    }

    /** Removes the view from its parent. */
    public void close() {
        animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private float clampX(float x) {
        View parent = (View) getParent();
        if (parent == null) return x;
        return Math.max(0f, Math.min(x, parent.getWidth() - getWidth()));
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) return y;
        return Math.max(0f, Math.min(y, parent.getHeight() - getHeight()));
    }
}
