package com.zy.pelsatec.ui.chat.chat;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

/**
 * Timer listener that hands a finished timer to ChatFragment.hideGiftTip (the gift risk tip).
 */
public final class ChatFragmentTimeEndListener implements TimerManager.TimerListener {

    public final ChatFragment fragment;

    public ChatFragmentTimeEndListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeEnd(String timerKey) {
        this.fragment.hideGiftTip(timerKey);
    }

    @Override
    public void onExecution(String timerKey, int total) {
        // Each execution tick is passed back to TimerUtils with this listener, the key and the
        // total.
        TimerUtils.startTimer(this, timerKey, total);
    }
}
