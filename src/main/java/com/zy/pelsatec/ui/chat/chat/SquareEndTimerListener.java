/*
 * Timer listener for ChatSquareFragment: ticks use the interface default, and when a timer ends
 * the held fragment and its timer id go to ChatSquareFragment.onSquareEndTimerFinished.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class SquareEndTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareEndTimerListener(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        ChatSquareFragment.onSquareEndTimerFinished(this.fragment, timerId);
    }
}
