/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/* Base of the message list: a RecyclerView whose look settings live in the shared Properties. */
public class MessageLayoutUI extends RecyclerView {
    protected final Properties properties = Properties.getInstance();

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* Look settings of the chat rows, shared by the list and its row holders. */
    public static class Properties {
        private static final Properties INSTANCE = new Properties();

        private String avatarHeaddress;
        private String friendAvatarHeaddress;
        private String leftBubbleName;
        private String rightBubbleName;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;
        private int chatContextFontSize;
        private int nameFontColor;
        private int nameFontSize;
        private int leftNameVisibility = View.VISIBLE;
        private int rightNameVisibility = View.GONE;
        private Drawable tipsMessageBubble;
        private int tipsMessageFontColor;
        private int tipsMessageFontSize;
        private boolean isVip;
        private boolean showRead;
        private boolean showReward = true;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public String getAvatarHeaddress() { return avatarHeaddress; }
        public void setAvatarHeaddress(String v) { avatarHeaddress = v; }
        public String getFriendAvatarHeaddress() { return friendAvatarHeaddress; }
        public void setFriendAvatarHeaddress(String v) { friendAvatarHeaddress = v; }
        public String getLeftBubbleName() { return leftBubbleName; }
        public void setLeftBubbleName(String v) { leftBubbleName = v; }
        public String getRightBubbleName() { return rightBubbleName; }
        public void setRightBubbleName(String v) { rightBubbleName = v; }
        public int getLeftChatContentFontColor() { return leftChatContentFontColor; }
        public void setLeftChatContentFontColor(int v) { leftChatContentFontColor = v; }
        public int getRightChatContentFontColor() { return rightChatContentFontColor; }
        public void setRightChatContentFontColor(int v) { rightChatContentFontColor = v; }
        public int getChatContextFontSize() { return chatContextFontSize; }
        public int getNameFontColor() { return nameFontColor; }
        public int getNameFontSize() { return nameFontSize; }
        public int getLeftNameVisibility() { return leftNameVisibility; }
        public int getRightNameVisibility() { return rightNameVisibility; }
        public Drawable getTipsMessageBubble() { return tipsMessageBubble; }
        public int getTipsMessageFontColor() { return tipsMessageFontColor; }
        public int getTipsMessageFontSize() { return tipsMessageFontSize; }
        public boolean getIsVip() { return isVip; }
        public void setIsVip(boolean v) { isVip = v; }
        public boolean isShowRead() { return showRead; }
        public void setShowRead(boolean v) { showRead = v; }
        public boolean isShowReward() { return showReward; }
        public void setShowReward(boolean v) { showReward = v; }

        /* Reward shown on an incoming row: the message's own reward (the stand-in knows no bonus rule). */
        public int getReward(int msgReward, int cupidManReward, int msgFromType, long msgTime) {
            return msgReward;
        }
    }
}
