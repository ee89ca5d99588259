/*
 * Bridges timer events to a NotifyBarrageHelper: onExecution starts a TimerUtils timer with this
 * listener, and onTimeEnd hands the label back to the helper.
 */
package com.zy.pelsatec.helper;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class BarrageEndCallback implements TimerManager.TimerListener {

    public final NotifyBarrageHelper nbh;

    public BarrageEndCallback(NotifyBarrageHelper helper) {
        this.nbh = helper;
    }

    @Override
    public void onExecution(String label,int time){
        TimerUtils.startTimer(this, label, time);
    }

    @Override
    public final void onTimeEnd(String label) {
        NotifyBarrageHelper.onLooperEvent(this.nbh, label);
    }
}
