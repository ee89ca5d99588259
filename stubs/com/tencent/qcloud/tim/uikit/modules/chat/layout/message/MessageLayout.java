/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/* The chat message list: a RecyclerView over a MessageListAdapter that asks for older messages at the top and builds the long-press actions. */
public class MessageLayout extends MessageLayoutUI {
    /* Row callbacks; every one is optional. */
    public interface OnItemClickListener {
        default void onMessageClick(View view, int position, MessageInfo messageInfo) { }
        default void onMessageLongClick(View view, int position, MessageInfo messageInfo) { }
        default void onMessageNameClick(View view, int position, MessageInfo messageInfo) { }
        default void onMessageContentClick(MessageInfo messageInfo, String content, String extra) { }
        default void onMessageIntentClick(View view, int position, String intent) { }
        default void onMessageIntentClick(View view, int position, String intent, String params) { }
        default void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String url) { }
        default void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String url) { }
        default void onMessageExpandClick(View view, int position, int type, int a, int b) { }
        default void onMessageReply(View view, int position, int type, String data) { }
        default void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) { }
        default void onUserIconClick(View view, int position, MessageInfo messageInfo) { }
        default void onUserIconLongClick(View view, int position, MessageInfo messageInfo) { }
        default void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) { }
        default void sendMessageClick(View view, int position, MessageInfo messageInfo, String text) { }
        default void sendProfileQuestionGuideMessageClick(View view, int position, MessageInfo messageInfo, String text) { }
        default void onCallClick(int type) { }
        default void onFamilyNameClick(int id) { }
    }

    /* What the long-press actions do; set by the chat screen. */
    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo messageInfo);
        void onDeleteMessageClick(int position, MessageInfo messageInfo);
        void onRevokeMessageClick(int position, MessageInfo messageInfo);
        void onReplyMessageClick(int position, MessageInfo messageInfo);
        void onLikeEmoticon(MessageInfo messageInfo);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    /* Own messages can be revoked within this many seconds. */
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private OnItemClickListener mOnItemClickListener;
    private OnPopActionClickListener mOnPopActionClickListener;
    private OnLoadMoreHandler mHandler;
    private IMChatCardListener mChatCardListener;
    private LifecycleOwner mLifecycleOwner;
    private String mCardData;
    private final List<PopMenuAction> mPopActions = new ArrayList<>();

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && mHandler != null) {
                    mHandler.loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof MessageListAdapter) {
            MessageListAdapter a = (MessageListAdapter) adapter;
            if (mOnItemClickListener != null) a.setOnItemClickListener(mOnItemClickListener);
            if (mLifecycleOwner != null) a.setLifecycleOwner(mLifecycleOwner);
        }
    }

    @Override
    public MessageListAdapter getAdapter() {
        Adapter a = super.getAdapter();
        return a instanceof MessageListAdapter ? (MessageListAdapter) a : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (getAdapter() != null) getAdapter().setOnItemClickListener(listener);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    public OnPopActionClickListener getPopActionClickListener() {
        return mOnPopActionClickListener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public void setIChatCardListener(IMChatCardListener listener) {
        mChatCardListener = listener;
    }

    public IMChatCardListener getIChatCardListener() {
        return mChatCardListener;
    }

    /* JSON of the peer's card, shown by the card row. */
    public void setCardData(String json) {
        mCardData = json;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public String getCardData() {
        return mCardData;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        if (getAdapter() != null) getAdapter().setLifecycleOwner(owner);
    }

    public void setAvatarHeaddress(String url) { properties.setAvatarHeaddress(url); }
    public void setFriendAvatarHeaddress(String url) { properties.setFriendAvatarHeaddress(url); }
    public void setLeftBubbleName(String name) { properties.setLeftBubbleName(name); }
    public void setRightBubbleName(String name) { properties.setRightBubbleName(name); }
    public void setLeftChatContentFontColor(int color) { properties.setLeftChatContentFontColor(color); }
    public void setRightChatContentFontColor(int color) { properties.setRightChatContentFontColor(color); }
    public void setIsVip(boolean vip) { properties.setIsVip(vip); }
    public void setShowRead(boolean show) { properties.setShowRead(show); }
    public void setShowReward(boolean show) { properties.setShowReward(show); }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /* True when the list shows its last row (or cannot scroll further down). */
    public boolean isAtBottomForAutoScroll() {
        return !canScrollVertically(1);
    }

    /* Builds the long-press actions for one message: copy (text), delete, revoke (own, recent), reply, collect (images and faces). */
    public void initPopActions(MessageInfo msg) {
        mPopActions.clear();
        if (msg == null) return;
        Context c = getContext();
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            mPopActions.add(action(c.getString(R.string.copy_action), (pos, data) -> {
                if (mOnPopActionClickListener != null) mOnPopActionClickListener.onCopyClick(pos, (MessageInfo) data);
            }));
        }
        mPopActions.add(action(c.getString(R.string.delete_action), (pos, data) -> {
            if (mOnPopActionClickListener != null) mOnPopActionClickListener.onDeleteMessageClick(pos, (MessageInfo) data);
        }));
        long now = System.currentTimeMillis() / 1000;
        if (msg.isSelf() && msg.getStatus() != MessageInfo.MSG_STATUS_SEND_FAIL && now - msg.getMsgTime() < REVOKE_LIMIT_SECONDS) {
            mPopActions.add(action(c.getString(R.string.revoke_action), (pos, data) -> {
                if (mOnPopActionClickListener != null) mOnPopActionClickListener.onRevokeMessageClick(pos, (MessageInfo) data);
            }));
        }
        mPopActions.add(action(c.getString(R.string.replay_action), (pos, data) -> {
            if (mOnPopActionClickListener != null) mOnPopActionClickListener.onReplyMessageClick(pos, (MessageInfo) data);
        }));
        if (msg.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE || msg.getMsgType() == MessageInfoUtil.MSG_TYPE_CUSTOM_FACE) {
            mPopActions.add(action(c.getString(R.string.collect_action), (pos, data) -> {
                if (mOnPopActionClickListener != null) mOnPopActionClickListener.onLikeEmoticon((MessageInfo) data);
            }));
        }
    }

    public List<PopMenuAction> getPopActions() {
        return mPopActions;
    }

    private static PopMenuAction action(String name, PopMenuAction.PopActionClickListener listener) {
        PopMenuAction a = new PopMenuAction();
        a.setActionName(name);
        a.setActionClickListener(listener);
        return a;
    }
}
