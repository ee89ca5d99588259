/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* One row of the conversation list. */
public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {
    /* List sort mode shared by the conversation screens (1 = the alternative order). */
    public static int SHOW_SORT = 1; // 1: by time, the sort a new session starts with (as logging out sets it)

    private String id;
    private String conversationId;
    private String userId;
    private String title;
    private int type = V2TIMConversation.V2TIM_C2C;
    private int unRead;
    private boolean top;
    private boolean select;
    private int statusType;
    private long logoutTime;
    private boolean readInvisible;
    private boolean familyGroup;
    private boolean familyEntryItem;
    private boolean chatSquareEntryItem;
    private DraftInfo draft;
    private MessageInfo lastMessage;
    private List<Object> iconUrlList = new ArrayList<>();
    private long orderKey;
    /* Text shown for the conversation on a square tab, and the avatar url shown for a user tab. */
    private String atInfoText;
    private String avatar;
    private transient V2TIMConversation conversation;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isGroup() { return type == V2TIMConversation.V2TIM_GROUP; }
    public boolean isC2C() { return type == V2TIMConversation.V2TIM_C2C; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public int getStatusType() { return statusType; }
    public void setStatusType(int statusType) { this.statusType = statusType; }
    public long getLogoutTime() { return logoutTime; }
    public void setLogoutTime(long logoutTime) { this.logoutTime = logoutTime; }
    public boolean isReadInvisible() { return readInvisible; }
    public void setReadInvisible(boolean readInvisible) { this.readInvisible = readInvisible; }
    public boolean isFamilyGroup() { return familyGroup; }
    public void setFamilyGroup(boolean familyGroup) { this.familyGroup = familyGroup; }
    public boolean isFamilyEntryItem() { return familyEntryItem; }
    public void setFamilyEntryItem(boolean familyEntryItem) { this.familyEntryItem = familyEntryItem; }
    public boolean isChatSquareEntryItem() { return chatSquareEntryItem; }
    public void setChatSquareEntryItem(boolean chatSquareEntryItem) { this.chatSquareEntryItem = chatSquareEntryItem; }
    public DraftInfo getDraft() { return draft; }
    public void setDraft(DraftInfo draft) { this.draft = draft; }
    public MessageInfo getLastMessage() { return lastMessage; }
    public void setLastMessage(MessageInfo lastMessage) { this.lastMessage = lastMessage; }
    public List<Object> getIconUrlList() { return iconUrlList; }
    public void setIconUrlList(List<Object> iconUrlList) { this.iconUrlList = iconUrlList; }
    /* Sort key of the IM conversation (larger = more recent). */
    public V2TIMConversation getConversation() { return conversation; }
    public void setConversation(V2TIMConversation conversation) { this.conversation = conversation; }
    public long getOrderKey() { return orderKey; }
    public void setOrderKey(long orderKey) { this.orderKey = orderKey; }
    public String getAtInfoText() { return atInfoText; }
    public void setAtInfoText(String atInfoText) { this.atInfoText = atInfoText; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }

    /* List order: pinned rows first, then the most recent last message first. */
    @Override
    public int compareTo(ConversationInfo other) {
        if (top != other.top) return top ? -1 : 1;
        long a = lastMessage == null ? 0 : lastMessage.getMsgTime();
        long b = other.lastMessage == null ? 0 : other.lastMessage.getMsgTime();
        return Long.compare(b, a);
    }
}
