package voice.bridge

import android.app.Activity
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import android.content.Context
import androidx.fragment.app.FragmentManager
import service.ServiceLocator
import com.zy.pelsatec.utils.UrlParamParser
import com.zy.gamlib.bean.BannerBean

object VoiceChatManager {

    /**
     * Volatile so that a service set on one thread is seen by callers on every thread.
     */
    @JvmField
    @Volatile
    var service: VoicePartyService? = null

    /** The users greeted from this account since the app started (a man's greeting marks its target). */
    private val greetedUserIds = mutableSetOf<String>()

    fun markGreeted(userId: String) {
        greetedUserIds.add(userId)
    }


    /**
     * 处理派对页跳转链接
     * @return true 表示已处理，false 表示非派对跳转链接
     */
    fun handleJumpUrl(redirectUrl: String?): Boolean {
        // Null or empty URLs are never treated as party links.
        if (redirectUrl.isNullOrEmpty()) return false

        // 非派对跳转链接，返回 false 让调用方继续处理
        if (!redirectUrl.contains("voice_party_jump")) return false

        // 派对跳转，已拦截处理
        val urlParam = UrlParamParser.getUrlParam(redirectUrl, "partyNos")
        // A party link without partyNos still counts as handled and opens with an empty string.
        openParty(urlParam ?: "")
        return true
    }

    fun joinRoomWithMode(
        roomId: String,
        isNew: Boolean,
        type: Long,
        joinType: Int = 0,//进入方式
        shareUser: String = "",
        shouldUseTimeOut: Boolean = false
    ) {
        getService()?.joinRoomWithMode(
            roomId,
            isNew,
            type,
            joinType,
            shareUser,
            shouldUseTimeOut
        )
    }

    fun openRoom(roomId: String, autoJoin: Boolean, type: Long, joinType: Int = 0, shareUser: String = "") {
        getService()?.openRoom(roomId, autoJoin, type, joinType, shareUser)
    }

    fun joinRoom(roomId: String, isNew: Boolean, duration: Long, type: Int, shareUser: String) {
        getService()?.joinRoom(roomId, isNew, duration, type, shareUser)
    }

    fun showFragment(fm: FragmentManager) {
        getService()?.showFragment(fm)
    }

    fun openPageByType(context: Context, type: Int) {
        getService()?.openPageByType(context, type)
    }

    fun dispatchItem(item: Any) {
        getService()?.dispatchItem(item)
    }

    fun handleJump(context: Context, jumpType: Int?, jumpUrl: String?) {
        getService()?.handleJump(context,jumpType,jumpUrl)
    }


    fun openBanner(context: Context, bannerBean: BannerBean) {
        getService()?.openBanner(context, bannerBean)
    }


    fun openTask(type: Int, taskId: String, jumpUrl: String, extra: String) {
        getService()?.openTask(type, taskId, jumpUrl, extra)
    }

    fun handleTask(jumpType: Int?, taskId: String, jumpUrl: String) {
        getService()?.handleTask(jumpType, taskId, jumpUrl)
    }

    fun dismiss() {
        getService()?.dismiss()
    }

    fun getCurrentRoomId(): String {
        return getService()?.getCurrentRoomId() ?: ""
    }

    fun getService(): VoicePartyService? {
        // Resolved on every call. The field wins, and the locator is used only while the field is
        // null.
        return service ?: ServiceLocator.getAppService()?.getPayService()
    }


    fun getCurrentStatus(): Int {
        // -1 means no service could be reached.
        return getService()?.getCurrentStatus() ?: -1
    }

    /**
     * 判断 Activity
     */
    fun isOnActivity(activity: Activity): Boolean {
        // Returns false rather than failing when no service is available. The same holds for the
        // other Boolean queries below.
        return getService()?.isPartyActivity(activity) ?: false
    }

    /**
     * 判断是否在房间内或房间最小化悬浮
     */
    fun isInParty(activity: Activity): Boolean {
        return getService()?.isInParty(activity) ?: false
    }

    fun isFloatingShown(activity: Activity): Boolean {
        return getService()?.isFloatingShown(activity) ?: false
    }

    /**
     * 房间趴在播放中
     */
    fun isPlaying(): Boolean {
        return getService()?.isPlaying() ?: false
    }

    /**
     * 房间最小化悬浮
     */
    fun isMinimized(): Boolean {
        return getService()?.isMinimized() ?: false
    }

    /**
     * 房间内
     */
    fun isInRoom(): Boolean {
        return getService()?.isInRoom() ?: false
    }

