package voice.bridge

import android.app.Activity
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
        return service ?: ServiceLocator.getAppService()?.payService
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


}
