package com.zy.pelsatec.ui.login.splash;

import android.os.CountDownTimer;

/**
 * Countdown that can be paused and continued: the splash ad's skip counter stops while the screen
 * is paused and goes on from the time left when it comes back. After cancel() or the finish, it
 * does not run again.
 */
public class CountDownHelper {

    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private static final long INTERVAL = 1000L;

    private final TickListener listener;
    private long millisLeft;
    private CountDownTimer timer;
    private boolean stopped = false;

    public CountDownHelper(long millisInFuture, TickListener listener) {
        this.millisLeft = millisInFuture;
        this.listener = listener;
    }

    /**
     * Starts the countdown, or continues it from the time left after pause(). Does nothing while
     * it is already running, or once it was cancelled or has finished.
     */
    public void start() {
        if (stopped || timer != null) {
            return;
        }
        timer = new CountDownTimer(millisLeft, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                timer = null;
                stopped = true;
                listener.onFinish();
            }
        };
        timer.start();
    }

    /**
     * The same as start(): goes on from the time left.
     */
    public void resume() {
        start();
    }

    /**
     * Stops ticking and keeps the time left for a later start() or resume().
     */
    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops for good; no callback follows.
     */
    public void cancel() {
        stopped = true;
        pause();
    }
}
