/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/* The message list a chat screen shows. */
public interface IChatProvider {
    List<MessageInfo> getDataSource();

    boolean addMessageList(List<MessageInfo> messages, boolean front);

    boolean deleteMessageList(List<MessageInfo> messages);

    boolean updateMessageList(List<MessageInfo> messages);
}
