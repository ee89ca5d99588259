/*
 * Wraps an OnClickListener so that clicks pass through one static flag shared by every instance.
 * onClick clears the flag, posts a reset to the main looper and then forwards the click.
 */
package com.pelsatec.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

// After one click is handled, all instances ignore clicks for 500 ms.
public class DebouncedClickListener implements View.OnClickListener {
    public View.OnClickListener listener;

    public static final Runnable resetRunnable =()->{
        DebouncedClickListener.enableClick();
    };
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean clickEnabled = true;

    public DebouncedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void dispatchClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }

    @Override
    public final void onClick(View view) {
        if (clickEnabled) {
            // The flag is cleared before dispatch, so a click still starts the lock even when the
            // listener is null. For example, clicks at 0 ms and 200 ms give one dispatch, and a
            // click at 600 ms dispatches again.
            clickEnabled = false;
            mainHandler.postDelayed(resetRunnable, 500L);
            dispatchClick(view);
        }
    }

    public static void enableClick() {
        clickEnabled = true;
    }
}
