/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.io.Serializable;

/* Quote preview of the message being replied to (part of the cloud custom data JSON). */
public class ReplyPreviewBean implements Serializable {
    private int version;
    private String messageAbstract;
    private String messageSender;
    private int messageType;
    private int revokeState;
    private boolean replyMessage;

    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    public String getMessageAbstract() { return messageAbstract; }
    public void setMessageAbstract(String messageAbstract) { this.messageAbstract = messageAbstract; }
    public String getMessageSender() { return messageSender; }
    public void setMessageSender(String messageSender) { this.messageSender = messageSender; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public int getRevokeState() { return revokeState; }
    public void setRevokeState(int revokeState) { this.revokeState = revokeState; }
    public boolean isReplyMessage() { return replyMessage; }
    public void setReplyMessage(boolean replyMessage) { this.replyMessage = replyMessage; }
}
