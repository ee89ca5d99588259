/*
 * Listener that receives the list of top-message beans for conversations.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces

import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean

interface IConversationCallback {
    fun onTopMsgCallback(list:List<ConversationTopMsgBean>)
}
