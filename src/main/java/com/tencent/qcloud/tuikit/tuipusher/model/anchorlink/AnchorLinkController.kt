/*
 * Decides when this anchor may invite other anchors into a shared link, and what to do when those
 * invites are answered. prepareInvite checks a request against pending invites, outside busy flags
 * and the current session. recordInviteSent stores the context in the invite tracker once an
 * invite id exists. The accept, reject and timeout handlers remove that entry and return an action
 * for the caller. The session itself is rebuilt only from mic records passed to syncLiveMicRecord.
 * State lives in plain fields with no locking.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

import android.util.Log
import com.tencent.qcloud.tuicore.model.ExtInfo
import com.tencent.qcloud.tuicore.model.LiveLinkBean

private const val ANCHOR_LINK_TAG = "AnchorLinkCtrl"
private const val ANCHOR_LINK_FLOW_TAG = "ANCHOR_LINK_FLOW"
/**
 * Cap on linked anchors, counting this anchor; prepareInvite counts pending invites against it
 * too.
 */
private const val MAX_ANCHOR_LINK_MEMBER_COUNT = 4

class AnchorLinkController {

    /**
     * Null means no link is running; it is set only by syncLiveMicRecord and cleared by that
     * method or by clearSession.
     */
    private var activeSession: AnchorLinkSession? = null
    /**
     * Holds invites that were sent but not yet answered, looked up by invite id or by target.
     */
    private val inviteTracker = AnchorLinkInviteTracker()

    /**
     * Set once an initial invite is accepted and cleared when a mic record is synced or the session is cleared,
     * so only the first accepted initial invite starts the link.
     */
    private var initialAcceptedPendingMicRecord: Boolean = false

    /**
     * Checks run in a fixed order and the first failure wins, so an empty target is reported
     * before a duplicate, and busy flags before capacity. On success the returned context has no
     * invite id yet.
     */
    fun prepareInvite(
        targetUserId: String?,
        extInfo: ExtInfo?,
        isInitialInviteAllowed: Boolean,
        isAudienceLinking: Boolean,
        isPkBusy: Boolean
    ): AnchorLinkInviteDecision {
        val safeTarget = targetUserId.orEmpty()

        if (safeTarget.isEmpty()) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: INVALID_TARGET, userId is empty")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.INVALID_TARGET)
        }

