package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData
import com.zentetec.trtc.talk.room.common.RoomDefine

/**
 * Observable user state of the voice room: the local user, the users known in the room by id, and
 * the last user who entered.
 */
class UserState {
    val selfInfo = UserInfo()
    val userMap: MutableMap<String, UserInfo> = java.util.concurrent.ConcurrentHashMap()
    val enterUserInfo = MutableLiveData<UserInfo>()

    /** The local user's role in the room. */
    val role: RoomDefine.Role
        get() = selfInfo.role.value ?: RoomDefine.Role.GENERAL_USER

    /** Whether the local user administers the room (a manager or the owner). */
    fun isAdmin(): Boolean = role == RoomDefine.Role.MANAGER || role == RoomDefine.Role.ROOM_OWNER

    /** Adds or refreshes a user from the room service and returns the kept entry. */
    fun addUser(user: RoomDefine.UserInfo): UserInfo {
        val userId = user.userId.orEmpty()
        val info = if (userId == selfInfo.userId) selfInfo else userMap.getOrPut(userId) { UserInfo(userId) }
        info.updateState(user)
        if (info !== selfInfo) {
            userMap[userId] = info
        }
        return info
    }

    /** A user entered the room: keep them and tell observers. */
    fun onUserEnter(user: RoomDefine.UserInfo) {
        enterUserInfo.postValue(addUser(user))
    }

    fun removeUser(userId: String?) {
        if (userId != null) {
            userMap.remove(userId)
        }
    }

    fun reset() {
        userMap.clear()
    }

    /** One user; the display fields are observable, the id is fixed once known. */
    class UserInfo(var userId: String = "") {
        val name = MutableLiveData("")
        val avatarUrl = MutableLiveData("")
        val role = MutableLiveData(RoomDefine.Role.GENERAL_USER)
        val isMessageDisabled = MutableLiveData(false)
        val hasAudioStream = MutableLiveData(false)

        fun updateState(user: RoomDefine.UserInfo) {
            if (!user.userId.isNullOrEmpty()) {
                userId = user.userId
            }
            name.postValue(user.userName.orEmpty())
            avatarUrl.postValue(user.avatarUrl.orEmpty())
            role.postValue(user.role ?: RoomDefine.Role.GENERAL_USER)
            isMessageDisabled.postValue(user.isMessageDisabled)
            hasAudioStream.postValue(user.hasAudioStream)
        }

    }
}
