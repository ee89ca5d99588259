/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.event;

import com.tencent.imsdk.v2.V2TIMMessage;

/* Outcome of one send, tagged with the ticket of the screen that sent it. */
public class SendMessageEvent {
    private final String ticketId;
    private V2TIMMessage v2TIMMessage;
    private int code;
    private String desc;

    public SendMessageEvent(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketId() { return ticketId; }
    public boolean isThisPage(String ticketId) { return this.ticketId != null && this.ticketId.equals(ticketId); }
    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }
    public void setV2TIMMessage(V2TIMMessage message) { this.v2TIMMessage = message; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    @Override
    public String toString() {
        return "SendMessageEvent(ticketId=" + ticketId + ", code=" + code + ", desc=" + desc + ")";
    }
}
