/*
 * Wraps a click listener so that, after one accepted click, every click on any wrapped view is
 * dropped until a main-thread task posted 500 ms later sets the shared flag back to true.
 */
package com.zy.gamlib.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 频率限制，添加的view控件点击 频率过快会拦截（超过500ms 方可重新响应）
 */
public class ClickDebounceListener implements View.OnClickListener {
    public View.OnClickListener listener;
    public static final Runnable resetTask = ClickDebounceListener::resetClickFlag;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the 500 ms block is shared by all instances: a tap on one wrapped view also
     * blocks taps on every other wrapped view.
     */
    public static boolean canClick = true;

    public ClickDebounceListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void notifyClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public final void onClick(View v) {
        if (canClick) {
            canClick = false;
            // The reset is posted before the listener runs, so a listener that throws still leaves
            // clicks blocked only until the reset fires.
            handler.postDelayed(resetTask, 500);
            notifyClick(v);
        }
    }

    public static void resetClickFlag() {
        canClick = true;
    }
}
