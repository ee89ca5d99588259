/*
 * Timer listener that passes itself with the given string and int to TimerUtils.startTimer, and on
 * onTimeEnd calls CallPresenter.dispatchYellowSnapshot with its stored presenter, key and owner.
 */
package app.videocall;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class BindUserTimeEndHandler implements TimerManager.TimerListener {
    public final CallPresenter presenter;
    public final String key;
    public final LifecycleOwner owner;

    /**
     * The constructor takes key before owner, the reverse of BindTimeEndHandler, and this order
     * matches dispatchYellowSnapshot.
     */
    public BindUserTimeEndHandler(CallPresenter presenter, String key, LifecycleOwner owner) {
        this.presenter = presenter;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public void onExecution(String s, int i) {
        TimerUtils.startTimer(this, s, i);
    }

    @Override
    public final void onTimeEnd(String str) {
        CallPresenter.dispatchYellowSnapshot(this.presenter, this.key, this.owner, str);
    }
}
