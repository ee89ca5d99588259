/*
 * Tracks a single fate-video match through IDLE, MATCHING, RINGING and CANCELLED, with a confirmed
 * target user and a prepared room attached while matching. Every public method is synchronized on
 * the instance, so each transition checks and updates the fields as one step. Callers keep the
 * session id that beginSession or matchUser returned and pass it back, and any call with an
 * outdated id is refused. Id 0 is never issued and serves as the refusal value.
 */
package com.zy.pelsatec.helper

/**
 * Owns the fate-video match session and its ringing state.
 */
class FateVideoMatchSessionState {

    enum class Phase {
        IDLE,
        MATCHING,
        RINGING,
        CANCELLED
    }

    /**
     * Copy of the session taken by cancel just before its phase is overwritten.
     */
    data class Snapshot(
        val sessionId: Long,
        val phase: Phase,
        val targetUserId: String,
        val roomId: Int
    )

    private var sessionId: Long = 0L
    private var phase: Phase = Phase.IDLE
    private var targetUserId: String = ""
    private var roomId: Int = 0
    /**
     * Set by confirmMatch or bindMatchedUser and cleared by resetRoom and every transition that
     * leaves MATCHING or RINGING.
     */
    private var matchConfirmed: Boolean = false
    private var accepted: Boolean = false

    @Synchronized
    fun beginSession(): Long {
        // A new session cannot start while ringing or while a cancel is waiting for finishCancel;
        // calling it in MATCHING discards the current session.
        if (phase == Phase.RINGING || phase == Phase.CANCELLED) {
            return 0L
        }
        // Ids run 1, 2, 3 and wrap from Long.MAX_VALUE back to 1, so 0 is never a valid id.
        sessionId = if (sessionId == Long.MAX_VALUE) 1L else sessionId + 1L
        phase = Phase.MATCHING
        targetUserId = ""
        roomId = 0
        matchConfirmed = false
        accepted = false
        return sessionId
    }

    @Synchronized
    fun confirmMatch(targetUserId: String?): Long {
        if (phase != Phase.MATCHING || matchConfirmed || targetUserId.isNullOrBlank()) {
            return 0L
        }
        val currentTarget = this.targetUserId
        // A target already bound by bindMatchedUser or kept by resetRoom blocks confirmation of a
        // different user.
        if (currentTarget.isNotBlank() && currentTarget != targetUserId) {
            return 0L
        }
        this.targetUserId = targetUserId
        matchConfirmed = true
        return sessionId
    }

    @Synchronized
    fun prepareRoom(currentSessionId: Long, targetUserId: String?, preparedRoomId: Int): Boolean {
        if (
            currentSessionId != sessionId ||
            phase != Phase.MATCHING ||
            !matchConfirmed ||
            targetUserId.isNullOrBlank() ||
            this.targetUserId != targetUserId ||
            preparedRoomId <= 0
        ) {
            return false
        }
        // The target and session checks above make sure the room only attaches to the confirmed
        // match of the current session.
        roomId = preparedRoomId
        return true
    }

    @Synchronized
    fun resetRoom(currentSessionId: Long): Boolean {
        if (currentSessionId != sessionId || phase != Phase.MATCHING) {
            return false
        }
        // The target user is kept, so a later confirmMatch accepts only that same user again.
        matchConfirmed = false
        roomId = 0
        return true
    }

    @Synchronized
    fun isSessionAlive(currentSessionId: Long): Boolean {
        // True only for the current id in MATCHING or RINGING, so it is false after cancel, accept
        // or either end.
        return currentSessionId == sessionId &&
            (phase == Phase.MATCHING || phase == Phase.RINGING)
    }

    @Synchronized
    fun isMatchingOrRinging(currentSessionId: Long): Boolean {
        return currentSessionId == sessionId &&
            (phase == Phase.MATCHING || phase == Phase.RINGING)
    }

    @Synchronized
    fun isCancelled(currentSessionId: Long): Boolean {
        return currentSessionId == sessionId && phase == Phase.CANCELLED
    }

    @Synchronized
    fun cancel(): Snapshot? {
        if (phase != Phase.MATCHING && phase != Phase.RINGING) {
            return null
        }
        return Snapshot(
            sessionId = sessionId,
            phase = phase,
            targetUserId = targetUserId,
            roomId = roomId
        ).also {
            // The session stays CANCELLED, blocking beginSession, until finishCancel is called
            // with this snapshot's id.
            phase = Phase.CANCELLED
            matchConfirmed = false
            accepted = false
        }
    }

    @Synchronized
    fun startRinging(targetUserId: String?, roomId: Int): Long {
        if (
            phase != Phase.MATCHING ||
            !matchConfirmed ||
            targetUserId.isNullOrBlank() ||
            this.targetUserId != targetUserId ||
            this.roomId != roomId ||
            roomId <= 0
        ) {
            return 0L
        }
        phase = Phase.RINGING
        return sessionId
    }

    @Synchronized
    fun finishCancel(currentSessionId: Long): Boolean {
        if (currentSessionId != sessionId || phase != Phase.CANCELLED) {
            return false
        }
        phase = Phase.IDLE
        matchConfirmed = false
        accepted = false
        return true
    }

    @Synchronized
    fun endRinging(currentSessionId: Long): Boolean {
        if (currentSessionId != sessionId || phase != Phase.RINGING) {
            return false
        }
        phase = Phase.IDLE
        matchConfirmed = false
        accepted = false
        return true
    }

    @Synchronized
    fun endMatching(currentSessionId: Long): Boolean {
        if (currentSessionId != sessionId || phase != Phase.MATCHING) {
            return false
        }
        phase = Phase.IDLE
        matchConfirmed = false
        accepted = false
        return true
    }

    @Synchronized
    fun acceptRinging(currentSessionId: Long, targetUserId: String?, roomId: Int): Boolean {
        if (
            currentSessionId != sessionId ||
            phase != Phase.RINGING ||
            targetUserId.isNullOrBlank() ||
            this.targetUserId != targetUserId ||
            this.roomId != roomId
        ) {
            return false
        }
        // The phase returns to IDLE, but accepted stays true until the next beginSession resets
        // it.
        phase = Phase.IDLE
        matchConfirmed = false
        accepted = true
        return true
    }

    @Synchronized
    fun isAccepted(currentSessionId: Long, targetUserId: String?, roomId: Int): Boolean {
        // Does not check the phase, so it can still be true after the session has gone back to
        // IDLE.
        return accepted &&
            currentSessionId == sessionId &&
            !targetUserId.isNullOrBlank() &&
            this.targetUserId == targetUserId &&
            this.roomId == roomId
    }

    @Synchronized
    fun bindMatchedUser(currentSessionId: Long, matchedUserId: String?): Boolean {
        if (
            currentSessionId != sessionId ||
            phase != Phase.MATCHING ||
            matchedUserId.isNullOrBlank()
        ) {
            return false
        }
        // Binding does not set matchConfirmed; confirmMatch or matchUser still has to confirm the
        // user.
        if (targetUserId.isNotBlank() && targetUserId != matchedUserId) {
            return false
        }
        targetUserId = matchedUserId
        return true
    }

    @Synchronized
    fun matchUser(matchedUserId: String?): Long {
        if (matchedUserId.isNullOrBlank()) {
            return 0L
        }
        if (phase == Phase.IDLE && beginSession() == 0L) {
            return 0L
        }
        return confirmMatch(matchedUserId)
    }
}
