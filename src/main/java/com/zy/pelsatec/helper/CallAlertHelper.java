/*
 * Starts and stops the incoming-call alert: a ringtone through MediaPlayerHelper and a repeating
 * vibration through the system Vibrator. Each alert is gated by a boolean in a SharedPreferences
 * file named after the current user's id, so settings are per user and count as on when never
 * saved. stopCallAlert ends both the playback and the vibration.
 */
package com.zy.pelsatec.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Vibrator;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.base.BaseApplication;

/**
 * 通用通话提示辅助类
 */
public class CallAlertHelper {
    public static volatile CallAlertHelper instance;

    /**
     * Lazy singleton with double-checked locking; the volatile field makes the instance built
     * inside the lock visible to threads that skip it.
     */
    public static CallAlertHelper getInstance() {
        if (instance == null) {
            synchronized (CallAlertHelper.class) {
                if (instance == null) {
                    instance = new CallAlertHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 播放通话铃声和震动（根据用户设置）
     *
     * @param isSEE  是否播放震动（true=播放，false=不播放）
     */
    public void playCallRing(boolean isSEE) {
        // The setting is read on every call, so a change takes effect on the next alert.
        boolean openCallRing = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_ring", true);
        if (openCallRing) {
            MediaPlayerHelper.getInstance(BaseApplication.getApplication()).playResource(R.raw.call, true);
        }
        // Vibration is skipped when the caller passes false, even if the user's vibration setting
        // is on.
        if (isSEE) {
            playCallVibration();
        }
    }

    /**
     * 播放通话震动（根据用户设置）
     */
    public void playCallVibration() {
        boolean openCallVibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration", true);
        if (openCallVibration) {
            vibrate2(BaseApplication.getApplication(), new long[]{1000, 1000, 2500, 1000});
        }
    }

    /**
     * 停止所有通话提示（铃声和震动）
     */
    public void stopCallAlert() {
        MediaPlayerHelper.getInstance(BaseApplication.getApplication()).stopPlayback();
        VibrateUtils.cancel();
    }

    public void vibrate2(Context context, long[] pattern) {
        Vibrator vibrator = (Vibrator)
                context.getSystemService(Context.VIBRATOR_SERVICE);

        AudioAttributes audioAttributes =
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM) // 关键：闹钟通道
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

        // Repeat index 0 loops the whole pattern until cancelled: wait 1000 ms, vibrate 1000 ms,
        // wait 2500 ms, vibrate 1000 ms, then start again.
        vibrator.vibrate(pattern, 0, audioAttributes);
    }
}
