/*
 * Adapts a timer-dispatch listener to a video call screen: when the timer ends, the held activity
 * and the timer's string go to the activity's static onCallTickTimerEnd.
 */
package app.videocall;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;

public final class CallTickTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final TCVideoCallActivity videoCallActivity;

    public CallTickTimerListener(TCVideoCallActivity videoCallActivity) {
        this.videoCallActivity = videoCallActivity;
    }

    @Override
    public final void onTimeEnd(String str) {
        TCVideoCallActivity.onCallTickTimerEnd(this.videoCallActivity, str);
    }

    @Override
    public void onExecution(String str, int i) {
        // Ticks only run the interface default, adding nothing of its own.
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(str, i);
    }
}
