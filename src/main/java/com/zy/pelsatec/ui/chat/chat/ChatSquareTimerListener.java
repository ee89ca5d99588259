/*
 * Bridges TimerManager to ChatSquareFragment: when a timer ends, its key goes to
 * onGiftRemoveAction, and each execution is passed with this listener, the key and the total to
 * TimerUtils.startTimer.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

/**
 * Timer listener that hands a finished timer to ChatSquareFragment.onGiftRemoveAction.
 */
public final class ChatSquareTimerListener implements TimerManager.TimerListener {

    public final ChatSquareFragment fragment;

    public ChatSquareTimerListener(ChatSquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeEnd(String timerKey) {
        this.fragment.onGiftRemoveAction(timerKey);
    }

    @Override
    public void onExecution(String timerKey, int total) {
        TimerUtils.startTimer(this, timerKey, total);
    }
}