        if (inviteTracker.hasPendingForTarget(safeTarget)) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: DUPLICATE, targetUserId=$safeTarget")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.DUPLICATE)
        }

        if (isAudienceLinking) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: AUDIENCE_LINKING, targetUserId=$safeTarget")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.AUDIENCE_LINKING)
        }

        if (isPkBusy) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: PK_BUSY, targetUserId=$safeTarget")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.PK_BUSY)
        }

        val session = activeSession
        val pendingCount = inviteTracker.pendingCount()
        // Mode depends only on whether a session exists, so an invite sent before the first mic
        // record arrives is still INITIAL.
        val mode = if (session == null) AnchorInviteMode.INITIAL else AnchorInviteMode.ADDITIONAL

        Log.i(ANCHOR_LINK_TAG, "prepareInvite targetUserId=$safeTarget " +
                "initialAllowed=$isInitialInviteAllowed session=${session != null} " +
                "pendingCount=$pendingCount mode=$mode")

        // isInitialInviteAllowed is consulted only for the first initial invite; once one is
        // pending, later initial invites skip this check.
        val isInitialNotReady = mode == AnchorInviteMode.INITIAL &&
                pendingCount == 0 &&
                !isInitialInviteAllowed
        if (isInitialNotReady) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: NOT_READY, targetUserId=$safeTarget")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.NOT_READY)
        }

        // ADDITIONAL mode: reject if target is already an active member
        if (mode == AnchorInviteMode.ADDITIONAL && session != null &&
            session.memberUserIds.contains(safeTarget)
        ) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: DUPLICATE (already in session), targetUserId=$safeTarget")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.DUPLICATE)
        }

        // Without a session this anchor counts as one member. Example: no session and two pending
        // gives 1 + 2 = 3, which is allowed. Three pending gives 4, which reaches the cap and is
        // LINK_FULL.
        val activeOrSelfCount = session?.memberUserIds?.size ?: 1
        if (activeOrSelfCount + pendingCount >= MAX_ANCHOR_LINK_MEMBER_COUNT) {
            Log.w(ANCHOR_LINK_TAG, "prepareInvite REJECTED: LINK_FULL, " +
                    "activeOrSelfCount=$activeOrSelfCount pendingCount=$pendingCount")
            return AnchorLinkInviteDecision(false, reason = AnchorInviteRejectReason.LINK_FULL)
        }

        Log.i(ANCHOR_LINK_TAG, "prepareInvite ALLOWED targetUserId=$safeTarget mode=$mode")
        // The link id from extInfo wins; otherwise the session's mic id is reused, and both may be
        // null.
        val linkId = extInfo?.linkId ?: session?.micId

        return AnchorLinkInviteDecision(
            true,
            inviteContext = AnchorLinkInviteContext(safeTarget, linkId, extInfo, mode)
        )
    }

    /**
     * Stores a copy carrying the invite id so that later accept, reject or timeout calls can find
     * it. Returns what the tracker's add returns, or null if either argument is missing.
     */
    fun recordInviteSent(context: AnchorLinkInviteContext?, inviteId: String?): AnchorLinkInviteContext?
    {
        if (context == null || inviteId.isNullOrEmpty()) {
            Log.w(ANCHOR_LINK_FLOW_TAG, "recordInviteSent FAILED context=null or inviteId=null")
            return null
        }
        val result = inviteTracker.add(context.copy(inviteId = inviteId))
        Log.i(ANCHOR_LINK_FLOW_TAG, "recordInviteSent inviteId=$inviteId targetUserId=${context.targetUserId} mode=${context.mode}")
        return result
    }

    /**
     * Drops a pending invite without choosing any follow-up action; it logs only when an entry was
     * found.
     */
    fun removeInvite(inviteId: String?): AnchorLinkInviteContext? {
        val result = inviteTracker.removeByInviteId(inviteId)
        if (result != null) {
            Log.i(ANCHOR_LINK_FLOW_TAG, "removeInvite inviteId=$inviteId targetUserId=${result.targetUserId}")
        }
        return result
    }

    /**
     * Passing false keeps pending invites, but because the session and flag are reset, a later
     * accepted INITIAL invite can start a new link.
     */
    fun clearSession(clearPending: Boolean = true) {
        Log.i(ANCHOR_LINK_FLOW_TAG, "clearSession clearPending=$clearPending activeSession=${activeSession != null}")
        activeSession = null
        initialAcceptedPendingMicRecord = false
        if (clearPending) {
            inviteTracker.clear()
        }
    }

    /**
     * Returns false when there is no session, when the id is empty, or when the id is this
     * anchor's own.
     */
    fun shouldTreatRemoteStopAsMemberLeave(leftUserId: String?): Boolean {
        val session = activeSession ?: return false
        val userId = leftUserId.orEmpty()
        if (userId.isEmpty() || userId == session.currentUserId) {
            return false
        }
        // 3+ members: any non-current member leaving is a member leave
        val otherCount = session.memberUserIds.count { it != session.currentUserId }
        // Example: members self, A and B give otherCount 2, so a stop from A is a leave, but a
        // stop from non-member C is not.
        if (otherCount > 1 && session.memberUserIds.contains(userId)) {
            return true
        }
        // 2-member: a stop from anyone other than the single peer counts as a member leave
        if (otherCount == 1) {
            // first cannot throw here, because otherCount 1 guarantees exactly one other member.
            val peerUserId = session.memberUserIds.first { it != session.currentUserId }
            return peerUserId != userId
        }
        // Reached when this anchor is alone, or with 3+ members when the id is not a member.
        return false
    }

    /**
     * Rebuilds activeSession from an anchor-link mic record.
     * Clears the session when the record is missing, not an anchor link, or has no active members.
     */
    fun syncLiveMicRecord(liveLinkBean: LiveLinkBean?, currentUserId: String?) {
        if (liveLinkBean == null || !liveLinkBean.isAnchorLink || liveLinkBean.activeMembers().isEmpty()) {
            activeSession = null
            return
        }

        // Null and empty user ids are dropped, and order follows activeMembers.
        val members = liveLinkBean.activeMembers()
            .mapNotNull { it.userId }
            .filter { it.isNotEmpty() }
            .toMutableList()

        val current = currentUserId.orEmpty()
        // Example: a record listing [A, B] with current user C gives [C, A, B], so member counts
        // include this anchor.
        if (current.isNotEmpty() && !members.contains(current)) {
            members.add(0, current)
        }

        // Null when this anchor is the only member.
        val currentPeerUserId = members.firstOrNull { it != current }

        // sessionId falls back to empty, while linkSessionId keeps the raw value, which may be
        // null.
        activeSession = AnchorLinkSession(
            sessionId = liveLinkBean.sessionId.orEmpty(),
            linkSessionId = liveLinkBean.sessionId,
            sessionVersion = liveLinkBean.sessionVersion,
            memberUserIds = members,
            currentPeerAnchorUserId = currentPeerUserId,
            currentUserId = currentUserId
        )
        // A synced record closes the window between an accepted initial invite and its mic record.
        initialAcceptedPendingMicRecord = false
    }

    /**
     * Called on invite accept. Removes the pending invite and decides the next link action.
     */
    fun onInviteAccepted(inviteId: String?): AnchorLinkSignalResult {
        // An unknown or already removed id yields FALLBACK with no context, so a repeated callback
        // for the same id does nothing further.
        val taskContext = inviteTracker.removeByInviteId(inviteId)
            ?: run {
                Log.w(ANCHOR_LINK_FLOW_TAG, "onInviteAccepted FALLBACK inviteId=$inviteId")
                return AnchorLinkSignalResult(AnchorLinkSignalAction.FALLBACK)
            }

        val result = when (taskContext.mode) {
            AnchorInviteMode.INITIAL -> {
                // Example: two INITIAL invites are accepted before any mic record. The first gets
                // START_INITIAL_LINK and sets the flag; the second gets WAIT_FOR_MIC_RECORD.
                if (activeSession == null && !initialAcceptedPendingMicRecord) {
                    initialAcceptedPendingMicRecord = true
                    AnchorLinkSignalResult(AnchorLinkSignalAction.START_INITIAL_LINK, taskContext)
                } else {
                    AnchorLinkSignalResult(AnchorLinkSignalAction.WAIT_FOR_MIC_RECORD, taskContext)
                }
            }
            AnchorInviteMode.ADDITIONAL -> {
                AnchorLinkSignalResult(AnchorLinkSignalAction.WAIT_FOR_MIC_RECORD, taskContext)
            }
        }

        Log.i(ANCHOR_LINK_FLOW_TAG, "onInviteAccepted inviteId=$inviteId mode=${taskContext.mode} action=${result.action}")
        return result
    }

    /**
     * Called on invite reject or timeout. Determines how to clean up pending invite state.
     */
    fun onInviteRejected(inviteId: String?): AnchorLinkSignalResult {
        val taskContext = inviteTracker.removeByInviteId(inviteId)
            ?: run {
                Log.w(ANCHOR_LINK_FLOW_TAG, "onInviteRejected FALLBACK inviteId=$inviteId")
                return AnchorLinkSignalResult(AnchorLinkSignalAction.FALLBACK)
            }

        val result = when (taskContext.mode) {
            AnchorInviteMode.INITIAL -> {
                // Clear the initial pending state only when there is no session, no accepted initial invite
                // and no other invite still pending.
                val noneRemaining = activeSession == null &&
                        !initialAcceptedPendingMicRecord &&
                        inviteTracker.pendingCount() == 0
                // The count is taken after this invite was removed. Example: with two initial
                // invites pending, one rejection leaves one, so the result is
                // CLEAR_ADDITIONAL_PENDING.
                if (noneRemaining) {
                    AnchorLinkSignalResult(AnchorLinkSignalAction.CLEAR_INITIAL_PENDING, taskContext)
                } else {
                    // Other invites still pending (or guard already engaged); just release this one.
                    AnchorLinkSignalResult(AnchorLinkSignalAction.CLEAR_ADDITIONAL_PENDING, taskContext)
                }
            }
            AnchorInviteMode.ADDITIONAL -> {
                AnchorLinkSignalResult(AnchorLinkSignalAction.CLEAR_ADDITIONAL_PENDING, taskContext)
            }
        }

        Log.i(ANCHOR_LINK_FLOW_TAG, "onInviteRejected inviteId=$inviteId mode=${taskContext.mode} action=${result.action}")
        return result
    }

    /** Same strategy as reject */
    fun onInviteTimeout(inviteId: String?): AnchorLinkSignalResult = onInviteRejected(inviteId)

    /**
     * An accepted invite alone does not make this true; only a synced mic record does.
     */
    val hasActiveAnchorSession: Boolean
        get() = activeSession != null

    fun isActiveMember(userId: String?): Boolean {
        if (userId.isNullOrEmpty()) return false
        // This anchor counts as a member once a session exists with its id, since
        // syncLiveMicRecord adds it.
        return activeSession?.memberUserIds?.contains(userId) == true
    }

    /**
     * 0 without a session; otherwise it includes this anchor whenever its id was known at sync.
     */
    val activeMemberCount: Int
        get() = activeSession?.memberUserIds?.size ?: 0

    /**
     * Counts invites that were sent and not yet answered, removed or cleared.
     */
    fun pendingInviteCount(): Int = inviteTracker.pendingCount()
}
