/*
 * Android CountDownTimer for a resend button: each tick writes the remaining seconds into the
 * TextView and disables it, and finishing re-enables it, restores its label and colour and calls
 * an optional listener. start hands out one shared timer kept in a static field until cancelActive
 * or that timer's own finish clears it.
 */
package com.zy.pelsatec.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重发倒计时器, 防止重复计时产生多个实例
 */
public class ResendCountDownTimer extends CountDownTimer {

    public static ResendCountDownTimer instance;

    public TextView textView;
    public FinishListener listener;

    public ResendCountDownTimer(TextView textView, long millisInFuture, long countDownInterval, FinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.listener = listener;
    }

    /**
     * 获取计时器实例, 不存在时创建
     */
    public static synchronized CountDownTimer start(TextView textView, long millisInFuture, long countDownInterval, FinishListener listener) {
        // While a timer is held, later calls get the existing one and their arguments are ignored;
        // the returned timer only runs once its start() is called.
        if (instance == null) {
            instance = new ResendCountDownTimer(textView, millisInFuture, countDownInterval, listener);
        }
        return instance;
    }

    public static void cancelActive() {
        if (instance != null) {
            // CountDownTimer.cancel does not call onFinish, so the TextView keeps whatever the
            // last tick set.
            instance.cancel();
            instance = null;
        }
    }

    @Override
    public void onFinish() {
        synchronized (ResendCountDownTimer.class) {
            // Only the timer held in the static field clears it, so a finishing old timer cannot
            // drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
        textView.setEnabled(true);
        textView.setAlpha(1.0f);
        textView.setText("再次发送");
        textView.setTextColor(Color.parseColor("#FD557A"));
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * 更新剩余秒数
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are truncated: 59,990 ms left shows "59s".
        textView.setText("再次发送 " + millisUntilFinished / 1000 + "s");
        textView.setEnabled(false);
    }

    /**
     * 计时结束接口
     */
    public interface FinishListener {
        void onFinish();
    }
}