    fun openUserCard(userId: String) {
        getService()?.openUserCard(userId)
    }

    fun runOnActivity(top: Activity, block: () -> Unit) {
        getService()?.runOnActivity(top, block)
    }

    fun String.parseRoomId(): Long {
        // Every "VOICE_" is removed first. "VOICE_123" gives 123, while non-numeric or overflowing
        // text gives 0.
        return this.replace("VOICE_", "").toLongOrNull() ?: 0L
    }


    fun openUserProfile(userId: String) {
        getService()?.openUserProfile(userId)
    }

    /** Opens a family party from its id, through the service like [enterRoom]. */
    fun openPartyInfo(partyId: Long) = enterRoom(partyId)

    /** The party room holds the microphone while the user is in it. */
    fun isMicEnabled(): Boolean = isInRoom()

    /** Fate-meeting dialog, right text: opens the matched user's profile page. */
    fun onRightAction(userId: String) = openUserProfile(userId)

    /** Fate-meeting dialog, positive button: opens the matched user's card. */
    fun onPositiveAction(userId: String) = openUserCard(userId)

    /** Pushes a family's current name and cover to its IM group. */
    fun updateGroupInfo(groupId: String, groupName: String, coverImage: String) {
        val info = V2TIMGroupInfo()
        info.setGroupID(groupId)
        info.setGroupName(groupName)
        info.setFaceUrl(coverImage)
        V2TIMManager.getGroupManager().setGroupInfo(info, null)
    }

    fun createGroup(groupId: String, groupName: String, coverImage: String): Boolean {
        // false here can mean either that no service exists or that the service refused.
        return getService()?.createGroup(groupId, groupName, coverImage) ?: false
    }

    fun startChat(ctx: Context, userId: String, type: Int, targetId: String, source: String) {
        getService()?.startChat(ctx, userId, type, targetId, source)
    }


    fun setCurrentTime(time: Long) {
        getService()?.setCurrentTime(time)
    }

    fun updateProgress(time: Long, type: Int) {
        getService()?.updateProgress(time, type)
    }

    //打开开黑撮合
    fun openParty(partyNos: String) {
        getService()?.openParty(partyNos)
    }

    // ---- Other names callers use for the members above ----

    /** The object itself, for Java callers that go through `instance`. */
    @JvmField
    val instance: VoiceChatManager = this

    /** Same as [getCurrentStatus]. */
    fun getState(): Int = getCurrentStatus()

    /** Whether the user is in a voice room; the call, chat and busy checks all mean this. */
    val isChatting: Boolean
        get() = isInRoom()

    fun isInCall(): Boolean = isInRoom()

    fun isInVoiceChat(): Boolean = isInRoom()

    fun isVoiceChatting(): Boolean = isInRoom()

    fun isInVoiceRoom(): Boolean = isInRoom()

    fun isInVoiceCall(): Boolean = isInRoom()

    fun isBusy(): Boolean = isInRoom()

    fun isVoiceBusy(): Boolean = isInRoom()

    /**
     * Banner and message links: each of these returns true when the link was a party link and has
     * been handled here (see [handleJumpUrl]), false when the caller should open it itself.
     */
    fun handleUrl(url: String?): Boolean = handleJumpUrl(url)

    fun handleRedirect(url: String?): Boolean = handleJumpUrl(url)

    fun handleRedirectUrl(url: String?): Boolean = handleJumpUrl(url)

    fun isVoiceLink(url: String?): Boolean = handleJumpUrl(url)

    fun isInternalRedirect(url: String?): Boolean = handleJumpUrl(url)

    fun isIgnoredUrl(url: String?): Boolean = handleJumpUrl(url)

    fun isBlank(url: String?): Boolean = handleJumpUrl(url)

    fun isInRoom(url: String?): Boolean = handleJumpUrl(url)

    /** Opens a user's profile page. */
    fun openUserPage(userId: String) = openUserProfile(userId)

    fun openUserInfo(userId: String) = openUserProfile(userId)

    fun openUserHome(userId: String) = openUserProfile(userId)

    /** Enters a party room known only by its party id; the service resolves the room. */
    fun enterRoom(partyId: Long) {
        getService()?.joinRoom("", false, partyId, 0, "")
    }

    fun joinRoom(partyId: Long) = enterRoom(partyId)

    fun joinParty(partyId: Long) = enterRoom(partyId)

    fun enterParty(partyId: Long) = enterRoom(partyId)

