/*
 * Dialog button listener holding a chat fragment and an Emoji. Confirm passes both to
 * BaseChatFragment.invokeRemoveEmoticon, and cancel passes this listener to
 * DialogCallbacks.ignoreCallback.
 */
package com.pelsatec.base;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final  class EmojiSendListener implements BaseXpopup.ButtonListener {
    public final BaseChatFragment fragment;
    /**
     * Fixed at construction, so each dialog needs its own listener for the emoji it concerns.
     */
    public final Emoji emoji;

    public EmojiSendListener(BaseChatFragment fragment, Emoji emoji) {
        this.fragment = fragment;
        this.emoji = emoji;
    }

    @Override
    public final void onConfirm() {
        BaseChatFragment.invokeRemoveEmoticon(this.fragment, this.emoji);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
