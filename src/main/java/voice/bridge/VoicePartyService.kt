/*
 * Contract for the voice-party implementation that VoiceChatManager forwards to, covering room
 * entry and opening, jumps, tasks, banners, chat, family group setup and status queries about the
 * current room and activities. When no implementation is found, VoiceChatManager skips actions and
 * substitutes defaults such as false or an empty string. Only isFamilyGroupChat has a default
 * here, returning false, so implementers need not supply it.
 */
package voice.bridge

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zy.gamlib.bean.BannerBean

interface VoicePartyService {

    fun joinRoomWithMode(
        roomId: String,
        isNew: Boolean,
        type: Long,
        joinType: Int,
        sourceType: String,
        shouldUseTimeOut: Boolean
    )

    fun openRoom(roomId: String, autoJoin: Boolean, channelId: Long, type: Int, extra: String)
    /**
     * Despite the name duration, VoiceChatManager.enterRoom passes a party id in this slot
     * together with an empty room id.
     */
    fun joinRoom(roomId: String, isNewRoom: Boolean, duration: Long, type: Int, inviteCode: String)
    fun openParty(partyNos: String)
    /**
     * Nullable; VoiceChatManager turns null into an empty string.
     */
    fun getCurrentRoomId(): String?
    fun handleJump(context: Context, jumpType: Int?, jumpUrl: String?)
    fun openUserProfile(context: String)
    fun dispatchItem(item: Any)
    fun showFragment(fm: FragmentManager)
    fun updateProgress(time: Long, type: Int)
    fun startChat(context: Context, userId: String, type: Int, targetDate: String, joinType: String)
    fun openPageByType(context: Context, type: Int)
    fun openBanner(context: Context, bannerBean: BannerBean?)
    fun openTask(type: Int, taskId: String, jumpUrl: String, title: String)
    fun handleTask(jumpType: Int?, taskId: String, jumpUrl: String?)

    fun isInParty(activity: Activity): Boolean
    /**
     * VoiceChatManager reports -1 when no service is available.
     */
    fun getCurrentStatus(): Int
    fun isPartyActivity(activity: Activity): Boolean
    /** True when the activity is the family group chat screen. */
    fun isFamilyGroupChat(activity: Activity): Boolean = false
    fun isFloatingShown(activity: Activity): Boolean
    fun isPlaying(): Boolean
    fun isInRoom(): Boolean
    fun isMinimized(): Boolean
    fun openUserCard(userId: String)
    fun dismiss()
    fun createGroup(groupId: String, groupName: String, coverImage: String): Boolean

    fun runOnActivity(activity: Activity, block: () -> Unit)
    fun setCurrentTime(time: Long)
}
