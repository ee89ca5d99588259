/*
 * Routes navigation requests that come from other modules into this app: joining voice party
 * rooms, acting on task items and task jumps, opening banners and profiles, and posting numbered
 * EventMessage events on EventBus. It is a singleton implementing VoicePartyService, and it keeps
 * almost no state of its own; each decision reads the current activity stack through ActivityUtils
 * and global flags such as CallConfig.isCalling and the LiveConstants live and party flags. Room
 * joins run joinRoom, then joinVoiceRoomInternal, then either openRoom, which posts a Bundle to an
 * already open talk page, or routeToTalkLiveRoomInternal, which launches TalkLiveRoomActivity from
 * an IO coroutine. Task items run dispatchItem, then handleTask, branching on jumpType 1 to 4 and
 * on taskId strings; openTask is a parallel variant.
 */
package com.zy.pelsatec.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.pelsatec.business.TaskItem
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.editprofile.ProfilePreviewActivity
import com.zy.pelsatec.ui.live.LiveEntryHelper
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.dialog.FamilyVoiceRoomDialog
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment
import com.zy.pelsatec.utils.UserCheckUtils
import com.zy.gamlib.base.ktx.launchIo
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.bean.BannerBean
import com.zy.gamlib.web.WebActivity
import app.liveroom.RoomFloatWindow
import app.family.FamilyState
import app.recharge.RechargeParameters
import helper.FamilyHelper
import com.blankj.utilcode.util.ThreadUtils
import voice.bridge.VoicePartyService
import voice.bridge.VoiceChatManager
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * 跨模块路由实现：语聊房、直播间、任务、横幅等跳转。
 */
object AppRouterDelegate : VoicePartyService {

    var flag = false

    /** 发送事件码 135 */
    fun postAnnouncementEvent() {
        // The integer code is the only payload, so subscribers must filter on 135;
        // postAnnouncementEventDelayed posts the same code.
        EventBus.getDefault().post(EventMessage(135))
    }

    /** 发送事件码 136 */
    fun postVideoCoverEvent() {
        EventBus.getDefault().post(EventMessage(136))
    }

    /** 发送事件码 137 */
    fun postHeadImageEvent() {
        EventBus.getDefault().post(EventMessage(137))
    }

    /** 发送事件码 137 */
    fun postHeadImageEventDelayed() {
        // The post itself happens at once; openTask supplies the delay by scheduling this through
        // ThreadUtils.runOnUiThreadDelayed with 1200 ms.
        EventBus.getDefault().post(EventMessage(137))
    }

    /** 发送事件码 135 */
    fun postAnnouncementEventDelayed() {
        EventBus.getDefault().post(EventMessage(135))
    }

    /** 发送事件码 166 */
    fun postIntroduceEvent() {
        EventBus.getDefault().post(EventMessage(166))
    }

    /** 发送事件码 136 */
    fun postVideoCoverEventDelayed() {
        EventBus.getDefault().post(EventMessage(136))
    }

    /** 将旧的 LoveStoryActivity 路径替换为新路径 */
    fun replaceLoveStoryPath(path: String?): String? {
        // A null path returns null, and a path without the old segment comes back unchanged. For
        // example "com.zy.pelsatec.ui.dynamic.loveStory.LoveStoryActivity" becomes
        // "com.zy.pelsatec.feature.dynamic.loveStory.LoveStoryActivity". handleJump calls this
        // before it launches an activity by class name.
        return path?.replace(
            ".ui.dynamic.loveStory.LoveStoryActivity",
            ".feature.dynamic.loveStory.LoveStoryActivity"
        )
    }

    /**
     * The Long received here is passed straight on as a party id, so it joins room "VOICE_" plus
     * that number.
     */
    override fun setCurrentTime(time: Long) = joinVoiceParty(time)

    /**
     * block runs only once runAfterZegoLoad's loader calls onLoaded.
     */
    override fun runOnActivity(activity: Activity, block: () -> Unit) = runAfterZegoLoad(activity, block)

