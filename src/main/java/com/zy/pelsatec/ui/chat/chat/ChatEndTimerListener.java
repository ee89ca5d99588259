/*
 * Timer listener for ChatFragment that keeps the interface's default per-tick handling and, when
 * the timer with the given id ends, calls ChatFragment.onEndTimerFinished with the held fragment
 * and that id.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class ChatEndTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatFragment fragment;

    public ChatEndTimerListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        ChatFragment.onEndTimerFinished(this.fragment, timerId);
    }
}
