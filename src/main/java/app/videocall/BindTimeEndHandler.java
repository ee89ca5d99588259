/*
 * Timer listener for calls: onExecution passes itself, the string and the int to
 * TimerUtils.startTimer, and onTimeEnd sends the presenter, owner, key and end-time string to
 * CallPresenter.dispatchCallHeartMessage.
 */
package app.videocall;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class BindTimeEndHandler implements TimerManager.TimerListener {

    public final CallPresenter presenter;
    public final LifecycleOwner owner;
    public final String key;

    /**
     * onTimeEnd reads all three values stored here.
     */
    public BindTimeEndHandler(CallPresenter presenter, LifecycleOwner owner, String key) {
        this.presenter = presenter;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onExecution(String s, int i) {
        TimerUtils.startTimer(this, s, i);
    }

    @Override
    public final void onTimeEnd(String time) {
        CallPresenter.dispatchCallHeartMessage(presenter, owner, key, time);
    }

}
