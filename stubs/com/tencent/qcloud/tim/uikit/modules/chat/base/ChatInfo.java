/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;

import java.io.Serializable;

/* Who the chat screen talks to: a user (C2C) or a group, with its title and draft. */
public class ChatInfo implements Serializable {
    private String id;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String chatName;
    private String faceUrl;
    private DraftInfo draft;
    private String liveId;
    private String partyRoomId;
    private boolean selfReplied;
    private boolean topChat;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isGroup() { return type == V2TIMConversation.V2TIM_GROUP; }
    public boolean isC2C() { return type == V2TIMConversation.V2TIM_C2C; }
    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public DraftInfo getDraft() { return draft; }
    public void setDraft(DraftInfo draft) { this.draft = draft; }
    public String getLiveId() { return liveId; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getPartyRoomId() { return partyRoomId; }
    public void setPartyRoomId(String partyRoomId) { this.partyRoomId = partyRoomId; }
    public boolean isSelfReplied() { return selfReplied; }
    public void setSelfReplied(boolean selfReplied) { this.selfReplied = selfReplied; }
    public boolean isTopChat() { return topChat; }
    public void setTopChat(boolean topChat) { this.topChat = topChat; }
}
