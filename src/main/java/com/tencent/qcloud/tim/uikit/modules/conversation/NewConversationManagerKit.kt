/*
 * Keeps one shared instance that adds itself as a handler to the message-revoke manager when it is
 * built.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.tencent.qcloud.tim.uikit.modules.message.MessageRevokedManager

class NewConversationManagerKit : MessageRevokedManager.MessageRevokeHandler {

    companion object {
        /**
         * Built when the class loads, which runs init and registers it.
         */
        private val instance = NewConversationManagerKit()

        fun getInstance(): NewConversationManagerKit {
            return instance
        }
    }

    init {
        init()
    }

    private fun init() {
        MessageRevokedManager.getInstance().addHandler(this)
    }

    /**
     * Returns the same shared companion instance.
     */
    fun getInstance(): NewConversationManagerKit {
        return instance
    }


    override fun handleInvoke(msgID: String?, reason: String) {

    }


}
