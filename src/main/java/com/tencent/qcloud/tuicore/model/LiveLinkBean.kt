/*
 * Describes a live link session and classifies it as an anchor or audience link. Members with a
 * null or empty userId are dropped before any count, filter or key is made. A session is an anchor
 * link only on an exact sessionType match; it is an audience link when the type is missing, empty
 * or audience_link. Setters are private and nothing in the class assigns them, so values other
 * than the defaults arrive only through reflection or deserialization.
 */
package com.tencent.qcloud.tuicore.model

import java.io.Serializable

class LiveLinkBean : Serializable {

    companion object {
        const val SESSION_TYPE_ANCHOR_LINK = "anchor_link"
        const val SESSION_TYPE_AUDIENCE_LINK = "audience_link"
    }

    var sessionId: String? = null
        private set
    var sessionType: String? = null
        private set
    var sessionVersion: Int = 0
        private set
    var startTime: Long = 0L
        private set
    var memberList: List<LiveLinkMember>? = null
        private set

    var pkCloseInfo: PkCloseInfo? = null
        private set

    fun activeMembers(): List<LiveLinkMember> {
        return memberList.orEmpty().filter { !it.userId.isNullOrEmpty() }
    }

    /**
     * A null currentUserId keeps every active member, because active userIds are never null.
     */
    fun remoteMembers(currentUserId: String?): List<LiveLinkMember> {
        return activeMembers().filter { it.userId != currentUserId }
    }

    /**
     * Joins the active userIds with "|" in list order, so members a then b give "a|b"; reordering
     * the members changes the key.
     */
    fun anchorLinkMemberKey(): String {
        return activeMembers().joinToString("|") { it.userId.orEmpty() }
    }

    /**
     * 主播连麦：session_type 必须存在且完全匹配
     */
    fun isAnchorLink(): Boolean {
        return sessionType == SESSION_TYPE_ANCHOR_LINK
    }

    /**
     * 观众连麦：session_type 缺失、空或 audience_link
     */
    fun isAudienceLink(): Boolean {
        return sessionType.isNullOrEmpty() || sessionType == SESSION_TYPE_AUDIENCE_LINK
    }

    /**
     * Valid only with a sessionId, 1 to 4 active members, and at least one member other than
     * currentUserId; a session holding only the current user fails.
     */
    fun isValidAnchorLink(currentUserId: String?): Boolean {
        return isAnchorLink() &&
                !sessionId.isNullOrEmpty() &&
                activeMembers().size in 1..4 &&
                remoteMembers(currentUserId).isNotEmpty()
    }

    fun isValidAudienceLink(): Boolean {
        return isAudienceLink() &&
                !sessionId.isNullOrEmpty() &&
                activeMembers().isNotEmpty()
    }
}
