/*
 * Timer listener for the video call activity: onExecution starts a timer with itself, key and
 * time, and onTimeEnd clears the activity's slide views for the expiring key.
 */
package app.videocall;

import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class VideoCallTimeEndHandler implements TimerManager.TimerListener {

    public final TCVideoCallActivity activity;

    public VideoCallTimeEndHandler(TCVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExecution(String key, int time) {
        TimerUtils.startTimer(this, key, time);
    }
    @Override
    public final void onTimeEnd(String key) {
        TCVideoCallActivity.clearSlideViewsForActivity(activity, key);
    }

}
