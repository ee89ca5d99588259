/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Hands the IM SDK's "message revoked" events to the registered handlers. */
public class MessageRevokedManager extends V2TIMAdvancedMsgListener {
    public interface MessageRevokeHandler {
        void handleInvoke(String msgID, String reason);
    }

    private static final MessageRevokedManager INSTANCE = new MessageRevokedManager();
    private final List<MessageRevokeHandler> mHandlers = new CopyOnWriteArrayList<>();
    private boolean mListening;

    public static MessageRevokedManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addHandler(MessageRevokeHandler handler) {
        if (handler == null || mHandlers.contains(handler)) return;
        mHandlers.add(handler);
        if (!mListening) {
            mListening = true;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
        }
    }

    public void removeHandler(MessageRevokeHandler handler) {
        mHandlers.remove(handler);
    }

    @Override
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
        for (MessageRevokeHandler h : mHandlers) h.handleInvoke(msgID, reason == null ? "" : reason);
    }
}
