/*
 * Adapts a dialog's DialogCallback to ChatFragment: confirm and cancel go to DialogCallbackHelper,
 * while a result is cast to Airdrop and passed with the held fragment to
 * ChatFragment.onAirdropResult, so any other result type throws ClassCastException.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class AirdropCallback implements DialogCallback {
    public final ChatFragment fragment;

    public AirdropCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        DialogCallbackHelper.onConfirm(this);
    }

    @Override
    public final void onResult(Object data) {
        ChatFragment.onAirdropResult(this.fragment, (Airdrop) data);
    }

    @Override
    public final void cancel() {
        DialogCallbackHelper.cancel(this);
    }
}
