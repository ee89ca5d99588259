/*
 * Describes one fate video match exit, either ending a match or cancelling a call, and supplies
 * the validity rule and unique work name the coordinator relies on.
 */
package com.zy.pelsatec.helper

class FateVideoMatchExitRequest(
    val operation: Operation, val userId: String?, val sessionId: Long,
    val targetUserId: String?, val roomId: Int, reason: String?
    ) {
    val reason: String

    init {
        // A null reason becomes an empty string.
        this.reason = reason ?: ""
    }

    enum class Operation {
        END_MATCH,
        CANCEL_CALL
    }

    /**
     * Every request needs a non-blank userId; CANCEL_CALL also needs a non-blank targetUserId and
     * a positive roomId.
     */
    val isValid: Boolean
        get() {
            if (userId.isNullOrBlank()) {
                return false
            }
            when (operation) {
                Operation.END_MATCH -> return true
                Operation.CANCEL_CALL -> return !targetUserId.isNullOrBlank() && roomId > 0
            }
        }

    /**
     * END_MATCH for user 42, session 7 gives fate_match_end_42_7; CANCEL_CALL for user 42, room 9
     * gives fate_call_cancel_42_9, leaving sessionId out.
     */
    val workName: String
        get() = when (operation) {
            Operation.END_MATCH -> "fate_match_end_" + userId + "_" + sessionId
            Operation.CANCEL_CALL -> "fate_call_cancel_" + userId + "_" + roomId
        }

    companion object Companion {
        /**
         * End-match requests carry no target and room 0.
         */
        fun createEndMatch(userId: String?, sessionId: Long, reason: String?): FateVideoMatchExitRequest {
            return FateVideoMatchExitRequest(
                Operation.END_MATCH, userId, sessionId, null, 0, reason
            )
        }

        fun createCancelCall(
            userId: String?,
            sessionId: Long,
            targetUserId: String?,
            roomId: Int,
            reason: String?
            ): FateVideoMatchExitRequest {
            return FateVideoMatchExitRequest(
                Operation.CANCEL_CALL,
                userId,
                sessionId,
                targetUserId,
                roomId,
                reason
                )
        }
    }
}
