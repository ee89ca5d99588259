/*
 * Ties a countdown to a LoverTipDialog: ticks use the listener interface's default handling, and
 * when the timer ends the held dialog and the timer id are passed to
 * ChatFragment.onLoverTipTimerEnd.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.dialogs.LoverTipDialog;

public final class LoverTipTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final LoverTipDialog dialog;

    public LoverTipTimerListener(LoverTipDialog loverTipDialog) {
        this.dialog = loverTipDialog;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        ChatFragment.onLoverTipTimerEnd(this.dialog, timerId);
    }
}
