/*
 * Listener that receives one ConversationInfo through onDataCallback.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

interface IConversationNextCallback {
    fun onDataCallback(conversation:ConversationInfo)
}
