/*
 * Keeps one draggable party float window on whichever activity is in front while the user is in a
 * voice room, and reports how long the room has been watched. The setters chain settings, and
 * setRoomInfo must come before start, because both initRoomManager and showFloatView read
 * currentRoom. start builds a VoiceRoomManager, registers the room broadcast receiver, shows the
 * view and registers for lifecycle callbacks, so the view follows activities as they start and
 * stop. A main-looper handler runs checkForegroundTask every 60 s to upload watched seconds.
 * release undoes each of these steps and sends one last report.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.general.business.floatwindow.FloatingMagnetView
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.service.ServiceEvent
import com.zy.pelsatec.utils.KeyboardVisibilityHelper
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.launchIo
import com.zy.gamlib.base.utils.CommonUtils
import com.drake.net.utils.runMain
import kotlinx.coroutines.flow.catch
import service.ServiceLocator
import com.zy.pelsatec.general.business.floatwindow.MagnetListener
import voice.bridge.VoiceChatManager
import broadcast.BroadcastSender
import org.greenrobot.eventbus.EventBus

/**
 * A singleton implementing the lifecycle callbacks, so one registration in start covers every
 * activity of the application.
 */
object PartyEasyFloat : Application.ActivityLifecycleCallbacks {

    /**
     * Last keyboard height, written in onKeyboardShow and read in onKeyboardHide; it starts at 0,
     * so a hide with no show before it leaves the view alone.
     */
    private var floatCount = 0
    /**
     * Created in start on the main looper and set to null in release, so scheduleCheck posts
     * nothing once the float is released.
     */
    private var handler: Handler? = null

    private var layoutRes: Int = 0
    /**
     * Defaults from createLayoutParams; showFloatView applies it on every attach, so a later
     * setLayoutParams takes effect at the next activity start.
     */
    private var layoutParams: FrameLayout.LayoutParams = createLayoutParams()
    private val excludedActivities: MutableList<Class<*>> = mutableListOf()
    /**
     * Filled by addWhiteList; once it holds any class it replaces excludedActivities in
     * isActivityExcluded.
     */
    private val allowedActivities: MutableList<Class<*>> = mutableListOf()
    private var autoMoveToEdge = true
    /**
     * Applied to the manager in showFloatView and directly to the view in setDragEnabled.
     */
    private var dragEnabled = true
    /**
     * Made fresh by initRoomManager on each start and released and cleared in release.
     */
    private var roomManager: VoiceRoomManager? = null
    private var viewCallback: ((view: View) -> Unit)? = null
    /**
     * Run by MagnetViewListener when the float is clicked; release sets it to null, so clicks
     * after release do nothing.
     */
    private var magnetViewCallback: ((view: FloatingMagnetView) -> Unit)? = null

    /**
     * Set by setRoomInfo; release does not clear it, so the final reportWatchDuration in release
     * still sees the room.
     */
    private var currentRoom: RoomInfo? = null

    /**
     * 60 000 ms between foreground checks, and also the delay before the first one.
     */
    private val startCheckDuration = 60 * 1000L

