package com.zy.pelsatec.ui.chat.chat;

import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Airdrop details callback (open the tapped claimer's user card): its confirm action must be given a String, since it is cast without a check.
 */
public final class ChatFragmentStringDialogListener implements PopCallback {

    public final ChatFragment fragment;

    public ChatFragmentStringDialogListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void define(Object data) {
        this.fragment.openFamilyUserCard((String) data);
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
