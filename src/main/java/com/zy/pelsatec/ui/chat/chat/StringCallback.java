/*
 * DialogCallback for ChatFragment that forwards confirm and cancel to DialogCallbackHelper and
 * hands a result, cast to String, to ChatFragment.onStringResult with the held fragment.
 */
package com.zy.pelsatec.ui.chat.chat;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class StringCallback implements DialogCallback {
    public final ChatFragment fragment;

    public StringCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        DialogCallbackHelper.onConfirm(this);
    }

    @Override
    public final void onResult(Object data) {
        ChatFragment.onStringResult(this.fragment, (String) data);
    }

    @Override
    public final void cancel() {
        DialogCallbackHelper.cancel(this);
    }
}