    // 处理踢出房间等事件的广播接收器
    private val roomBroadcastReceiver = object : BroadcastReceiver() {
        // Only the kicked-out-of-room and kicked-off-seat actions do anything; every other
        // registered action lands in an empty branch.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM" -> {
                    val roomId = intent.getStringExtra("extra_common_params")
                    // Acts only when the room id in the extra matches the current room; release is
                    // passed the top activity so the float is detached from it.
                    if (roomId == currentRoom!!.roomId) {
                        ToastUtil.toastShortMessage("您已被踢出房间")
                        PartyEasyFloat.release(ActivityUtils.getTopActivity())

                        ServiceLocator.appDependencyService()?.setUserTag(true, "关闭语音房3")
                    }
                }

                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER" ||
                        intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE" ||
                        intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT" -> {
                }

                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT" -> {
                    // This branch toasts and sets the tag on any kicked-off-seat broadcast; it
                    // does not compare userId or a room id.
                    val userId = intent.getStringExtra("extra_common_params1")
                    ServiceLocator.appDependencyService()?.setUserTag(true, "被踢下麦")
                    ToastUtil.toastShortMessage("您已被踢下麦")
                }

                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC" ||
                        intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT" ||
                        intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT" ||
                        intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE" -> {

                }

                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING" -> {
                }

                intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER" -> {
                }

                else -> {
                }
            }
        }
    }

    /**
     * Reports only while the app is in the foreground; either way the next check runs after
     * another startCheckDuration.
     */
    private fun checkAppForeground() {
        if (AppUtils.isAppForeground()) {
            reportWatchDuration()
        }
        scheduleCheck()
    }

    /**
     * Uploads whole seconds since startWatchTime, measured on the elapsedRealtime clock, so
     * startWatchTime must come from that clock too. For example, startWatchTime 100 000 and now
     * 163 500 give diff 63 500 and 63 s. A startWatchTime of 0 means watching has not started.
     */
    private fun reportWatchDuration() {
        val room = currentRoom ?: return

        if (room.startWatchTime == 0L) return

        val curMills = SystemClock.elapsedRealtime()
        val diff = curMills - room.startWatchTime
        // Integer division drops the fraction: 4 999 ms gives 4 s, which the next check rejects.
        val durationSec = (diff / 1000).toInt()
        if (durationSec < 5) {
            return
        }
        // A room with a null roomId is never reported.
        room.roomId?.let { roomId ->
            launchIo {
                GlobalGamRepository.instance.uploadPartyOnlineTime(
                    roomId, durationSec
                ).catch { }.collect { response ->
                    runMain {
                        if (response.resultCode == 0) {
                            // Resets the baseline only after a resultCode of 0, so a failed or
                            // caught upload leaves the unsent time to be counted again next time.
                            currentRoom?.startWatchTime = SystemClock.elapsedRealtime()
                        }
                    }
                }
            }
        }
    }


    /**
     * Appends classes and allows duplicates; no method shown removes them.
     */
    fun addWhiteList(whiteList: List<Class<*>>): PartyEasyFloat {
        allowedActivities.addAll(whiteList)
        return this
    }

    fun setAutoMoveToEdge(autoMoveToEdge: Boolean): PartyEasyFloat {
        this.autoMoveToEdge = autoMoveToEdge
        // Applies to a view that is already shown; the stored flag is not reapplied in
        // showFloatView.
        val floatingView = PartyFloatingManager.instance.floatingView
        floatingView?.setAutoMoveToEdge(autoMoveToEdge)
        return this
    }

    /**
     * With an empty whitelist, only classes in excludedActivities are skipped. With a whitelist of
     * [A], an activity of class B is skipped and one of class A is not.
     */
    private fun isActivityExcluded(activity: Activity): Boolean {
        return if (allowedActivities.isEmpty()) {
            excludedActivities.contains(activity.javaClass)
        } else {
            !allowedActivities.contains(activity.javaClass)
        }
    }

    fun setLayoutRes(layout: Int): PartyEasyFloat {
        this.layoutRes = layout
        return this
    }

    fun setCallbacks(
        viewCallback: ((view: View) -> Unit)?,
        magnetViewCallback: ((view: FloatingMagnetView) -> Unit)?,
    ): PartyEasyFloat {
        this.viewCallback = viewCallback
        this.magnetViewCallback = magnetViewCallback
        return this
    }

    fun setLayoutParams(layoutParams: FrameLayout.LayoutParams): PartyEasyFloat {
        this.layoutParams = layoutParams
        return this
    }

    /**
     * Only roomInfo is stored; the voiceRoomManager argument is not kept.
     */
    fun setRoomInfo(
        roomInfo: RoomInfo,
        voiceRoomManager: VoiceRoomManager? = null
    ): PartyEasyFloat {
        currentRoom = roomInfo
        return this
    }

    /**
     * initRoomManager runs before showFloatView, so bindRoom and setRoomData get the new manager.
     * If no activity is passed and none is on top, no view is shown and no lifecycle callbacks are
     * registered, but the first check is still posted.
     */
    fun start(activity: Activity? = null) {
        // 初始化RoomManager
        initRoomManager()

        val targetActivity = activity ?: ActivityUtils.getTopActivity()
        showFloatView(targetActivity)
        targetActivity?.application?.registerActivityLifecycleCallbacks(this)
        ServiceLocator.get()?.getLiveFloatingState()?.isPartyFloating = true

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // The first watch-time check runs 60 000 ms after start. Each check schedules the next
        // from checkAppForeground.
        handler?.postDelayed(checkForegroundTask, startCheckDuration)
    }

    /**
     * Tears down the view, callbacks, manager, receiver and timer in that order, then reports
     * watch time.
     */
    fun release(activity: Activity? = null) {

        PartyFloatingManager.getInstance().removeFloatingView()
        PartyFloatingManager.getInstance().detachFromActivity(activity)
        magnetViewCallback = null
        // Unregisters through BaseApplication.application, whereas start registered through the
        // activity's application.
        BaseApplication.application.unregisterActivityLifecycleCallbacks(this)
        ServiceLocator.get()?.getLiveFloatingState()?.isPartyFloating = false
        roomManager?.release()
        roomManager = null
        BroadcastSender.getInstance(BaseApplication.appContext)
            .unregisterReceiver(roomBroadcastReceiver)

        // 清理前台检查任务
        handler?.removeCallbacks(checkForegroundTask)
        // Also drops any other message still queued on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // Runs after the handler is cleared and outside checkAppForeground, so this last report
        // schedules no further check.
        reportWatchDuration()
    }

    /**
     * Passes a null activity to detachFromActivity.
     */
    fun close() {
        release(null)
    }

    /** True while the party float window is on screen. */
    fun isShowing(): Boolean = PartyFloatingManager.instance?.floatingView != null

    fun setDragEnabled(dragEnable: Boolean): PartyEasyFloat {
        this.dragEnabled = dragEnable
        val floatingView = PartyFloatingManager.instance.floatingView
        floatingView?.setMagnetEnabled(dragEnable)
        return this
    }

    /**
     * True, with a toast, when seatManager says the id from getAppId is on a seat; false when
     * roomManager is null.
     */
    fun isSeatAssigning(): Boolean {
        if (roomManager?.seatManager?.isOnSeat(BaseApplication.application.getAppId()) == true) {
            ToastUtil.toastShortMessage("正在派对上麦，无法操作")
            return true
        }
        return false
    }

    /**
     * 退出房间的回调
     */
    class ExitRoomCallback : TUIRoomDefine.ActionCallback {
        override fun onError(p0: TUICommonDefine.Error?, p1: String?) {
            PartyEasyFloat.release(ActivityUtils.getTopActivity())
        }

        override fun onSuccess() {
            PartyEasyFloat.release(ActivityUtils.getTopActivity())
        }
    }

    /**
     * Does nothing unless VoiceChatManager reports being in a room. Otherwise it posts
     * ServiceEvent(1, "") on the default EventBus before asking the room engine to exit, and
     * ExitRoomCallback then releases the float.
     */
    fun exitRoom4() {
        if (!VoiceChatManager.isInRoom()) {
            return
        }

        EventBus.getDefault().post(ServiceEvent(1, ""))
        // 执行实际退房

        TUIRoomEngine.sharedInstance().exitRoom(false, ExitRoomCallback())
    }

    /**
     * Places the view at bottom-start with a left margin of 0 and a bottom margin of 500 px.
     * setMargins takes pixels, and the top and right margins keep their constructor value of 0.
     */
    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.START
            var dp10 = 0
            setMargins(dp10, topMargin, rightMargin, 500)
        }
    }

    /**
     * Without a current room, the manager is built on channel 0 and gets no room id and no data
     * load.
     */
    private fun initRoomManager() {
        // 创建RoomManager实例
        roomManager = VoiceRoomManager(currentRoom?.channel ?: 0)

        // 初始化房间数据
        currentRoom ?.let { roomInfo ->
            val roomId = roomInfo.roomId
            roomManager!!.setRoomId(roomId)
            // liveId is turned into a Long by CommonUtils.toLong before it becomes the party id
            // that isInParty compares against.
            val liveId = CommonUtils.toLong(roomInfo.liveId)
            roomManager!!.setPartyId(liveId)

            // 触发数据加载
            roomManager!!.seatManager.loadData()
        }


        // 注册广播接收器
        registerBroadcastReceivers()
    }

    // 检查前台的任务
    val checkForegroundTask = Runnable {
        checkAppForeground()
    }

    /**
     * Registers the same receiver once per action. UPDATE_SEAT and LOAD_AUDIENCE_COMPLETE are
     * registered here but reach only the else branch of onReceive.
     */
    private fun registerBroadcastReceivers() {
        // 注册房间相关广播接收器
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT"))
        // 被踢下麦广播
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT"))
        // 麦位刷新
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"))
        // 管理员变更通知
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"))
        // 视频状态更新
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING"))
        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER"))

        BroadcastSender.getInstance(BaseApplication.appContext)
            .registerReceiver(roomBroadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE"))
    }


    // 弹出悬浮窗
    private fun showFloatView(localActivity: Activity?) {
        // A null activity does nothing. The view is built only while none is bound; later calls
        // reuse it, reattach it and set fresh listeners.
        localActivity?.let {
            if (PartyFloatingManager.instance.floatingView == null) {
                val view = PartyEnFloatingView(localActivity, layoutRes)
                view.bindRoom(currentRoom, roomManager)

                PartyFloatingManager.instance.bindFloatingView(view)
            }
            PartyFloatingManager.instance.setLayoutParams(layoutParams)
            PartyFloatingManager.instance.attachToActivity(localActivity)
            PartyFloatingManager.instance.setRoomData(currentRoom, roomManager)
            PartyFloatingManager.instance.setMagnetEnabled(dragEnabled)
            PartyFloatingManager.instance.setMagnetListener(MagnetViewListener())
            // Puts a keyboard listener on this activity, so the float moves above the keyboard in
            // each activity it is attached to.
            KeyboardVisibilityHelper.from(localActivity).setListener(AppForegroundListener())
        }
    }


    /**
     * Android starts the next activity before it stops the previous one, so the float attaches to
     * the new activity before onActivityStopped detaches it from the old one.
     */
    override fun onActivityStarted(activity: Activity) {
        if (isActivityExcluded(activity)) return
        showFloatView(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        isActivityExcluded(activity)
    }

    /**
     * An excluded activity never gets the float attached, so detaching from it is skipped as well.
     */
    override fun onActivityStopped(activity: Activity) {
        if (isActivityExcluded(activity)) return
        PartyFloatingManager.instance.detachFromActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // 安排 checkAppForeground 的辅助方法
    private fun scheduleCheck() {
        handler?.postDelayed(checkForegroundTask, startCheckDuration)
    }

    /**
     * With no roomManager, null is compared with partyId, so the result is false.
     */
    fun isInParty(partyId: Long): Boolean {
        return roomManager?.roomState?.partyId == partyId
    }

    /**
     * 检查派对是否可操作
     * @return true 如果正在派对上麦，不可操作
     */
    fun checkPartyOperable(partyId: Long): Boolean {
        if (isInParty(partyId)) return false
        if (roomManager?.seatManager
                ?.isOnSeat(BaseApplication.application.getAppId()) == true
        ) {
            ToastUtil.toastShortMessage("正在派对上麦，无法操作")
            return true
        }
        return false
    }

    /**
     * When the keyboard opens, the float moves to the keyboard height on Y. When it closes, the
     * float is shown again if a positive height was recorded.
     */
    private class AppForegroundListener : KeyboardVisibilityHelper.KeyboardListener {
        override fun onKeyboardShow() {
            floatCount = KeyboardVisibilityHelper.keyboardHeight
            PartyFloatingManager.instance.setPositionY(floatCount)
        }

        override fun onKeyboardHide() {
            if (floatCount > 0) {
                PartyFloatingManager.instance.showFloatingView()
            }
        }
    }

    /**
     * 悬浮窗触摸监听
     */
    private class MagnetViewListener : MagnetListener {
        /**
         * Passes the clicked view to the callback set through setCallbacks.
         */
        override fun onClick(magnetView: FloatingMagnetView) {
            magnetViewCallback?.invoke(magnetView)
        }
    }

}
