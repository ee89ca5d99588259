/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.PanelSwitchHelper;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener;

/*
 * Chat screen body: the message list filled from the chat manager of the open chat, the
 * long-press copy/delete actions, and the panel switch helper. (The input bar, title bar and
 * the other child views of the real layout are not part of this stand-in.)
 */
public class ChatLayout extends ChatLayoutUI {
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private ChatManagerKit mChatManager;
    private OnPanelChangeListener mOnPanelChangeListener;
    private PanelSwitchHelper mPanelSwitchHelper;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMessageLayout().setAdapter(mAdapter);
        getMessageLayout().setLoadMoreMessageHandler(() -> {
            if (mAdapter.isMore()) loadMessages(mAdapter.getItem(1));
        });
        getMessageLayout().setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo messageInfo) {
                if (messageInfo == null || messageInfo.getExtra() == null) return;
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
                if (mChatManager == null || messageInfo == null) return;
                if (messageInfo.getTimMessage() != null) mChatManager.deleteMessage(messageInfo.getTimMessage());
                ChatProvider provider = mChatManager.getCurrentProvider();
                if (provider != null) provider.deleteMessageInfo(messageInfo);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
            }

            @Override
            public void onReplyMessageClick(int position, MessageInfo messageInfo) {
            }

            @Override
            public void onLikeEmoticon(MessageInfo messageInfo) {
            }
        });
    }

    /* Opens the chat: picks its chat manager and loads the newest page of messages. */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo == null) return;
        mChatManager = ChatManagerKit.getInstanceByChatInfo(chatInfo);
        mChatManager.setCurrentChatInfo(chatInfo);
        loadMessages(null);
    }

    private void loadMessages(MessageInfo lastMessage) {
        if (mChatManager == null) return;
        mChatManager.loadChatMessages(lastMessage, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean more) {
                if (data instanceof ChatProvider) {
                    mAdapter.setDataSource((ChatProvider) data);
                    if (lastMessage == null) getMessageLayout().scrollToEnd();
                }
                mAdapter.setMore(more);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public ChatManagerKit getChatManager() {
        return mChatManager;
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public void setOnPanelChangeListener(OnPanelChangeListener listener) {
        mOnPanelChangeListener = listener;
        mPanelSwitchHelper = null;
    }

    public PanelSwitchHelper getPanelSwitchHelper() {
        if (mPanelSwitchHelper == null) {
            PanelSwitchHelper.Builder b = new PanelSwitchHelper.Builder(null, this);
            if (mOnPanelChangeListener != null) b.addPanelChangeListener(mOnPanelChangeListener);
            mPanelSwitchHelper = b.build();
        }
        return mPanelSwitchHelper;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
