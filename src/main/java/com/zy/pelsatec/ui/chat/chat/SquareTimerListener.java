/*
 * Timer listener for ChatSquareFragment: ticks keep the interface default, and when a timer ends
 * the held fragment and the timer id are passed to ChatSquareFragment.callSetText.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class SquareTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareTimerListener(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        ChatSquareFragment.callSetText(this.fragment, timerId);
    }
}
