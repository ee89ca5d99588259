/*
 * Carries a presenter, a key string and a lifecycle owner fixed at construction and, when the
 * timer ends, passes them with the timer's string to the presenter's static
 * invokeCheckYellowCover.
 */
package app.videocall;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class KeyTimeEndListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final String key;
    public final LifecycleOwner owner;
    public final VideoCallPresenter presenter;

    /**
     * Parameter order is presenter, key, owner; OwnerTimeEndListener takes owner before key.
     */
    public KeyTimeEndListener(VideoCallPresenter videoCallPresenter, String str, LifecycleOwner lifecycleOwner) {
        this.presenter = videoCallPresenter;
        this.key = str;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onTimeEnd(String str) {
        VideoCallPresenter.invokeCheckYellowCover(this.presenter, this.key, this.owner, str);
    }

    @Override
    public void onExecution(String str, int i) {
        // Ticks only run the interface default.
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(str, i);
    }
}
