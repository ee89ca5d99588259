package bg

/**
 * Tells feature code whether a call is in progress (CallingStateProvider implements it).
 */
interface CallStateChecker {
    fun isInCall(): Boolean
}
