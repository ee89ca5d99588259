package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.a_2;

/**
 * Listener for the square's end timer; on expiry it hands the timer id to the fragment's end
 * handler.
 */
public final class SquareEndTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareEndTimerListener(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public final void onExecution(String timerId, int remainTime) {
        a_2.a(this, timerId, remainTime);
    }

    @Override
    public final void onTimeEnd(String timerId) {
        // Ticks are ignored here; only expiry changes the square's state.
        ChatSquareFragment.onSquareEndTimerFinished(this.fragment, timerId);
    }
}
