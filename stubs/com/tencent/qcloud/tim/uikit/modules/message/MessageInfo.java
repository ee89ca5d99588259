/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/* One chat row: wraps the IM message plus the display fields the chat list reads and writes. */
public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_LOCATION = 96;
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;
    public static final int MSG_STATUS_REVOKE = 275;

    /* Parsed custom payload of the message (set by holders/filters). */
    public transient Object body;
    /* Parsed cloud custom data (a CloudCustomDataBean once read). */
    public transient Object cloudCustomData;
    /* Prop decoration resolved for the row: a PropBean, or a negative marker int. */
    public transient Object cloudCustomDataProp;

    private String id;
    private long uniqueId;
    private String fromUser;
    private String groupNameCard;
    private String headUrl;
    private int msgType;
    private int status;
    private long msgTime;
    private Object extra;
    private boolean self;
    private boolean group;
    private boolean peerRead;
    private int callType;
    private boolean fate;
    private boolean free;
    private boolean addLabel;
    private boolean animationStarted;
    private boolean aiInspirationReplyGenerating;
    private transient V2TIMMessage timMessage;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getUniqueId() { return uniqueId; }
    public void setUniqueId(long uniqueId) { this.uniqueId = uniqueId; }
    public String getFromUser() { return fromUser; }
    public void setFromUser(String fromUser) { this.fromUser = fromUser; }
    public String getGroupNameCard() { return groupNameCard; }
    public void setGroupNameCard(String groupNameCard) { this.groupNameCard = groupNameCard; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public Object getExtra() { return extra; }
    public void setExtra(Object extra) { this.extra = extra; }
    public boolean isSelf() { return self; }
    public void setSelf(boolean self) { this.self = self; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public boolean isPeerRead() { return peerRead; }
    public void setPeerRead(boolean peerRead) { this.peerRead = peerRead; }
    public int getCallType() { return callType; }
    public void setCallType(int callType) { this.callType = callType; }
    public boolean isFate() { return fate; }
    public void setFate(boolean fate) { this.fate = fate; }
    public boolean isFree() { return free; }
    public void setFree(boolean free) { this.free = free; }
    public boolean isAddLabel() { return addLabel; }
    public void setAddLabel(boolean addLabel) { this.addLabel = addLabel; }
    public boolean isAnimationStarted() { return animationStarted; }
    public void setAnimationStarted(boolean animationStarted) { this.animationStarted = animationStarted; }
    public boolean isAiInspirationReplyGenerating() { return aiInspirationReplyGenerating; }
    public void setAiInspirationReplyGenerating(boolean generating) { this.aiInspirationReplyGenerating = generating; }

    public String getGroupId() {
        return timMessage == null ? null : timMessage.getGroupID();
    }

    public V2TIMMessage getTimMessage() { return timMessage; }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
        if (timMessage != null) {
            id = timMessage.getMsgID();
            group = timMessage.getGroupID() != null && !timMessage.getGroupID().isEmpty();
        }
    }

    /* Drops the row locally: it is marked deleted so lists stop showing it. */
    public boolean remove() {
        status = MSG_STATUS_DELETE;
        return true;
    }
}
