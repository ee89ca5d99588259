/*
 * Allows one connect attempt or retry wait at a time, blocks all attempts after a stop until
 * reset, and maps failed attempts to fixed retry delays.
 */
package room.session

class ReconnectPolicy {
    private var connecting = false
    private var waitingRetry = false
    private var stopped = false

    @Synchronized
    fun tryStartConnect(): Boolean {
        if (stopped || connecting || waitingRetry) {
            return false
        }
        connecting = true
        return true
    }

    @Synchronized
    fun markWaiting() {
        connecting = false
        // Only reset clears waitingRetry, so tryStartConnect keeps failing until reset is called.
        waitingRetry = true
    }

    @Synchronized
    fun clearConnecting() {
        connecting = false
    }

    @Synchronized
    fun reset() {
        connecting = false
        waitingRetry = false
        stopped = false
    }

    @Synchronized
    fun tryStop(): Boolean {
        if (stopped) {
            return false
        }
        stopped = true
        return true
    }

    @Synchronized
    fun isPending(): Boolean = !stopped && (connecting || waitingRetry)

    companion object {
        val RETRY_DELAYS = longArrayOf(1000L, 3000L)
        const val NO_DELAY = -1L

        @JvmStatic
        fun getRetryDelays(): LongArray = RETRY_DELAYS

        @JvmStatic
        fun delayFor(failedAttemptIndex: Int): Long = RETRY_DELAYS.getOrElse(failedAttemptIndex) { NO_DELAY }
    }
}
