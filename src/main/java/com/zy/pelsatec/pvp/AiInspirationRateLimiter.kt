package com.zy.pelsatec.pvp

/**
 * State lives in memory only and never shrinks except through removeMsgKey, so limits last for the
 * process lifetime.
 */
internal object AiInspirationRateLimiter {
    private val conversationIds = hashSetOf<String>()
    private val msgKeys = hashSetOf<String>()

    @Synchronized
    fun markConversationLimited(conversationId: String) {
        conversationIds.add(conversationId)
    }

    @Synchronized
    fun removeMsgKey(conversationId: String, msgKey: String) {
        msgKeys.remove("$conversationId:$msgKey")
    }

    @Synchronized
    fun isConversationLimited(conversationId: String): Boolean = conversationIds.contains(conversationId)

    @Synchronized
    fun tryAddMsgKey(conversationId: String, msgKey: String): Boolean =
        msgKeys.add("$conversationId:$msgKey")
}
