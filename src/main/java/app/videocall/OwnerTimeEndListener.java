/*
 * Carries a presenter, a lifecycle owner and a key string fixed at construction and, when the
 * timer ends, passes them with the timer's string to the presenter's static invokeDispatchTimer.
 */
package app.videocall;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class OwnerTimeEndListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final String key;
    public final LifecycleOwner owner;
    public final VideoCallPresenter presenter;

    public OwnerTimeEndListener(VideoCallPresenter presenter, LifecycleOwner owner, String str) {
        this.presenter = presenter;
        this.owner = owner;
        this.key = str;
    }

    @Override
    public final void onTimeEnd(String str) {
        // Argument order here is owner then key, the reverse of the call in KeyTimeEndListener.
        VideoCallPresenter.invokeDispatchTimer(this.presenter, this.owner, this.key, str);
    }

    @Override
    public void onExecution(String str, int i) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(str, i);
    }
}