    fun openParty(partyId: Long) = enterRoom(partyId)

    /** Brings the user back into the room shown by the floating window. */
    fun resumeRoom(partyId: Long) = enterRoom(partyId)

    fun enterVoiceRoom(partyId: Long, joinType: Int) {
        getService()?.joinRoom("", false, partyId, joinType, "")
    }

    /** Enters a room by room id and party id, as [joinRoom]. */
    fun enterRoom(roomId: String, isNew: Boolean, partyId: Long) {
        joinRoom(roomId, isNew, partyId, 0, "")
    }

    fun enterRoom(roomId: String, isNew: Boolean, partyId: Long, type: Int, shareUser: String) {
        joinRoom(roomId, isNew, partyId, type, shareUser)
    }

    fun joinParty(roomId: String, isNew: Boolean, partyId: Long, type: Int, shareUser: String) {
        joinRoom(roomId, isNew, partyId, type, shareUser)
    }

    fun joinPartyRoom(roomId: String, isNew: Boolean, partyId: Long, type: Int, shareUser: String) {
        joinRoom(roomId, isNew, partyId, type, shareUser)
    }

    fun setPartyRoom(roomId: String, isNew: Boolean, partyId: Long, type: Int, shareUser: String) {
        joinRoom(roomId, isNew, partyId, type, shareUser)
    }

    /** Starts (enters) a room the user has just created. */
    fun startRoom(roomId: String, isNew: Boolean, partyId: Long, type: Int) {
        joinRoom(roomId, isNew, partyId, type, "")
    }

    /** Jump links with a jump type; nothing happens without a context. */
    fun jump(context: Context?, jumpType: Int?, jumpUrl: String?) {
        if (context != null) handleJump(context, jumpType, jumpUrl)
    }

    fun openJump(context: Context?, jumpType: Int?, jumpUrl: String?) = jump(context, jumpType, jumpUrl)

    fun navigate(context: Context?, jumpType: Int?, jumpUrl: String?) = jump(context, jumpType, jumpUrl)

    fun enterChannel(context: Context?, jumpType: Int?, jumpUrl: String?) = jump(context, jumpType, jumpUrl)

    /** Task entries without extra data, as [handleTask]. */
    fun openTask(jumpType: Int?, taskId: String, jumpUrl: String) {
        handleTask(jumpType, taskId, jumpUrl)
    }

    /** Task-ball entries: the same as [openTask]. */
    fun jump(type: Int, taskId: String, jumpUrl: String, extra: String) = openTask(type, taskId, jumpUrl, extra)

    fun navigateTo(item: Any) = dispatchItem(item)

    fun routeTask(item: Any) = dispatchItem(item)

    fun handleBanner(context: Context?, bannerBean: BannerBean?) {
        if (context != null && bannerBean != null) openBanner(context, bannerBean)
    }

    /** Opens the chat with a user for the given type and target (a family group, for example). */
    fun sendGroupMessage(context: Context?, userId: String, type: Int, targetId: String, source: String) {
        if (context != null) startChat(context, userId, type, targetId, source)
    }

    fun openReport(context: Context?, userId: String, type: Int, targetId: String, source: String) {
        if (context != null) startChat(context, userId, type, targetId, source)
    }

    /** A newly created family group; false when it could not be set up. */
    fun handleFamilyCreated(groupId: String, groupName: String, coverImage: String): Boolean =
        createGroup(groupId, groupName, coverImage)

    /** Pages left open when a flow closes the others: the party page and pages hosting the party. */
    fun isKeptActivity(activity: Activity): Boolean = isOnActivity(activity)

    fun isPinnedActivity(activity: Activity): Boolean = isInParty(activity)

    fun isProtectedActivity(activity: Activity): Boolean = isOnActivity(activity)

    fun isPrivateActivity(activity: Activity): Boolean = isInParty(activity)

    /** True when the activity is the family group chat screen (false without a service). */
    fun isInFamilyChat(activity: Activity): Boolean = getService()?.isFamilyGroupChat(activity) ?: false

    /** Sets up the family group chat; false when it could not be set up. */
    fun joinGroupChat(groupId: String, groupName: String, coverImage: String): Boolean =
        createGroup(groupId, groupName, coverImage)

    /** "VOICE_123" gives 123; null, non-numeric or overflowing text gives 0. */
    @JvmName("parseRoomIdOrZero")
    fun parseRoomId(roomId: String?): Long = roomId?.parseRoomId() ?: 0L

}
