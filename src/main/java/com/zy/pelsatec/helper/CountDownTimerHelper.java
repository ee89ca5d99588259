/*
 * Wraps Android's CountDownTimer behind a chained builder. Setters store the duration, interval
 * and listeners. createTimer copies them into a new CountDownTask, cancelling any earlier one, and
 * startTimer creates the task if needed and starts it. When bound to a lifecycle owner, the timer
 * is cancelled and dropped on destroy. Because listeners are copied into the task at creation,
 * setting them after createTimer has no effect until the next createTimer.
 */
package com.zy.pelsatec.helper;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import log.Logger2;

public class CountDownTimerHelper implements LifecycleObserver {

    /**
     * 倒计时的回调接口
     */
    public interface CountDownFinishListener {
        void onFinish();
    }

    public interface CountDownTickListener {
        void onTick(long millisUntilFinished);
    }

    public long intervalMillis = 0;
    public long millisInFuture;
    public CountDownTask timer;

    // 构造方法
    public static CountDownTimerHelper create() {
        return new CountDownTimerHelper();
    }

    public CountDownFinishListener finishListener;
    public CountDownTickListener tickListener;

    /**
     * Runs only after bindLifecycle has registered this helper; it cancels without calling the
     * finish listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public CountDownTimerHelper bindLifecycle(LifecycleOwner hasLifecycle) {
        hasLifecycle.getLifecycle().addObserver(this);
        return this;
    }

    public CountDownTimerHelper setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerHelper setFinishListener(CountDownFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public CountDownTimerHelper setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public CountDownTimerHelper setTickListener(CountDownTickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    /**
     * 创建新的倒计时器，之前的会被取消
     */
    public void createTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A missing or non-positive duration becomes the interval plus one second and is stored
        // back. For example, an interval of 1000 gives a 2000 ms countdown.
        if (millisInFuture <= 0) {
            millisInFuture = intervalMillis + 1000;
        }
        timer = new CountDownTask(millisInFuture, intervalMillis);
        timer.setTickListener(tickListener);
        timer.setFinishListener(finishListener);
    }

    /**
     * Cancels the countdown, then calls the finish listener at once on the caller's thread. The
     * timer object is kept, so a later startTimer runs it again.
     */
    public void finishNow() {
        if (timer != null) {
            Logger2.debug("\u53d6\u6d88\u5b9a\u65f6==");
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * 内部类 主要业务逻辑相关
     */
    public static class CountDownTask extends CountDownTimer {
        public CountDownFinishListener finishListener;
        public CountDownTickListener tickListener;

        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 时间间隔
         */
        public CountDownTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The listener is optional; a tick without one is silently dropped.
            if (tickListener != null) {
                this.tickListener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (finishListener != null) {
                this.finishListener.onFinish();
            }
        }

        public void setFinishListener(CountDownFinishListener finishListener) {
            this.finishListener = finishListener;
        }

        public void setTickListener(CountDownTickListener tickListener) {
            this.tickListener = tickListener;
        }
    }

    /**
     * An existing timer is reused, so settings changed since it was created are ignored until
     * createTimer runs again.
     */
    public void startTimer() {
        if (timer == null) {
            createTimer();
        }
        timer.start();
    }

    /**
     * 零时停止 （CountDownTimer不支持此功能）,如果需要定时长恢复 ，请重新建立
     */
    public void cancel() {
        // Unlike finishNow, this does not call the finish listener.
        if (timer != null) {
            Logger2.debug("\u53d6\u6d88\u5b9a\u65f6==");
            timer.cancel();
        }
    }

}
