/*
 * Timer listener owned by a ChatFragment.FamilyCpTasksCallback: ticks fall through to the
 * interface default, and when a timer ends the owner and the timer id are passed to
 * FamilyCpTasksCallback.dismissPopupFrom.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class ChatInnerTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatFragment.FamilyCpTasksCallback owner;

    public ChatInnerTimerListener(ChatFragment.FamilyCpTasksCallback familyCpTasksCallback) {
        this.owner = familyCpTasksCallback;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        ChatFragment.FamilyCpTasksCallback.dismissPopupFrom(this.owner, timerId);
    }
}
