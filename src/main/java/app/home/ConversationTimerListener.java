/*
 * Bridges timer callbacks to a conversation fragment: when the timer named by the string ends, the
 * fragment is refreshed through its static helper, while per-tick execution callbacks fall through
 * to the interface's default.
 */
package app.home;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationFragment;

public final class ConversationTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ConversationFragment conversationFragment;

    public ConversationTimerListener(ConversationFragment fragment) {
        this.conversationFragment = fragment;
    }

    @Override
    public final void onTimeEnd(String str) {
        ConversationFragment.refreshFromEvent(this.conversationFragment, str);
    }

    // 沿用接口的默认实现
    @Override
    public void onExecution(String str, int i) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(str, i);
    }
}
