/*
 * Public content and data strings with an explicit no-argument constructor for a self-defined
 * message.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageSelfCustom {

    public String content;
    public String data;

    public MessageSelfCustom() {
    }
}
