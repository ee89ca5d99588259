package com.zy.pelsatec.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Airdrop dialog callback (send the chosen airdrop): the confirm action must be given an Airdrop, since it is cast without a check.
 */
public final class AirdropDialogListener implements PopCallback {

    public final ChatFragment fragment;

    public AirdropDialogListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void define(Object data) {
        this.fragment.openAirdropDialog((Airdrop) data);
    }

    @Override
    public void dialogDismiss() {
        // Dismiss and cancel are handed to PopManager2 with this callback.
        PopManager2.dialogDismiss(this);
    }

    @Override
    public void cancel() {
        PopManager2.cancel(this);
    }
}
