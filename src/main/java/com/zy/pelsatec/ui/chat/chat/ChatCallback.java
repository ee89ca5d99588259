/*
 * Bridges a room CommonCallback to ChatFragment: the (int, Object) form goes to
 * CommonCallbackHelper, while the (int, String) form calls ChatFragment.onCommonCallback with the
 * held fragment, the code and the text.
 */
package com.zy.pelsatec.ui.chat.chat;

import roomcallback.CommonCallbackHelper;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

public final class ChatCallback implements CommonCallback {
    public final ChatFragment fragment;

    public ChatCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCallback(int errorCode, Object data) {
        CommonCallbackHelper.onCallback(this, errorCode, data);
    }

    @Override
    public final void onCallback(int i, String str) {
        ChatFragment.onCommonCallback(this.fragment, i, str);
    }
}
