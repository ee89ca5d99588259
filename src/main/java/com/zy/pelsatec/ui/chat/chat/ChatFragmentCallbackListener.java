/*
 * Adapts CommonCallback for ChatFragment: the int-and-String result goes, together with the
 * fragment, to ChatFragment.handleCommonCallback, while the int-and-Object overload is handed,
 * with this listener, to CallbackUtils.dispatch.
 */
package com.zy.pelsatec.ui.chat.chat;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

import liveroom.CallbackUtils;

public final class ChatFragmentCallbackListener implements CommonCallback {

    public final ChatFragment fragment;

    public ChatFragmentCallbackListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCallback(int i, String str) {
        ChatFragment.handleCommonCallback(this.fragment, i, str);
    }

    @Override
    public void onCallback(int errorCode, Object data) {
        CallbackUtils.dispatch(this, errorCode, data);
    }
}
