/*
 * Tracks at most one pending room exit and tags each exit that really starts with a generation
 * number. Callers start the exit only when beginTransition returns shouldStartExit true, then pass
 * that request to completeTransition to get the final source and target rooms. All methods lock on
 * the dispatcher.
 */
package room.session

class EventDispatcher {
    class RoomExitRequest internal constructor(
        val generation: Long,
        val sourceRoomId: String?,
        val targetRoomId: String?,
        val shouldStartExit: Boolean,
    )

    class RoomExitResult(
        @JvmField val sourceRoomId: String?,
        val targetRoomId: String?,
    )

    @Synchronized
    fun beginTransition(
        sourceRoomId: String?,
        targetRoomId: String?,
    ): RoomExitRequest {
        val pending = pending
        /**
         * With the same source still pending, only the target changes and the returned request has
         * shouldStartExit false, so isCurrent rejects it and only the first request can complete.
         */
        if (pending != null && pending.sourceRoomId == sourceRoomId) {
            pending.targetRoomId = targetRoomId
            return RoomExitRequest(pending.generation, sourceRoomId, targetRoomId, false)
        }

        /**
         * For example, generation 3 becomes 4, so a request still holding 3 is stale.
         */
        generation += 1
        this.pending =
            PendingTransition(
                generation = generation,
                sourceRoomId = sourceRoomId,
                targetRoomId = targetRoomId,
            )
        return RoomExitRequest(generation, sourceRoomId, targetRoomId, true)
    }

    @Synchronized
    fun completeTransition(operation: RoomExitRequest?): RoomExitResult? {
        if (!isCurrent(operation)) {
            return null
        }

        val result =
            pending?.let {
                RoomExitResult(it.sourceRoomId, it.targetRoomId)
            } ?: return null
        pending = null
        return result
    }

    @Synchronized
    fun cancelTransition() {
        // Bumping the generation as well as clearing pending keeps earlier requests stale even
        // after a new transition starts.
        generation += 1
        pending = null
    }

    @Synchronized
    fun isCurrent(operation: RoomExitRequest?): Boolean =
        operation != null &&
            operation.shouldStartExit &&
            pending != null &&
            operation.generation == pending?.generation

    @Synchronized
    fun hasPending(): Boolean = pending != null

    private class PendingTransition(
        val generation: Long,
        val sourceRoomId: String?,
        var targetRoomId: String?,
    )

    private var generation = 0L
    private var pending: PendingTransition? = null
}
