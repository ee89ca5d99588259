/*
 * Single-method callback that receives a MessageInfo from whoever triggers it.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface OnSendMessageListener {
    void onSendMessage(MessageInfo messageInfo);
}
