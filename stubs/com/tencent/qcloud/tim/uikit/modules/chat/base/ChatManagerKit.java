/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* The open chat: its target (ChatInfo), the rows on screen (ChatProvider), history paging, sending, revoking, and the
   IM listener that adds incoming messages of this chat and marks its revoked ones. */
public abstract class ChatManagerKit {
    protected static final String TAG = "ChatManagerKit";
    protected static final int MSG_PAGE_COUNT = 20;
    private static final MutableLiveData<NotifyBarrageMessage> FAMILY_RECRUIT = new MutableLiveData<>();

    public ChatProvider mCurrentProvider;
    public boolean mIsMore = true;
    protected ChatInfo mCurrentChatInfo;
    protected boolean mIsLoading;
    private boolean mListening;

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            onReceiveMessage(msg);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            if (mCurrentProvider != null && belongsToChat(msg)) mCurrentProvider.modifyMessage(msg);
        }

        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            if (mCurrentProvider != null) mCurrentProvider.updateMessageRevoked(msgID);
        }
    };

    public static ChatManagerKit getInstanceByChatInfo(ChatInfo chatInfo) {
        if (chatInfo != null && chatInfo.isGroup()) return GroupChatManagerKit.getInstance();
        return C2CChatManagerKit.getInstance();
    }

    /* Family recruit notices, handed to the observers of observerFamilyRecruitMsg. */
    public static void postFamilyRecruitMsg(NotifyBarrageMessage message) {
        FAMILY_RECRUIT.postValue(message);
    }

    public static void observerFamilyRecruitMsg(LifecycleOwner owner, Observer<NotifyBarrageMessage> observer) {
        FAMILY_RECRUIT.observe(owner, observer);
    }

    protected abstract boolean isGroup();

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    /* Opens a chat: a fresh row list and history paging from the newest message. */
    public void setCurrentChatInfo(ChatInfo info) {
        if (info == null) return;
        boolean same = mCurrentChatInfo != null && TextUtils.equals(mCurrentChatInfo.getId(), info.getId())
                && mCurrentChatInfo.getType() == info.getType();
        mCurrentChatInfo = info;
        if (!same || mCurrentProvider == null) {
            mCurrentProvider = new ChatProvider();
            mIsMore = true;
        }
    }

    public ChatProvider getCurrentProvider() {
        return mCurrentProvider;
    }

    public void addMsgListener() {
        if (mListening) return;
        mListening = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
    }

    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        mListening = false;
        mCurrentChatInfo = null;
        mCurrentProvider = null;
        mIsMore = true;
        mIsLoading = false;
    }

    protected boolean belongsToChat(V2TIMMessage msg) {
        if (mCurrentChatInfo == null || msg == null) return false;
        if (isGroup()) return TextUtils.equals(msg.getGroupID(), mCurrentChatInfo.getId());
        return TextUtils.isEmpty(msg.getGroupID()) && TextUtils.equals(msg.getUserID(), mCurrentChatInfo.getId());
    }

    protected void onReceiveMessage(V2TIMMessage msg) {
        if (mCurrentProvider == null || !belongsToChat(msg)) return;
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        if (info != null) mCurrentProvider.addMessageInfo(info);
        markRead();
    }

    protected void markRead() {
    }

    // ---- history ----

    protected void history(V2TIMMessage lastMsg, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String id = mCurrentChatInfo.getId();
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(id, count, lastMsg, callback);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, count, lastMsg, callback);
    }

    /* Loads one page older than lastMessage (the newest page when it is null) to the top of the list; the
       callback gets the provider and whether older messages remain. */
    public void loadChatMessages(MessageInfo lastMessage, UIChatKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "no chat is open");
            return;
        }
        if (mCurrentProvider == null || lastMessage == null) mCurrentProvider = new ChatProvider();
        if (lastMessage != null && !mIsMore) {
            if (callBack != null) callBack.onSuccess(null, false);
            return;
        }
        mIsLoading = true;
        ChatProvider provider = mCurrentProvider;
        history(lastMessage == null ? null : lastMessage.getTimMessage(), MSG_PAGE_COUNT, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                mIsLoading = false;
                mIsMore = messages.size() >= MSG_PAGE_COUNT;
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                provider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, isGroup()), true);
                if (lastMessage == null) markRead();
                if (callBack != null) callBack.onSuccess(provider, mIsMore);
            }

            @Override
            public void onError(int code, String desc) {
                mIsLoading = false;
                if (callBack != null) callBack.onError(TAG, code, desc);
            }
        });
    }

    public MessageInfo getLastMessageInfo() {
        return mCurrentProvider == null ? null : mCurrentProvider.getLastMessageInfo();
    }

    /* Looks the message up in the IM SDK; the callback gets its fresh row. */
    public void findMessages(String msgId, IUIKitCallBack callBack) {
        List<String> ids = new ArrayList<>();
        ids.add(msgId);
        V2TIMManager.getMessageManager().findMessages(ids, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> found) {
                if (callBack == null) return;
                if (found == null || found.isEmpty()) callBack.onError(TAG, -1, "message " + msgId + " not found");
                else callBack.onSuccess(MessageInfoUtil.createMessageInfo(found.get(0)));
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(TAG, code, desc);
            }
        });
    }

    // ---- sending ----

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        sendMessage(message, retry, false, callBack);
    }

    /* Sends to the open chat and shows the row (a retried row stays where it is). The third flag is taken as
       the callers give it; it does not change what is sent. */
    public void sendMessage(MessageInfo message, boolean retry, boolean flag, IUIKitCallBack callBack) {
        if (message == null) return;
        if (mCurrentChatInfo == null) {
            if (callBack != null) callBack.onError(TAG, -1, "no chat is open");
            return;
        }
        V2TIMMessage timMessage = message.getTimMessage();
        if (timMessage == null) {
            message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
            if (callBack != null) callBack.onError(TAG, -1, "this kind of message cannot be sent");
            return;
        }
        message.setSelf(true);
        message.setGroup(isGroup());
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        ChatProvider provider = mCurrentProvider;
        if (provider != null) {
            if (retry) provider.updateMessageInfo(message);
            else provider.addMessageInfo(message);
        }
        String id = mCurrentChatInfo.getId();
        V2TIMManager.getMessageManager().sendMessage(timMessage, isGroup() ? null : id, isGroup() ? id : null, 0, false,
                offlinePushInfo(message), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setTimMessage(sent);
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(sent.getTimestamp());
                        if (provider != null) provider.updateMessageInfo(message);
                        if (callBack != null) callBack.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (provider != null) provider.updateMessageInfo(message);
                        if (callBack != null) callBack.onError(TAG, code, desc);
                    }
                });
    }

    /* The offline push that goes with a message, as the UIKit builds it: the title is the sender's (or the
       group's) name, the text the row's summary, and the ext the payload (OfflineMessageContainerBean) that
       the receiving app reads back from the vendor's notification to open this chat. */
    private V2TIMOfflinePushInfo offlinePushInfo(MessageInfo message) {
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = message.getExtra() == null ? "" : message.getExtra().toString();
        entity.sender = V2TIMManager.getInstance().getLoginUser();
        entity.nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
        entity.faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        entity.sendTime = V2TIMManager.getInstance().getServerTime();
        if (isGroup()) {
            entity.chatType = V2TIMConversation.V2TIM_GROUP;
            entity.sender = mCurrentChatInfo.getId();
            entity.nickname = mCurrentChatInfo.getChatName();
        }
        OfflineMessageContainerBean container = new OfflineMessageContainerBean();
        container.entity = entity;
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setTitle(entity.nickname);
        info.setDesc(entity.content);
        info.setExt(new Gson().toJson(container).getBytes(StandardCharsets.UTF_8));
        info.setAndroidOPPOChannelID("tuikit");
        return info;
    }

    /* Shows a row in the open chat without sending it (the IM stand-in keeps no local-only messages, so it
       is not in the history afterwards). */
    public void sendLocalMessage(MessageInfo message, boolean retry) {
        if (message == null || mCurrentProvider == null) return;
        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        mCurrentProvider.addMessageInfo(message);
    }

    /* Replaces the previous suggestion row with a new one, locally. */
    public void removeOldAndAddHelpThinkMessage(MessageInfo oldInfo, MessageInfo newInfo) {
        if (mCurrentProvider == null) return;
        if (oldInfo != null) mCurrentProvider.deleteMessageInfo(oldInfo);
        sendLocalMessage(newInfo, false);
    }

    /* The IM message changed (e.g. its cloud custom data): saved through the IM SDK and the row refreshed. */
    public void modifyMessage(V2TIMMessage message, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().modifyMessage(message, new V2TIMCompleteCallback<V2TIMMessage>() {
            @Override
            public void onComplete(int code, String desc, V2TIMMessage result) {
                if (code == 0 && mCurrentProvider != null) mCurrentProvider.modifyMessage(result);
                if (callBack == null) return;
                if (code == 0) callBack.onSuccess(result);
                else callBack.onError(TAG, code, desc);
            }
        });
    }

    /* Revokes one's own message through the IM SDK; on success its row turns into the revoke tip, else the error is toasted. */
    public void revokeMessage(int position, MessageInfo messageInfo) {
        if (messageInfo == null || messageInfo.getTimMessage() == null) return;
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (mCurrentProvider != null) mCurrentProvider.updateMessageRevoked(messageInfo.getId());
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc, code);
            }
        });
    }

    /* The IM stand-in cannot delete stored messages: the row leaves the open chat only. */
    public void deleteMessage(V2TIMMessage message) {
        if (mCurrentProvider == null || message == null) return;
        List<MessageInfo> rows = mCurrentProvider.getDataSource();
        for (int i = 0; i < rows.size(); i++) {
            if (TextUtils.equals(rows.get(i).getId(), message.getMsgID())) {
                mCurrentProvider.remove(i);
                return;
            }
        }
    }
}
