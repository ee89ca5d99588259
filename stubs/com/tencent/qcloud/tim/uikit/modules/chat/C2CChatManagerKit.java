/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/* The open one-to-one chat. */
public class C2CChatManagerKit extends ChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    /* Users the signed-in user blocked during this run (the IM stand-in has no block list): their messages
       are not added to the open chat. */
    private final Set<String> mBlocked = new HashSet<>();
    private boolean mSelfLiveStatus;
    private boolean mSelfPartyStatus;
    private String mSelfPartyFrom;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    @Override
    protected void onReceiveMessage(V2TIMMessage msg) {
        if (msg != null && mBlocked.contains(msg.getSender())) return;
        super.onReceiveMessage(msg);
    }

    @Override
    protected void markRead() {
        if (mCurrentChatInfo != null) V2TIMManager.getMessageManager().markC2CMessageAsRead(mCurrentChatInfo.getId(), null);
    }

    public synchronized void addBlack(String userId) {
        if (userId != null) mBlocked.add(userId);
    }

    public synchronized void deleteBlack(String userId) {
        mBlocked.remove(userId);
    }

    public synchronized boolean isBlack(String userId) {
        return mBlocked.contains(userId);
    }

    public void setSelfLiveStatus(boolean live) {
        mSelfLiveStatus = live;
    }

    public boolean getSelfLiveStatus() {
        return mSelfLiveStatus;
    }

    public void setSelfPartyStatus(boolean inParty, String from) {
        mSelfPartyStatus = inParty;
        mSelfPartyFrom = from;
    }

    public boolean getSelfPartyStatus() {
        return mSelfPartyStatus;
    }

    /* Saves a changed message (e.g. one whose sender no longer exists) and refreshes its row. */
    public void modifyNoUserMessage(V2TIMMessage message) {
        if (message != null) modifyMessage(message, null);
    }

    /* Shows a row in the chat with this user when it is the open one. */
    public void sendLocalMessage(MessageInfo message, boolean retry, String userId) {
        ChatInfo open = mCurrentChatInfo;
        if (open == null || !userId.equals(open.getId())) return;
        sendLocalMessage(message, retry);
    }

    /* Marks every one-to-one conversation read (the IM stand-in cannot mark group conversations). */
    public void markAllMessageAsRead(String conversationId, long seq, long time, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<String> users = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getType() == V2TIMConversation.V2TIM_C2C && c.getUnreadCount() > 0) users.add(c.getUserID());
                }
                markEach(users, 0, callback);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    private void markEach(List<String> users, int index, V2TIMCallback callback) {
        if (index >= users.size()) {
            if (callback != null) callback.onSuccess();
            return;
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(users.get(index), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                markEach(users, index + 1, callback);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }
}
