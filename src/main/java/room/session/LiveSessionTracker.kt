/*
 * Passes IM room events from one shared tracker to a single registered listener, but only when the
 * event's group id is non-empty and equals the registered group. Owners take a token from
 * nextToken, register with it, and later unregister with the same token. Registration and lookup
 * lock on the tracker, but the listener call runs outside the lock.
 */
package room.session

import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager.IMServiceListener
import java.util.concurrent.atomic.AtomicLong

class LiveSessionTracker : IMServiceListener {
    private var current: Registration? = null
    private var lastToken: Long = 0L

    // Only a positive token that is not older than the last one may replace the registration.
    @Synchronized
    fun register(
        ownerToken: Long,
        groupId: String?,
        listener: IMServiceListener?,
    ) {
        // Equal tokens pass, so an owner can register again. Unregister never lowers lastToken, so
        // an older token is still refused afterwards.
        if (listener == null || ownerToken <= 0L || ownerToken < lastToken) {
            return
        }
        lastToken = ownerToken
        current =
            Registration(
                ownerToken = ownerToken,
                groupId = groupId,
                listener = listener,
            )
    }

    @Synchronized
    fun unregister(ownerToken: Long) {
        // A token that does not match leaves a newer owner's registration in place.
        if (current?.ownerToken == ownerToken) {
            current = null
        }
    }

    @Synchronized
    private fun findByGroup(groupId: String?): Registration? {
        val active = current ?: return null
        return if (!groupId.isNullOrEmpty() && groupId == active.groupId) active else null
    }

    /**
     * The counter is shared by all callers and starts at 1, so every token passes the positive
     * check in register.
     */
    fun nextToken(): Long = tokenCounter.incrementAndGet()

    override fun onMemberKicked(roomId: String?) {
        findByGroup(roomId)?.listener?.onMemberKicked(roomId)
    }

    override fun onGroupDismissed(groupId: String?) {
        findByGroup(groupId)?.listener?.onGroupDismissed(groupId)
    }

    override fun onGroupAttributeChanged(
        groupId: String?,
        attributes: Map<String, String>?,
    ) {
        findByGroup(groupId)?.listener?.onGroupAttributeChanged(groupId, attributes)
    }

    override fun onMemberInfoChanged(
        roomId: String?,
        muteAllVideo: Boolean,
    ) {
        findByGroup(roomId)?.listener?.onMemberInfoChanged(roomId, muteAllVideo)
    }

    private class Registration(
        val ownerToken: Long,
        val groupId: String?,
        val listener: IMServiceListener,
    )

    companion object {
        private val instance = LiveSessionTracker()
        private val tokenCounter = AtomicLong(0L)

        @JvmStatic
        fun getInstance(): LiveSessionTracker = instance
    }
}
