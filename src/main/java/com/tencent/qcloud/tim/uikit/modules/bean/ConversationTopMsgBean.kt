/*
 * Models one top-of-list message entry. Identity rests only on conversationId, while ordering uses
 * type and then msgTime, so entries equal by id may still sort apart.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

/**
 * 消息页-顶部消息
 */
class ConversationTopMsgBean : Comparable<ConversationTopMsgBean> {
    var type = 0
    var conversationId: String? = null
    var msgUserId: String? = null
    var msgUserName = ""
    var userAvatar: String? = null
    var msgTime: Long = 0
    var bannerBean: Any? = null
    var online = false

    /**
     * Requires an exact class match, and two entries with null ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ConversationTopMsgBean::class.java) return false
        other as ConversationTopMsgBean
        return conversationId == other.conversationId
    }

    /**
     * Ascending order: type 0 comes before type 1, and within equal type the smaller msgTime comes
     * first.
     */
    override fun compareTo(other: ConversationTopMsgBean): Int {
        return compareValuesBy(this, other, { it.type }, { it.msgTime })
    }

    override fun hashCode(): Int {
        return conversationId?.hashCode() ?: 0
    }
}
