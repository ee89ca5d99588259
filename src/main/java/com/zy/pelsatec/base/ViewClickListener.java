/*
 * Adds a global debounce to a click listener. clickEnabled and the reset runnable are static, so a
 * click through any instance blocks every instance until the main-thread Handler re-enables
 * clicks.
 */
package com.zy.pelsatec.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

// 防止快速重复点击: 任意一次点击后500ms内的点击都被忽略
public class ViewClickListener implements View.OnClickListener {

    public static final Runnable resetRunnable = ViewClickListener::resetClickEnabled;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean clickEnabled = true;

    /**
     * May be null; clicks then still start the 500 ms block but do nothing.
     */
    public View.OnClickListener delegate;

    public ViewClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public void dispatchClick(View v) {
        if (delegate == null) return;
        delegate.onClick(v);
    }

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            handler.postDelayed(resetRunnable, 500);
            dispatchClick(v);
        }
    }

    public static void resetClickEnabled() {
        clickEnabled = true;
    }
}
