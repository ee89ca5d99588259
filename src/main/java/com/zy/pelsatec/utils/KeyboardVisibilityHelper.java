package com.zy.pelsatec.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches an activity's window for the soft keyboard opening and closing (by how much of the
 * window it covers) and tells a {@link KeyboardListener}. keyboardHeight keeps the last measured
 * keyboard height, so panels can take the keyboard's place; keyboardLevel (same as showCount) is
 * how much the keyboard covers right now, 0 when it is closed.
 */
public class KeyboardVisibilityHelper {

    /** Told when the keyboard opens or closes; implement either pair of names. */
    public interface KeyboardListener {
        default void onKeyboardShown() {
        }

        default void onKeyboardHidden() {
        }

        default void onKeyboardShow() {
        }

        default void onKeyboardHide() {
        }
    }

    /** Height of the keyboard the last time it was open, in px. */
    public static int keyboardHeight;
    /** Height the keyboard covers now, in px; 0 when closed. */
    public static int keyboardLevel;
    public static int showCount;

    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private KeyboardListener listener;
    private boolean shown;

    private KeyboardVisibilityHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        layoutListener = this::onLayout;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    release();
                }
            });
        }
    }

    public static KeyboardVisibilityHelper with(Activity activity) {
        return new KeyboardVisibilityHelper(activity);
    }

    public static KeyboardVisibilityHelper of(Activity activity) {
        return with(activity);
    }

    public static KeyboardVisibilityHelper getInstance(Activity activity) {
        return with(activity);
    }

    public static KeyboardVisibilityHelper from(Activity activity) {
        return with(activity);
    }

    public KeyboardVisibilityHelper setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    /** Stops watching the window. */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }

    private void onLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = rootView.getRootView().getHeight();
        int covered = Math.max(0, rootHeight - visible.bottom);
        // Less than a sixth of the window is the navigation bar, not a keyboard.
        boolean open = covered > rootHeight / 6;
        keyboardLevel = open ? covered : 0;
        showCount = keyboardLevel;
        if (open == shown) {
            return;
        }
        shown = open;
        if (open) {
            keyboardHeight = covered;
        }
        KeyboardListener l = listener;
        if (l == null) {
            return;
        }
        if (open) {
            l.onKeyboardShown();
            l.onKeyboardShow();
        } else {
            l.onKeyboardHidden();
            l.onKeyboardHide();
        }
    }
}
