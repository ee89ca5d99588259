/*
 * Counts down on a TextView, showing the remaining whole seconds and disabling the view on each
 * tick, then re-enables it and calls an optional FinishListener at the end. One shared timer is
 * kept in the static instance: obtain creates it only while the field is null, and cancelTimer
 * stops it and clears the field. Because of that, cancelTimer must run before obtain can bind a
 * new view, duration or listener.
 */
package com.zy.pelsatec.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public class CodeCountDownTimer extends CountDownTimer {
    public TextView textView;
    public static CodeCountDownTimer instance;
    public FinishListener listener;

    /**
     * Once an instance exists, the arguments are ignored and the old timer is returned. The timer
     * is not started here, so the caller must call start() on the result.
     */
    public static synchronized CountDownTimer obtain(@NotNull TextView textView, long startTime, long interval, FinishListener listener) {
        if (instance == null) {
            instance = new CodeCountDownTimer(textView, startTime, interval, listener);
        }
        return instance;
    }

    public static void cancelTimer() {
        if (instance != null) {
            instance.cancel();
            instance = null;
        }
    }

    public CodeCountDownTimer(TextView btn, long startTime, long interval, FinishListener listener) {
        super(startTime, interval);
        this.textView = btn;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setAlpha(1);
        textView.setText("");
        textView.setTextColor(Color.parseColor(""));
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,500 ms left shows 59 and the last ticks under 1000 ms
        // show 0.
        textView.setText("" + millisUntilFinished / 1000 + "");
        textView.setEnabled(false);
    }

    public interface FinishListener {
        void onFinish();
    }
}
