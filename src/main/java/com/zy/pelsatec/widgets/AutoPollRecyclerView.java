/*
 * A RecyclerView that scrolls itself by one pixel every 16 ms and does not react to touch. The
 * constructor posts pollTask, and its run scrolls and then posts itself again while both flags are
 * true; once either flag is false the loop stops.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public static class AutoPollRunnable implements Runnable {
        /**
         * A weak reference, so a runnable still in the queue does not keep a detached view alive;
         * once the view is collected the loop ends.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollRunnable(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && view.pollingEnabled && view.scrollingEnabled) {
                // Moves 1 px on both axes; the layout manager only scrolls along the axis it
                // supports.
                view.scrollBy(1, 1);
                //每16ms滚动1px(相当于60帧)，速度为60px/s
                view.postDelayed(view.pollTask, 16);
            }
        }
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run before this constructor body, so pollTask is already set when it
        // is posted.
        postDelayed(pollTask, 16);
    }

    public AutoPollRunnable pollTask = new AutoPollRunnable(this);
    //是否启用轮询
    private boolean pollingEnabled = true;
    //是否启用滚动
    private boolean scrollingEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        e.getAction();
        // Returning false without calling super means touches are never consumed, so the user
        // cannot drag the list.
        return false;
    }
}
