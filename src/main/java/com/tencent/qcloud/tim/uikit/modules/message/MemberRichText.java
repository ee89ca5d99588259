/*
 * Public-field record of a sender and receiver id, their nicknames, a text content and an int
 * family id.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MemberRichText {

    public long userId;
    public long toUserId;
    public String content;

    public int familyId;
    public String nickName;  //发送人昵称
    public String toNickName; //接收人昵称

}
