package com.zy.pelsatec.ui.chat.chat;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

/**
 * Timer listener that hands a finished timer to ChatFragment.handleGiftEvent (the gift count view).
 */
public final class ChatFragmentTimerListener implements TimerManager.TimerListener {

    public final ChatFragment fragment;

    public ChatFragmentTimerListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeEnd(String timerKey) {
        this.fragment.handleGiftEvent(timerKey);
    }

    @Override
    public void onExecution(String timerKey, int total) {
        // Each execution tick is passed back to TimerUtils with this listener, the key and the
        // total.
        TimerUtils.startTimer(this, timerKey, total);
    }
}
