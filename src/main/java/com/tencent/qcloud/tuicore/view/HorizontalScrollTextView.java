/*
 * A single-line text view that scrolls its text horizontally once and reports the end through a
 * MarqueeListener. startScroll compares the measured text width with the view width. Text that
 * fits only waits the given duration on a main-thread handler before reporting finished. Longer
 * text is moved by a Scroller over that duration. Each draw calls computeScroll, which applies the
 * scroller's offset and posts another redraw until the run ends, then clears isScrolling and
 * reports finished once. stopScroll aborts the scroller and drops pending handler callbacks.
 * Detaching from the window calls it and then reports cancel.
 */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class HorizontalScrollTextView extends androidx.appcompat.widget.AppCompatTextView {
    private Scroller scroller;
    /**
     * True only while a Scroller run started by startScroll is in progress; it gates the single
     * finished callback and rejects overlapping starts.
     */
    private boolean isScrolling = false;
    private int scrollSpeed = 100;
    /**
     * Bound to the main looper so the delayed finished callback runs on the UI thread; stopScroll
     * clears everything queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private MarqueeListener listener;
    public HorizontalScrollTextView(Context context) {
        super(context);
        init();
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scroller = new Scroller(getContext(), new LinearInterpolator());
        // Single line with no ellipsis lets the text extend past the view's width, so the overflow
        // can be measured and scrolled into view.
        setSingleLine(true);
        setEllipsize(null); // 设置ellipsize为null则不会出现省略号
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while the animation runs and advances the current X.
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // The redraw calls computeScroll again, which keeps the frame loop going until the
            // scroller ends.
            postInvalidate();
        } else {
            if (isScrolling) {
                // Cleared before notifying, so later redraws reaching this branch do not repeat
                // the callback.
                isScrolling = false;
                listener.onMarqueeFinished();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        if (listener != null)
            listener.onMarqueeCancel();
    }

    /**
     * Jumps back to offset zero and clears the flag; the scroller is not aborted and the listener
     * is not notified.
     */
    public void scrollToStart() {
        if (null == scroller) return;
        scrollTo(0, 0);
        invalidate();
        isScrolling = false;
    }

    public void startScroll(long durationSeconds, MarqueeListener listener) {
        // While a run is active, the new listener is told finished at once and the running scroll
        // keeps its original listener.
        if (isScrolling || null == scroller) {
            listener.onMarqueeFinished();
            return;
        }
        this.listener = listener;
        int textWidth = (int) getPaint().measureText(getText().toString());
        // getWidth is 0 before the view is laid out, so any non-empty text counts as overflowing
        // then.
        int screenWidth = getWidth(); // 获取控件宽度
        if (textWidth <= screenWidth) {
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onMarqueeFinished();
                }
            }, durationSeconds * 1000);
            return;
        }
        // Example: text 500px in a 300px view gives 200px; the scroll below covers 300px, moving
        // the tail 100px past the edge.
        int scrollDistance = textWidth - screenWidth; // 滚动距离

        scroller.startScroll(0, 0, scrollDistance + 100, 0, (int) durationSeconds * 1000);
        isScrolling = true;
        invalidate();
    }
    /**
     * onMarqueeFinished comes at the end of a scroll, after the wait for text that fits, or when a
     * start is rejected; onMarqueeCancel comes only when the view is detached.
     */
    public interface MarqueeListener {
        void onMarqueeFinished();
        void onMarqueeCancel();
    }

    /**
     * Stops silently; neither listener method is called from here.
     */
    public void stopScroll() {
        if (null != scroller) scroller.abortAnimation();
        isScrolling = false;
        handler.removeCallbacksAndMessages(null);
    }
}
