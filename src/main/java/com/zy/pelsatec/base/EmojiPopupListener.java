/*
 * Handles confirm and cancel for a popup about one emoji. Confirming passes the fragment and emoji
 * to BaseChatFragment.dispatchDeleteEmoji, and cancelling dismisses the popup through PopupUtils
 * with this listener.
 */
package com.zy.pelsatec.base;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class EmojiPopupListener implements BaseXpopup.ClickListener {
    public final BaseChatFragment fragment;
    public final Emoji emoji;

    public EmojiPopupListener(BaseChatFragment baseChatFragment, Emoji emoji) {
        this.fragment = baseChatFragment;
        this.emoji = emoji;
    }

    @Override
    public final void onConfirm() {
        BaseChatFragment.dispatchDeleteEmoji(fragment, emoji);
    }

    @Override
    public void cancel() {
        PopupUtils.dismissPopup(this);
    }
}