    /** The room id of the open talk-room page, or null when none is open. */
    override fun getCurrentRoomId(): String? =
        (ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity } as? TalkLiveRoomActivity)?.getCurrentRoomId()

    /** True while the party is shown as a floating window. */
    override fun isFloatingShown(activity: Activity): Boolean = LiveConstants.isPartyFloating

    /**
     * The room id is "VOICE_" followed by the party id, so 42 gives "VOICE_42". This matches
     * updateProgress, which lets the getCurrentRoomId comparison in joinVoiceRoomInternal find an
     * already open room.
     */
    fun joinVoiceParty(partyId: Long) {
        joinRoom(
            roomId = "VOICE_" + partyId,
            isAnchor = false,
            partyId = partyId,
            from = 0,
            shareUser = ""
        )
    }

    /**
     * True if any TalkLiveRoomActivity is in the stack, or if LiveConstants.isPartyFloating is
     * set, which covers the floating state with no talk page present.
     */
    override fun isInRoom(): Boolean {
        val talkActive = ActivityUtils.getActivityList().any { it is TalkLiveRoomActivity }
        return talkActive || LiveConstants.isPartyFloating
    }

    /**
     * Runs the same gates as joinVoiceRoomInternal. When a different room is open, it never routes
     * through openRoom: it finishes the open page only if roomExit is true, then launches a new
     * page with the default roomExit of true.
     */
    override fun joinRoomWithMode(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int,
        shareUser: String,
        roomExit: Boolean
    ) {
        // An active call refuses the join with a toast before any other check runs.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        // A true result from PartyEasyFloat.checkPartyOperable ends the join here, with no further
        // action from this method.
        if (PartyEasyFloat.checkPartyOperable(partyId)) return
        // This snapshot is taken before finishAudienceLive runs, and the same-room loop below
        // walks this earlier list.
        val activities = ActivityUtils.getActivityList()
        // While LiveConstants.isInLive is set, an anchor page in the stack blocks the join.
        // Otherwise the audience live is left or closed first.
        if (LiveConstants.isInLive) {
            if (activities.firstOrNull { it is ShowLiveAnchorActivity } != null) {
                ToastUtil.toastShortMessage("正在直播中，结束后可加入")
                return
            }
            finishAudienceLive(activities)
        }
        // The stack is read again, and only the first TalkLiveRoomActivity found is treated as the
        // host page.
        val talks = ActivityUtils.getActivityList()
        val talkHost = talks.firstOrNull { it is TalkLiveRoomActivity }
        if (talkHost is TalkLiveRoomActivity) {
            // Same room: pages are finished in list order until the first talk page or home page,
            // where the method returns; pages after that point are kept. For example [Chat,
            // Profile, TalkLiveRoom, X] finishes Chat and Profile only.
            if (talkHost.getCurrentRoomId() == roomId) {
                for (activity in activities) {
                    if (activity is TalkLiveRoomActivity || activity is HomeActivity) return
                    activity.finish()
                }
            } else {
                // The seat check only sees a fragment added under the tag "BaseRoomLiveFragment".
                // A user on a seat cannot switch rooms.
                val fgm = talkHost.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
                if (fgm is BaseRoomLiveFragment && fgm.isOnSeat()) {
                    ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
                    return
                }
                // With roomExit false the current talk page stays open under the new one.
                if (roomExit) {
                    talkHost.finish()
                }
                routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser)
            }
        } else {
            routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser)
        }
    }

    override fun joinRoom(roomId: String, isAnchor: Boolean, partyId: Long, from: Int, shareUser: String) {
        joinVoiceRoomInternal(roomId, isAnchor, partyId, from, shareUser)
    }

    /**
     * Finishes every activity in the stack except HomeActivity instances.
     */
    override fun dismiss() {
        ActivityUtils.finishOtherActivities(HomeActivity::class.java)
    }

    override fun openUserCard(userId: String) {
        // Conversation type 1 with the user id and an empty name; createGroup uses type 2 with a
        // group id.
        ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, userId, "")
    }

    override fun createGroup(groupId: String, groupName: String, coverImage: String): Boolean {
        // Returns false when there is no top activity; otherwise returns
        // ChatActivity.startChatIfAllowed's result.
        val ctx = ActivityUtils.getTopActivity() ?: return false
        return ChatActivity.startChatIfAllowed(ctx, 2, groupId, groupName, coverImage)
    }

    override fun startChat(ctx: Context, userId: String, callType: Int, targetId: String, source: String) {
        // No chat page starts here; every argument is forwarded to
        // RouteNavigator.MineRoutes.openReport.
        RouteNavigator.MineRoutes.openReport(ctx, userId, callType, targetId, source)
    }

    override fun openPageByType(context: Context, totalCount: Int) {
        // Only a context that is a ViewModelStoreOwner, such as a ComponentActivity, goes on; any
        // other context does nothing. The ViewModel is scoped to that owner, so repeated calls on
        // one activity reuse one VoicePartyViewModel.
        val owner = context as? ViewModelStoreOwner ?: return
        ViewModelProvider(owner).get(VoicePartyViewModel::class.java)
            .loadMyRoomListAndShow(context, CreateRoomListener(context, totalCount))
    }

    override fun isInParty(activity: Activity): Boolean {
        return activity is ChatActivity
    }

    override fun isFamilyGroupChat(activity: Activity): Boolean {
        return activity is ChatActivity && activity.isFamilyGroup
    }

    /**
     * This is not a pure query: it finishes the first TalkLiveRoomActivity found, and returns true
     * exactly when there was one to finish.
     */
    override fun isMinimized(): Boolean {
        val talkActivity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        talkActivity?.finish()
        return talkActivity != null
    }

    /**
     * Acts on a task jump by jumpType. Compared with handleTask, it passes H5 URLs through
     * WebUrlHelper.buildBaseUrl, handles man_like_moments and man_user_introduce, and passes extra
     * when launching an activity.
     */
    override fun openTask(jumpType: Int, taskId: String, jumpUrl: String, extra: String) {
        val jumpTaskId = taskId
        // 签到任务不做跳转
        if (!jumpTaskId.contains("man_beginner_day_sign") &&
            !jumpTaskId.contains("man_beginner_day_sign_new")
        ) {
            when (jumpType) {
                1 -> { // jumpType 1 = 打开 H5
                    // The "http" prefix also accepts "https"; any other value opens nothing.
                    if (jumpUrl.startsWith("http")) {
                        WebActivity.startWithUrlAndTitle(
                            ActivityUtils.getTopActivity(),
                            WebUrlHelper.buildBaseUrl(jumpUrl),
                            ""
                        )
                    }
                }
                2 -> { // jumpType 2 = 按 taskId 路由
                    if (jumpTaskId == "family") {
                        // familyWrap is read only after hasFamilyWrap confirms it, so having no
                        // family gives null here.
                        val wrap = if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null
                        if (wrap != null) {
                            openFamilyChat(wrap.family)
                        } else {
                            // With no family, a toast is shown and the family list opens instead
                            // of the family chat.
                            ToastUtil.toastShortMessage("\u52a0\u5165\u5bb6\u65cf\u540e\u53ef\u9886\u53d6\u5bb6\u65cf\u4efb\u52a1\u5956\u52b1")
                            FamilyHelper.openFamilyList(ActivityUtils.getTopActivity())
                        }
                        return
                    }
                    if (jumpTaskId == "man_beginner_match_video") {
                        FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
                        return
                    }
                    if (jumpTaskId == "man_like_moments") {
                        // Posts event 171, then returns to the home page by finishing every other
                        // activity.
                        EventBus.getDefault().post(EventMessage(171))
                        ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                        return
                    }
                    // 资料类任务跳转后延迟 1200ms 发送刷新事件
                    when (jumpTaskId) {
                        "woman_beginner_announcement", "man_beginner_announcement" -> {
                            // Each of these posts is scheduled on the UI thread 1200 ms later,
                            // while the launch below runs right away. The event therefore arrives
                            // after the start call for the target page.
                            ThreadUtils.runOnUiThreadDelayed({ postAnnouncementEventDelayed() }, 1200L)
                        }
                        "man_beginner_head_img_upload" -> {
                            ThreadUtils.runOnUiThreadDelayed({ postHeadImageEventDelayed() }, 1200L)
                        }
                        "woman_beginner_video_cover" -> {
                            ThreadUtils.runOnUiThreadDelayed({ postVideoCoverEventDelayed() }, 1200L)
                        }
                        "man_user_introduce" -> {
                            ThreadUtils.runOnUiThreadDelayed({ postIntroduceEvent() }, 1200L)
                        }
                        "man_beginner_album_upload", "woman_beginner_album_upload" -> {
                            // A failed restriction check returns from the whole method, so no page
                            // opens; a passed check falls through to the launch.
                            if (!UserCheckUtils.checkRestrictionAccess(ActivityUtils.getTopActivity())) return
                        }
                        "join_family" -> {
                        }
                    }
                    val url = jumpUrl
                    // Every other taskId, including join_family and its empty branch, reaches this
                    // point. jumpUrl is launched with extra only when CommonUtils accepts it as an
                    // activity class name.
                    if (CommonUtils.isActivityClassName(url)) {
                        CommonUtils.startActivityWithExtras(ActivityUtils.getTopActivity(), url, extra)
                    }
                }
                3 -> {
                    // jumpType 3 = 弹窗
                    if (jumpUrl == "recharge_dialog") {
                        // Uses RechargeParameters.getChannel as the channel; handleJump and
                        // openBanner pass "OTHER" instead.
                        DialogHelper.getInstance().showRechargeDialog(
                            ActivityUtils.getTopActivity(),
                            RechargeParameters.getChannel(),
                            RechargeParameters.consumeRequiredDiamond()
                        )
                    } else if (jumpUrl == "buy_vip_dialog") {
                        DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
                    }
                }
                4 -> {
                    // jumpType 4 = 客户端事件（jumpUrl 即事件码）
                    val eventType = CommonUtils.toInt(jumpUrl)
                    // A result of 0 posts nothing. The event is posted before the call check, so
                    // it still goes out during a call; only the return to home is skipped.
                    if (eventType != 0) {
                        EventBus.getDefault().post(EventMessage(eventType))
                    }
                    if (CallConfig.isCalling) {
                        ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                        return
                    }
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                    return
                }
                else -> {
                    // An unlisted jumpType takes this path: event 23 is posted and every page
                    // except home is finished, unless a call is active.
                    if (CallConfig.isCalling) {
                        ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                        return
                    }
                    EventBus.getDefault().post(EventMessage(23))
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                    return
                }
            }
        }
    }

    /**
     * Handles task jumps for dispatchItem. A null jumpUrl becomes an empty string, and a null
     * jumpType falls to the else branch. Unlike openTask, it opens H5 without buildBaseUrl, has no
     * man_like_moments or man_user_introduce case, and launches classes without extras.
     */
    override fun handleTask(jumpType: Int?, taskId: String, jumpUrl: String?) {
        val jumpUrl = jumpUrl.orEmpty()
        val jumpTaskId = taskId
        // 签到任务不做跳转
        if (jumpTaskId.contains("man_beginner_day_sign") ||
            jumpTaskId.contains("man_beginner_day_sign_new")
        ) {
            return
        }

        when (jumpType) {
            1 -> { // jumpType 1 = 打开 H5
                if (jumpUrl.startsWith("http")) {
                    // Passes an empty title and source and an empty parameter map.
                    WebUrlHelper.openWebPage(ActivityUtils.getTopActivity(), jumpUrl, "", "", HashMap())
                }
            }
            2 -> { // jumpType 2 = 按 taskId 路由
                if (jumpTaskId == "family") {
                    val wrap = if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null
                    if (wrap != null) {
                        openFamilyChat(wrap.family)
                    } else {
                        ToastUtil.toastShortMessage("\u52a0\u5165\u5bb6\u65cf\u540e\u53ef\u9886\u53d6\u5bb6\u65cf\u4efb\u52a1\u5956\u52b1")
                        FamilyHelper.openFamilyList(ActivityUtils.getTopActivity())
                    }
                    return
                }
                if (jumpTaskId == "man_beginner_match_video") {
                    FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
                    return
                }
                // 资料类任务跳转后延迟 1200ms 发送刷新事件
                when (jumpTaskId) {
                    "woman_beginner_announcement", "man_beginner_announcement" -> {
                        // The same 1200 ms UI-thread delay as in openTask, using the non-Delayed
                        // post methods, which post the same codes.
                        ThreadUtils.runOnUiThreadDelayed({ postAnnouncementEvent() }, 1200L)
                    }
                    "man_beginner_head_img_upload" -> {
                        ThreadUtils.runOnUiThreadDelayed({ postHeadImageEvent() }, 1200L)
                    }
                    "woman_beginner_video_cover" -> {
                        ThreadUtils.runOnUiThreadDelayed({ postVideoCoverEvent() }, 1200L)
                    }
                    "man_beginner_album_upload", "woman_beginner_album_upload" -> {
                        if (!UserCheckUtils.checkRestrictionAccess(ActivityUtils.getTopActivity())) return
                    }
                    "join_family" -> {
                    }
                }
                val url = jumpUrl
                if (CommonUtils.isActivityClassName(url)) {
                    // Launches the class name with no extras, unlike openTask.
                    CommonUtils.startActivityByUrl(ActivityUtils.getTopActivity(), url)
                }
            }
            3 -> {
                // jumpType 3 = 弹窗
                if (jumpUrl == "recharge_dialog") {
                    DialogHelper.getInstance().showRechargeDialog(
                        ActivityUtils.getTopActivity(),
                        RechargeParameters.getChannel(),
                        RechargeParameters.consumeRequiredDiamond()
                    )
                } else if (jumpUrl == "buy_vip_dialog") {
                    DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
                }
            }
            4 -> {
                // jumpType 4 = 客户端事件（jumpUrl 即事件码）
                val eventType = CommonUtils.toInt(jumpUrl)
                if (eventType != 0) {
                    // As in openTask, the event is posted even during a call; only the finish to
                    // home waits on the call check.
                    EventBus.getDefault().post(EventMessage(eventType))
                }
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return
                }
                ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                return
            }
            else -> {
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    return
                }
                EventBus.getDefault().post(EventMessage(23))
                ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                return
            }
        }
    }

    /**
     * Starts no activity. It posts the room keys as a Bundle on EventBus from an IO coroutine for
     * a page that is already open; joinVoiceRoomInternal uses this when a talk page exists. It
     * returns early when there is no top activity.
     */
    override fun openRoom(roomId: String, isAnchor: Boolean, partyId: Long, from: Int, shareUser: String) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u7ed3\u675f\u540e\u53ef\u52a0\u5165")
            return
        }
        val ctx = ActivityUtils.getTopActivity() ?: return
        launchIo {
            postPartyRoomBundle(partyId, roomId, isAnchor, from, shareUser, null)
        }
    }

    override fun openParty(partyNos: String) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("\u901a\u8bdd\u4e2d\uff0c\u7ed3\u675f\u540e\u53ef\u52a0\u5165")
            return
        }
        launchIo {
            // A non-numeric partyNos ends silently. "123" joins "VOICE_123", while "abc" does
            // nothing.
            val partyId = partyNos.toLongOrNull() ?: return@launchIo
            joinVoiceParty(partyId)
        }
    }

    override fun dispatchItem(item: Any) {
        // Input that is not a TaskItem is ignored.
        val task = item as? TaskItem ?: return
        // reality == 1 puts the whole item behind the restriction check.
        if (task.reality == 1 && !UserCheckUtils.checkRestrictionAccess(ActivityUtils.getTopActivity())) return
        // The first positive id wins, in the order anchor, family, jump user, next user. For
        // example anchorUserId 5 with familyId 9 opens only the live room. The family branch does
        // nothing when the user has no family.
        when {
            task.anchorUserId > 0 ->
                LiveEntryHelper.openLiveRoomById(ActivityUtils.getTopActivity(), task.anchorUserId.toString())
            task.familyId > 0 -> {
                val wrap = if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null
                if (wrap != null) openFamilyChat(wrap.family)
            }
            task.jumpUserId > 0 ->
                ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, task.jumpUserId.toString(), "")
            task.nextUserId > 0 ->
                RouteNavigator.ProfileRoutes.openUserDetail(ActivityUtils.getTopActivity(), task.nextUserId)
            task.taskId == "live" -> {
                ToastUtil.toastShortMessage("\u6682\u65e0\u63a8\u8350\u76f4\u64ad\u95f4\uff0c\u53ef\u524d\u5f80\u76f4\u64ad\u5e7f\u573a\u5237\u65b0\u52a0\u5165")
            }
            else -> handleTask(task.jumpType, task.taskId, task.jumpUrl)
        }
    }

    override fun isPlaying(): Boolean {
        // Returns true only when the user is on a seat, after showing a toast. A talk page without
        // the tagged fragment is finished, and false is returned.
        val talkActivity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        if (talkActivity is TalkLiveRoomActivity) {
            val fragment = talkActivity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
            if (fragment is BaseRoomLiveFragment) {
                if (fragment.isOnSeat()) {
                    ToastUtil.toastShortMessage("\u6d3e\u5bf9\u4e2d\uff0c\u6682\u4e0d\u652f\u6301\u8be5\u529f\u80fd")
                    return true
                }
            } else {
                talkActivity.finish()
            }
        }
        return false
    }

    override fun openBanner(context: Context, bannerBean: BannerBean?) {
        // A null banner or an empty redirectUrl does nothing.
        if (bannerBean == null || TextUtils.isEmpty(bannerBean.redirectUrl)) return
        if (bannerBean.redirectUrl.toString() == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeParameters.consumeRequiredDiamond())
        } else if (bannerBean.redirectUrl.toString() == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(context, "")
        } else if (VoiceChatManager.handleUrl(bannerBean.redirectUrl.toString())) {
            // 已由 VoiceChatManager 处理
        } else if (URLUtil.isNetworkUrl(bannerBean.redirectUrl.toString())) {
            // The banner title becomes the page title, and "banner" is passed as the source.
            WebUrlHelper.openWebPage(context, bannerBean.redirectUrl.toString(), bannerBean.title, "banner", HashMap())
        } else if (CommonUtils.isActivityClassName(bannerBean.redirectUrl.toString())) {
            CommonUtils.startActivityByUrl(context, bannerBean.redirectUrl.toString())
        }
    }

    /**
     * block runs only from onLoaded(). Progress updates are ignored, and nothing runs if loading
     * never completes.
     */
    fun runAfterZegoLoad(top: Activity, block: () -> Unit) {
        ZegoSoLoader.loadSo(object : ZegoSoLoader.SoDownloadListener {
            override fun onStart() {
            }

            override fun onLoaded() {
                block()
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFailed() {
            }
        })
    }

    override fun handleJump(context: Context, jumpType: Int?, jumpUrl: String?) {
        // A null or empty jumpUrl ends the method.
        if (jumpUrl.isNullOrEmpty()) return
        if (jumpUrl == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeParameters.consumeRequiredDiamond())
        } else if (jumpUrl == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(context, "")
        } else if (VoiceChatManager.handleUrl(jumpUrl)) {
            // 已由 VoiceChatManager 处理
        } else if (URLUtil.isNetworkUrl(jumpUrl)) {
            WebUrlHelper.openWebPage(context, jumpUrl, "", "main", HashMap())
        } else if (CommonUtils.isActivityClassName(jumpUrl) || jumpType == 2) {
            val routedUrl = replaceLoveStoryPath(jumpUrl)
            CommonUtils.startActivityByUrl(context, routedUrl)
        } else if (jumpType == 4) {
            // jumpType 4 reaches here only for strings that are not a URL or an accepted class
            // name; a parsed value of 0 posts nothing.
            val eventType = CommonUtils.toInt(jumpUrl)
            if (eventType != 0) {
                EventBus.getDefault().post(EventMessage(eventType))
            }
        }
    }

    override fun openUserProfile(userId: String) {
        // An empty id ends the method.
        if (TextUtils.isEmpty(userId)) return
        // Another user's id opens the detail route, converted through CommonUtils.toLong; the
        // signed-in user's own id opens ProfilePreviewActivity instead.
        if (UserInfo.getInstance().userId != userId) {
            RouteNavigator.ProfileRoutes.openUserDetail(ActivityUtils.getTopActivity(), CommonUtils.toLong(userId))
        } else {
            ActivityUtils.getTopActivity().startActivity(ProfilePreviewActivity.createIntent(ActivityUtils.getTopActivity()))
        }
    }

    override fun isPartyActivity(activity: Activity): Boolean {
        return activity is HomeActivity
    }

    /**
     * Returns HomeActivity.lastClickedTab as the status value.
     */
    override fun getCurrentStatus(): Int = HomeActivity.lastClickedTab

    val serverUrl: String
        get() = "https://app.example"

    /** 关闭观看中的直播间：直播显示中时退出房间，否则直接关闭观众页 */
    fun finishAudienceLive(activities: List<Activity>) {
        // The audience page is looked up once, before the branch.
        val liveActivity = activities.firstOrNull { it is ShowLiveAudienceActivity }
        // While LiveConstants.isShowing is set, the room is left through RoomFloatWindow.leaveRoom
        // instead of finishing the page. The top activity is preferred, then the audience page.
        if (LiveConstants.isShowing) {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                RoomFloatWindow.leaveRoom(topActivity)
                return
            }
            if (liveActivity != null) {
                RoomFloatWindow.leaveRoom(liveActivity)
                return
            }
        }
        // Reached when live is not showing, or when neither activity exists; nothing happens if no
        // audience page is in the stack.
        liveActivity?.finish()
    }

    /** 加入语聊房：先处理通话中、直播中、已在房间内等情况，再进入房间 */
    fun joinVoiceRoomInternal(roomId: String, isAnchor: Boolean, partyId: Long, from: Int, shareUser: String) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        if (PartyEasyFloat.checkPartyOperable(partyId)) return
        val activities = ActivityUtils.getActivityList()
        if (LiveConstants.isInLive) {
            if (activities.firstOrNull { it is ShowLiveAnchorActivity } != null) {
                ToastUtil.toastShortMessage("正在直播中，结束后可加入")
                return
            }
            finishAudienceLive(activities)
        }
        val talks = ActivityUtils.getActivityList()
        val talkHost = talks.firstOrNull { it is TalkLiveRoomActivity }
        if (talkHost is TalkLiveRoomActivity) {
            if (talkHost.getCurrentRoomId() == roomId) {
                for (activity in activities) {
                    if (activity is TalkLiveRoomActivity || activity is HomeActivity) return
                    activity.finish()
                }
            } else {
                val fgm = talkHost.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
                if (fgm is BaseRoomLiveFragment) {
                    if (fgm.isOnSeat()) {
                        ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
                        return
                    }
                    // Returns when the fragment reports that it already shows roomId, even though
                    // the activity's getCurrentRoomId differed.
                    if (fgm.isSameRoom(roomId)) return
                    // The switch goes to the open page through openRoom's Bundle. from is reset to
                    // 0 and shareUser to an empty string, so the values passed in here are not
                    // used.
                    openRoom(roomId, isAnchor, partyId, 0, "")
                } else {
                    // With no room fragment, the page is finished and a new one is launched.
                    // roomExit is true only when PartyEasyFloat.isInParty returns false for this
                    // party.
                    talkHost.finish()
                    routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser, !PartyEasyFloat.isInParty(partyId))
                }
            }
        } else {
            routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser, !PartyEasyFloat.isInParty(partyId))
        }
    }

    override fun showFragment(fm: FragmentManager) {
        FamilyVoiceRoomDialog().showIfNotAdded(fm)
    }

    /**
     * 打开语聊房页面，并关闭已打开的单聊、群聊页面
     */
    private fun startTalkLiveRoomActivity(
        activity: Activity,
        partyId: Long,
        roomId: String,
        isAnchor: Boolean,
        from: Int,
        shareUser: String,
        roomExit: Boolean,
        roomInfo: VoiceRoomInfo?
    ) {
        // These extra keys match the Bundle keys in postPartyRoomBundle, so the room page receives
        // the same names either way.
        val intent = Intent(activity, TalkLiveRoomActivity::class.java)
        intent.putExtra("KEY_PARTY_ID", partyId)
        intent.putExtra("KEY_ROOM_ID", roomId)
        intent.putExtra("KEY_ROOM_ANCHOR", isAnchor)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_SHARE_USER", shareUser)
        intent.putExtra("KEY_ROOM_INFO", roomInfo)
        intent.putExtra("KEY_ROOM_EXIT", roomExit)
        activity.startActivity(intent)

        // Chat pages are finished after the start request, and only the first ChatActivity and the
        // first GroupChatActivity in the stack are closed.
        val activities = ActivityUtils.getActivityList()
        activities.firstOrNull { it is ChatActivity }?.finish()
        activities.firstOrNull { it is GroupChatActivity }?.finish()
    }

    /**
     * 通过事件总线发送进入房间的参数
     */
    private fun postPartyRoomBundle(
        partyId: Long,
        roomId: String?,
        isAnchor: Boolean,
        from: Int,
        shareUser: String?,
        roomInfo: VoiceRoomInfo?
    ) {
        // The Bundle itself is the posted event, so subscribers must accept Bundle. roomId,
        // shareUser and roomInfo may be null, and openRoom always passes null roomInfo.
        val bundle = Bundle()
        bundle.putLong("KEY_PARTY_ID", partyId)
        bundle.putString("KEY_ROOM_ID", roomId)
        bundle.putBoolean("KEY_ROOM_ANCHOR", isAnchor)
        bundle.putInt("KEY_FROM", from)
        bundle.putString("KEY_SHARE_USER", shareUser)
        bundle.putSerializable("KEY_ROOM_INFO", roomInfo)
        EventBus.getDefault().post(bundle)
    }

    override fun updateProgress(partyId: Long, from: Int) {
        // Uses the same "VOICE_" id scheme as joinVoiceParty but keeps the caller's from value.
        joinRoom(
            roomId = "VOICE_$partyId",
            isAnchor = false,
            partyId = partyId,
            from = from,
            shareUser = ""
        )
    }

    /**
     * 在顶层页面上进入语聊房
     */
    fun routeToTalkLiveRoomInternal(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = "",
        roomExit: Boolean = true
    ) {
        // Callers such as joinRoomWithMode reach this directly, so the call check is repeated
        // here.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        // With no top activity nothing is launched; otherwise startTalkLiveRoomActivity runs
        // inside an IO coroutine, with null room info.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        launchIo {
            startTalkLiveRoomActivity(topActivity, partyId, roomId, isAnchor, from, shareUser, roomExit, null)
        }
    }
}
