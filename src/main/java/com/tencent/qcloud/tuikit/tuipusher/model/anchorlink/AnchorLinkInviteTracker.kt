/*
 * Indexes pending anchor link invites by invite id and by target user id; add fills both maps,
 * removeByInviteId clears both, and null or empty ids count as not found.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

class AnchorLinkInviteTracker {
    private val pendingByInviteId = LinkedHashMap<String, AnchorLinkInviteContext>()
    private val pendingByTargetUserId = LinkedHashMap<String, String>()

    fun add(context: AnchorLinkInviteContext): AnchorLinkInviteContext {
        val inviteId = context.inviteId ?: ""
        // Invites with a null or empty id are returned but never tracked.
        if (inviteId.isEmpty()) return context
        pendingByInviteId[inviteId] = context
        // A later invite to the same target replaces this target's mapping.
        pendingByTargetUserId[context.targetUserId] = inviteId
        return context
    }

    fun clear() {
        pendingByInviteId.clear()
        pendingByTargetUserId.clear()
    }

    fun removeByInviteId(inviteId: String?): AnchorLinkInviteContext? {
        if (inviteId.isNullOrEmpty()) return null
        val context = pendingByInviteId.remove(inviteId) ?: return null
        pendingByTargetUserId.remove(context.targetUserId)
        return context
    }

    fun findByInviteId(inviteId: String?): AnchorLinkInviteContext? {
        if (inviteId.isNullOrEmpty()) return null
        return pendingByInviteId[inviteId]
    }

    fun hasPendingForTarget(targetUserId: String?): Boolean {
        if (targetUserId.isNullOrEmpty()) return false
        return pendingByTargetUserId.containsKey(targetUserId)
    }

    /**
     * Counts by invite id, not by target.
     */
    fun pendingCount(): Int {
        return pendingByInviteId.size
    }
}
