/*
 * Receives a MessageInfo through one callback, subMoneyMessage.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface ISubMoneyMessageListener {

    void subMoneyMessage(MessageInfo messageInfo);
}
