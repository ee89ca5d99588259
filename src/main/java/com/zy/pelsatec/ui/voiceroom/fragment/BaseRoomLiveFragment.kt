/*
 * Runs the voice room screen that hosts and listeners share. It reads the room arguments, picks
 * the audio engine from partyChannel, enters the room through VoiceRoomManager, and wires up
 * seats, the mic, barrage, gifts, popups and the room-type features. Most of the work goes to
 * lazily created delegates that hold this fragment, so they share its fields such as roomId,
 * partyId, isAnchor, voiceBean and voiceRoomManager. Setup runs onViewCreated → initData →
 * initView, then enterParty → enterRoomDirect → enterRoom. A Bundle posted on EventBus first calls
 * engineSwitch and then repeats initData. onDestroyView leaves the room unless the float window
 * was opened, then releases delegates and listeners.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.annotation.SuppressLint
import android.content.Intent
import service.ServiceLocator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.GroupCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeViewModel
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.ui.entities.RoomParams
import com.zentetec.trtc.talk.room.ui.view.RoomOptApi
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.gamlib.base.ktx.dp
import com.zy.pelsatec.base.setOnThrottleClickListener as setOnThrottleOrSingleClick
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.feature.api.usercard.IUserCardService
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.ui.voiceroom.RoomViewModel
import com.zy.pelsatec.ui.voiceroom.bean.KtvSync
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.bean.XianShouRoundInfo
import com.zy.pelsatec.ui.voiceroom.bean.toKtvSyncCurrentState
import com.zy.pelsatec.ui.voiceroom.bean.toPartyValueMeta
import com.zy.pelsatec.ui.voiceroom.bean.toPreloadSeatList
import com.zy.pelsatec.ui.voiceroom.bean.toRoomInfo
import com.zy.pelsatec.ui.voiceroom.game.GameRoomDelegate
import com.zy.pelsatec.ui.voiceroom.game.GameRoomViewModel
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRankTab
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiRelationRankBottomSheetDialogFragment
import com.zy.pelsatec.ui.voiceroom.paipai.PaiPaiRoomDelegate
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.launchSafely
import com.zy.gamlib.base.ktx.navigationBarRealHeight
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.utils.ClickUtils2
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.widgets.RadiusTextView
import app.video.AnimPlayerManager
import event.EventMessage
import loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import toggle.FeatureToggle
import app.badge.MessageBadgeManager
import voice.bridge.VoiceChatManager
import java.util.HashMap

/**
 * 语音房base，主要包含主播&观众都有的功能
 */
class BaseRoomLiveFragment : Fragment(), TalkChatSeatPanel.OnSeatOptApi, RoomOptApi {

    /**
     * 房间ID
     */
    internal var roomId: String = ""

    /**
     * Entry source read from KEY_FROM in initData, with a default of 0. It is logged by enterRoom
     * and passed to viewModel.enterMessage after a successful entry.
     */
    var from: Int = 0

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException. That
     * includes any lazy delegate that captures it when first accessed, such as roomLayoutDelegate.
     */
    internal lateinit var binding: FragmentRoomTalkLiveBaseBinding

    /**
     * Room info currently shown. It is assigned from the KEY_ROOM_INFO argument in onCreateView,
     * in bindingPartyInfo, in engineSwitch and in onRoomInfoReloaded. Code that can run before any
     * of these checks ::voiceBean.isInitialized first.
     */
    internal lateinit var voiceBean: VoiceRoomInfo
    /** voiceBean once the room info has been loaded, or null before that. */
    internal val voiceBeanOrNull: VoiceRoomInfo? get() = if (::voiceBean.isInitialized) voiceBean else null

    /**
     * Created in onViewCreated for the chosen partyChannel and replaced by switchChannelIfNeeded
     * when a later room uses another channel. onDestroyView and isOnSeat check isInitialized
     * because the Zego early-finish path returns before this is assigned.
     */
    internal lateinit var voiceRoomManager: VoiceRoomManager
    /**
     * Scoped to the host activity through activityViewModels, so the same instance is shared with
     * other fragments of that activity.
     */
    val viewModel: RoomViewModel by activityViewModels()
    internal val gameRoomViewModel: GameRoomViewModel by activityViewModels()

    /**
     * Read from KEY_PARTY_ID in initData. A value of 0 or less ends setup by finishing the
     * activity. resolveDisplayFields later overwrites it with the id from the room info.
     */
    internal var partyId: Long = 0
    /**
     * Avatar used for sharing, the float window and the room info dialog. For the owner,
     * resolveDisplayFields prefers a non-empty auditingAvatar over partyAvatar.
     */
    var partyAvatar: String = ""

    /**
     * 是否是主持
     */
    internal var isAnchor: Boolean = false
    /**
     * Title shown in share, float and info dialogs. The room info dialog's rename callback updates
     * it together with roomOwnerName.
     */
    internal var partyTitle: String = ""
    /**
     * Announcement text. Null or empty means there is none, and that decides whether hosts get the
     * edit dialog and whether non-managers see the announcement entry at all.
     */
    internal var partyTip: String? = null
    /**
     * Filled with toString() on a nullable lookup, so a missing KEY_SHARE_USER gives the text
     * "null" rather than null.
     */
    var shareUser: String = ""
    /**
     * Read from KEY_ROOM_EXIT, defaulting to true. When true, enterRoomDirect calls
     * exitRoomBeforeEnterRoom first and enters only from its callback. It is also passed to the
     * announcement binder.
     */
    private var needExit: Boolean = true

    /**
     * 真正主播id
     */
    internal var anchorUserId: Long = 0

    /**
     * 可见性
     */
    var partyVisible = 0

    /**
     * 当前房间类型
     */
    internal var currentPartyPlayType = 0

    /**
     * Round data for the mythical mode. applyXianShouRoundInfo keeps the previous value when given
     * null, and updateMythicalRoundInfo copies it with new hp values.
     */
    internal var currentXianShouRoundInfo: XianShouRoundInfo? = null

    /**
     * Adapter for the horizontal online-member strip. initOnlineMemberList seeds it with ten
     * placeholder users whose userId is -1.
     */
    internal val onLineMembersAdapter = OnlineUserAdapter()

    /**
     * 无名号房间相关 Delegate
     */
    internal val mythicalRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { MythicalRoomDelegate(this) }

    /**
     * 礼物面板 Delegate
     */
    val giftPanelDelegate by lazy(LazyThreadSafetyMode.NONE) { GiftPanelDelegate(this) }

    /**
     * 房间弹窗 Delegate
     */
    val roomPopupDelegate by lazy(LazyThreadSafetyMode.NONE) {
        // Passes providers rather than values, so the child fragment manager, context and activity
        // are read at each call. Calling them after detach throws from requireContext or
        // requireActivity.
        RoomPopupDelegate(
            childFragmentManagerProvider = { childFragmentManager },
            contextProvider = { requireContext() },
            activityProvider = { requireActivity() as AppCompatActivity }
        )
    }

    /**
     * 麦位相关Delegate
     */
    private val seatRequestDelegate by lazy(LazyThreadSafetyMode.NONE) { SeatRequestDelegate(this) }

    /**
     * 用户名片交互 Delegate
     */
    private val userInteractionDelegate by lazy(LazyThreadSafetyMode.NONE) {
        // The user card service is looked up through Router on the first access of this delegate.
        // If no implementation is registered, error() throws IllegalStateException at that moment,
        // not when the fragment is created.
        UserCardController(
            childFragmentManagerProvider = { childFragmentManager },
            activityProvider = { requireActivity() as AppCompatActivity },
            contextProvider = { requireContext() },
            userCardService = Router.getInstance().navigation(IUserCardService::class.java)
                ?: error("IUserCardService not registered")
        )
    }

    /**
     * 房间会话生命周期管理 Delegate
     */
    private val roomSessionDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomSessionDelegate(this) }

    /**
     * 房间前台/网络环境 Delegate
     */
    val roomEnvironmentDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomEnvironmentDelegate(this) }

    /**
     * 房间布局相关 Delegate
     */
    private val roomLayoutDelegate by lazy(LazyThreadSafetyMode.NONE) {
        // Takes binding directly, so this delegate must not be touched before onCreateView. It
        // keeps the binding instance present at its first access, which in onViewCreated is the
        // showFloat call.
        PartyFloatController(
            binding,
            contextProvider = { requireContext() },
            activityProvider = { requireActivity() }
        )
    }

    /**
     * banner相关
     */
    private val roomBannerDelegate by lazy(LazyThreadSafetyMode.NONE) { BannerController(this) }

    /**
     * 房间信息绑定相关 Delegate
     */
    private val roomInfoBinderDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomInfoBinderDelegate(this) }

    /**
     * 派派相关 Delegate
     */
    internal val paiPaiRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { PaiPaiRoomDelegate(this) }

    /**
     * 游戏房相关 Delegate
     */
    internal val gameRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { GameRoomDelegate(this) }

    /**
     * 房间事件处理 Delegate
     */
    private val roomEventDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomEventDelegate(this) }

    /**
     * 房间页运行态联动 Delegate
     */
    private val roomRuntimeDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomRuntimeDelegate(this) }

    /**
     * KTV ViewModel
     */
    internal val karaokeViewModel: KaraokeViewModel by activityViewModels()
    /**
     * The Lazy object is kept so onDestroyView, onResume and onPause can call isInitialized() and
     * skip karaoke work without creating the delegate for rooms that never needed it.
     */
    private val karaokeRoomDelegateLazy = lazy(LazyThreadSafetyMode.NONE) { KaraokeRoomDelegate(this) }
    internal val karaokeRoomDelegate: KaraokeRoomDelegate by karaokeRoomDelegateLazy

    /**
     * 房间广播事件处理 Delegate
     */
    private val roomBroadcastHandler by lazy(LazyThreadSafetyMode.NONE) { RoomBroadcastHandler(this) }

    /**
     * 房间信令处理
     */
    internal val roomDataStreamHandler by lazy(LazyThreadSafetyMode.NONE) { RoomDataStreamHandler(this) }

    /**
     * 观察者管理 Delegate
     */
    private val roomObserverDelegate by lazy(LazyThreadSafetyMode.NONE) {
        // Gives the observer delegate a callback that forwards its argument to the app component's
        // openPartyOver, using the current activity.
        RoomObserverDelegate(this) { BaseApplication.instance.createComponent().openPartyOver(requireActivity(), it) }
    }

    /**
     * Receives providers for voiceRoomManager, viewModel and TAG instead of values, so it reads
     * whichever manager is current after switchChannelIfNeeded replaces it. The debug flag comes
     * from AppUtils.isAppDebug().
     */
    private val ghostMicDetector: GhostMicDetector by lazy(LazyThreadSafetyMode.NONE) {
        GhostMicDetector(
            this,
            { voiceRoomManager },
            { viewModel },
            { TAG },
            AppUtils.isAppDebug(),
        )
    }

    // 是否第一次登录房间引擎
    var isFirstLoginRoomEngine = true

    /**
     * 轻量弹窗提示
     */
    private var loading: LoadingDialog? = null
    /**
     * Written by the delayed navigation bar measurement in onViewCreated. It holds the final
     * height after the 10 dp minimum has been applied.
     */
    private var navigationBarHeight = 0

    /**
     * Read only on API 33 and above, through the class-typed getSerializable overload. On older
     * versions it stays as it was.
     */
    private var roomParams: RoomParams? = null

    /**
     * Callback handed over by the seat panel together with a profile-card request in
     * showUserProfileCard.
     */
    private var menuClickBlock: (() -> Unit)? = null

    /**
     * Set in initBarrage. aiteTaMessage clicks it to open the barrage input after the mention has
     * been filled in.
     */
    private var tuiBarrageButton: TUIBarrageButton? = null

    /**
     * Gift animation view taken from talkPartyFunView in initBarrage. Finished downloads are added
     * to it through onDownloadListener.
     */
    internal var tuiPartyGiftPlayView: TUIPartyGiftPlayView? = null

    /**
     * 礼物动画下载
     */
    private val onDownloadListener =
        object : GroupCallback<TUIGiftModel> {
            // A null model returns early. If initBarrage has not run yet the view is null, and the
            // ?. call skips the add.
            override fun onSuccess(model: TUIGiftModel?) {
                tuiPartyGiftPlayView?.addVideo(model ?: return)
            }
        }

    /**
     * elapsedRealtime of the last accepted mic click. A click within MIC_DEBOUNCE_MS of it is
     * dropped. Example: after an accepted click at 8500 ms, a click at 10000 ms (a 1500 ms gap) is
     * ignored and one at 10600 ms is accepted.
     */
    private var lastClickMicTime = 0L

    /**
     * 消息事件
     *
     * @param s
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(s: String) {
        // Passes a callback that scrolls the barrage list to the bottom. barrageListView stays
        // null until initBarrage runs, and until then the scroll does nothing.
        roomEventDelegate.onMessageEvent(s) {
            barrageListView?.scrollBottom()
        }
    }

    /**
     * 收到直播消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(liveMessageDataModel: LiveMessageDataModel) {
        roomEventDelegate.onMessageEvent(liveMessageDataModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        roomEventDelegate.onMessageEvent(event)
    }

    /**
     * A Bundle on EventBus moves the screen to another room. engineSwitch runs first so the
     * engine, the manager and the feature delegates match the new room before initData reads its
     * ids and enters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bundle: Bundle?) {
        engineSwitch(bundle)
        initData(bundle)
    }

    /**
     * 收到私信读取未读的消息
     */
    private val messageUnreadWatcher: (Int) -> Unit = {
        if (!roomPopupDelegate.isChatServiceAvailable()) {
            // The red dot is driven here only while the chat service is unavailable; otherwise it
            // is left untouched. A count above zero shows it, and zero or less hides it.
            binding.tvUnread.visibility =
                if (it > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Send view taken from the barrage button in initBarrage. It is attached to the view model
     * there and detached in onDestroyView.
     */
    private var tuiBarrageSendView //弹幕那个view
            : TUIBarrageSendView? = null

    /**
     * 接收弹幕消息
     *
     * @param rtcWebSDKModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(rtcWebSDKModel: TUIBarrageModel?) {
        roomEventDelegate.onMessageEvent(rtcWebSDKModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(htmlModel: HtmlModel?) {
        roomEventDelegate.onMessageEvent(htmlModel)
    }

    /**
     * 调整公共大屏幕高度
     */
    fun adjustPublicScreenHeight() {
        // Passed as a callback to the enter-room success handling, so the layout delegate resizes
        // the public screen once the room is up.
        roomLayoutDelegate.adjustForBottomBar()
    }

    /**
     * 调整公屏高度（修正）
     */
    fun adjustPublicScreenHeightFix() {
        // Also passed to the enter-room success handling. It refreshes the stored bottom-bar top
        // position used by the layout delegate.
        roomLayoutDelegate.refreshBottomBarTop()
    }

    /**
     * 弹幕发送回调
     */
    val barrageSendCallBack =
        object : TUIBarrageCallBack.BarrageSendCallBack {
            // Only failure code 10101 gets a reaction here. Its message is toasted and the
            // recharge screen opens with the diamond amount taken from RechargeParameters. Every
            // other code is ignored.
            override fun onFailed(code: Int, msg: String, model: TUIBarrageModel) {
                if (code == 10101) {
                    ToastUtil.toastShortMessage(msg)
                    BaseApplication.instance.createComponent().showVoiceRecharge(requireContext(), app.recharge.RechargeParameters.consumeRequiredDiamond())
                }
            }

            override fun onSuccess(code: Int, msg: String, model: TUIBarrageModel) {}
        }

    /**
     * 裁剪图片
     */
    private val cropRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered in a field initializer, so registration happens while the fragment is
            // constructed, before it is created, as the Activity Result API requires.
            // requestPermission launches it through roomRuntimeDelegate, and the result code and
            // data go to onCropResult.
            roomRuntimeDelegate.onCropResult(it.resultCode, it.data)
        }

    /**
     * The ROOM_TYPE values are compared with currentPartyPlayType. KARAOKE is assigned from
     * partyBiz "ktv", not from partyPlayType.
     */
    companion object {
        const val ROOM_TYPE_NORMAL = 0
        const val ROOM_TYPE_MYTHICAL = 1
        const val ROOM_TYPE_KARAOKE = 2

        private const val MIN_KARAOKE_VERSION = 390

        private const val SERVICE_NOTIFY_DELAY_MS = 1000L
        /**
         * How long after onViewCreated the navigation bar height is measured.
         */
        private const val NAV_BAR_MEASURE_DELAY_MS = 40L
        const val ANNOUNCEMENT_AUTO_CLICK_DELAY_MS = 1000L
        /**
         * Interval shared with the other room delegates.
         */
        const val PARTY_REPORT_INTERVAL_MS = 60_000
        const val RELOAD_THRESHOLD_MS = 30_000
        /**
         * Debounce in milliseconds for the take-seat button, passed to setOnSingleClickListener.
         */
        private const val TAKE_SEAT_DEBOUNCE_MS = 2500
        /**
         * Mic-button debounce in milliseconds, compared with elapsedRealtime differences in
         * initMicButton. A gap of exactly 2000 ms still counts as too soon.
         */
        private const val MIC_DEBOUNCE_MS = 2000
        private const val PAIPAI_RULE_PAGE =
            "https://files.example/web/paipai/index.html?h=0.7"
        /**
         * Tag used to find and remove an already shown relation-rank sheet before showing a new
         * one.
         */
        private const val PAIPAI_RELATION_RANK_TAG = "PaiPaiRelationRankBottomSheetDialogFragment"

        val TAG: String = BaseRoomLiveFragment::class.java.simpleName
    }

    /**
     * 是否点过关注
     */
    internal var isLike: Boolean = false

    /**
     * 是否显示小浮窗
     */
    private var isShowFloat: Boolean = false

    /**
     * voiceBean is restored from the arguments before the layout is inflated. That way
     * isCurrentKaraokeRoom is already true for KTV rooms when ensureTalkChatSeatPanel creates the
     * panel, and the panel starts in KARAOKE layout mode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (arguments?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo)?.let { voiceBean = it }
        binding = FragmentRoomTalkLiveBaseBinding.inflate(layoutInflater, container, false)
        // Creates the seat panel right away if the layout lacks one, so later lookups by id find
        // the same instance.
        ensureTalkChatSeatPanel()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checks isInitialized so that a room that never used karaoke does not create the delegate
        // only to clear it.
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.clear()
        }
        // The manager is missing when onViewCreated finished the activity early because the Zego
        // library was not loaded.
        if (::voiceRoomManager.isInitialized) {
            ghostMicDetector.reset()
            // After showFloatWindow sets isShowFloat, the room session is not exited and the app
            // component is not told about leaving. The local manager is still released below
            // either way.
            if (!isShowFloat) {
                voiceRoomManager.voiceRoom.exitRoom(
                    object : RoomDefine.ActionCallback {
                        override fun onSuccess() {
                            Logger.logDebug(TAG, "exitRoom onSuccess")
                        }

                        override fun onError(errorInfo: CommonDefine.Error?, errorMsg: String?) {
                            Logger.logDebug(TAG, "exitRoom onError: errorCode:$errorInfo, errorMessage:$errorMsg")
                        }
                    },
                )
                BaseApplication.instance.createComponent().onExitRoom()
            }
            voiceRoomManager.release()
        }
        // The remaining teardown runs whether or not the manager existed. Each lazy delegate named
        // here is created on this access if it was not created before.
        giftPanelDelegate.dismissGiftPanel()
        roomBroadcastHandler.unregisterReceiver()
        roomRuntimeDelegate.release()
        // Drops every pending main-thread task, including the delayed self-seat update and the
        // posted seat preload, so none of them runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        mythicalRoomDelegate.release()
        roomPopupDelegate.dismissAll()
        seatRequestDelegate.reset()
        userInteractionDelegate.release()
        // Pairs with the register call in onViewCreated. Bundle events for room switches stop
        // arriving from here on.
        EventBus.getDefault().unregister(this)
        tuiBarrageSendView?.let {
            viewModel.detachBarrage(it)
        }
        MessageBadgeManager.removeWatcher(messageUnreadWatcher)
        TUIBarragePresenter.getInstance().removeBarrageListener()
        binding.talkPartyFunView.destroy()
        // Releases whichever seat panel is found by id under the root, including one created on
        // demand by ensureTalkChatSeatPanel.
        binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.release()
        roomLayoutDelegate.dismissFloat()
        loading = null
        roomEnvironmentDelegate.release()
        gameRoomDelegate.clearGameState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard prevents EventBus's exception for registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarView(binding.statusBar)
            .statusBarDarkFont(false)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.black)
            .init()

        if (FeatureToggle.isEnabled()) {
            BaseApplication.instance.createComponent().onRoomPageOpened(ActivityUtils.getTopActivity())
        }

        val arguments = this.arguments
        // Marks when watching began. showFloatWindow later hands getWatchStartTime() to the float
        // window.
        roomRuntimeDelegate.markWatchStart()
        val activity = requireActivity()
        // Runs after NAV_BAR_MEASURE_DELAY_MS, and only if the fragment still has an activity. The
        // height has a floor of 10 dp, so a reported height of 0 px becomes 10 dp while a larger
        // measured height is kept.
        binding.navigationBar.postDelayed(
            {
                if (!isDetached && getActivity() != null) {
                    val ol = binding.navigationBar.layoutParams
                    // 底部导航栏高度，至少 10
                    val realHeight = navigationBarRealHeight(activity).coerceAtLeast(10.dp)
                    ol.height = realHeight
                    navigationBarHeight = realHeight
                    Log.debug("navigationBar height:$realHeight,immersion navigationBar:${ImmersionBar.getNavigationBarHeight(activity)},app utils:${BarUtils.getNavBarHeight()}")
                    binding.navigationBar.layoutParams = ol
                }
            },
            NAV_BAR_MEASURE_DELAY_MS,
        )

        // partyChannel 1 puts both the view model and the error texts into Zego mode. Any other
        // value, including 0 when there is no room info, uses the default engine.
        val voicePartyResponse = arguments?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
        val partyChannel = voicePartyResponse?.partyChannel ?: 0

        if (partyChannel == 1) {
            viewModel.setZegoMode(true)
            ErrorLocalized.setZegoMode(true)
            // Without the loaded Zego native library the activity is finished and setup stops
            // before voiceRoomManager is created. onDestroyView therefore skips the manager
            // teardown.
            if (!ZegoSoLoader.loaded) {
                activity.finish()
                return
            }
        } else {
            ErrorLocalized.setZegoMode(false)
        }

        // The manager is tied to the channel chosen here. engineSwitch replaces it when a later
        // room reports a different channel.
        voiceRoomManager = VoiceRoomManager(partyChannel)

        // Karaoke observers are attached this early only when the first argument already describes
        // a KTV room. Otherwise initKaraokeIfNeeded or switchKaraokeIfNeeded attaches them.
        if (voicePartyResponse != null && isKaraokeRoom(voicePartyResponse)) {
            karaokeRoomDelegate.ensureObservers()
        }

        // The flag lives on the fragment instance rather than on the view, so the view model
        // observers are attached at most once per instance.
        if (!mIsAddObserver) {
            roomObserverDelegate.observeViewModel()
            mIsAddObserver = true
        }
        roomLayoutDelegate.showFloat()

        initBanner()

        getBannerData()

        // Runs last, after the manager, observers and banner exist, because initData calls
        // initView and enterParty, and both use them.
        initData(arguments)
    }

    /**
     * Set to true after the first observeViewModel call in onViewCreated.
     */
    private var mIsAddObserver = false

    /**
     * banner
     */
    private fun initBanner() {
        roomBannerDelegate.setupBanner()
    }

    private fun getBannerData() {
        roomBannerDelegate.observeBanners()
    }

    /**
     * 初次进房
     */
    private fun initData(bundle: Bundle?) {
        // The typed getSerializable overload only exists from API 33 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            roomParams = bundle?.getSerializable("KEY_ROOM_PARAMS", RoomParams::class.java)
        }

        // Each key overwrites its field. With a null bundle the old values stay, so partyId is
        // checked again below either way.
        bundle?.let {
            from = it.getInt("KEY_FROM", 0)
            // toString() on a missing key gives the text "null"; enterRoomDirect later resets
            // roomId from the room info.
            roomId = it.getString("KEY_ROOM_ID").toString()
            partyId = it.getLong("KEY_PARTY_ID", 0)
            isAnchor = it.getBoolean("KEY_ROOM_ANCHOR", false)
            needExit = it.getBoolean("KEY_ROOM_EXIT", true)
        }

        shareUser = bundle?.getString("KEY_SHARE_USER").toString()
        // A non-positive partyId, including a missing KEY_PARTY_ID (default 0), aborts entry with
        // a toast and finishes the host activity.
        if (partyId <= 0) {
            Log.debugTagged(TAG, "roomId:$partyId")
            ToastUtil.toastShortMessage("房间不存在")
            requireActivity().finish()
            return
        }
        val realRoomId = roomId
        // Ids go into the manager before initView, because initView attaches the seat panel to
        // this manager.
        voiceRoomManager.setRoomId(realRoomId)
        voiceRoomManager.setPartyId(partyId)

        // initView runs before enterParty, so click handlers and LiveData observers exist before
        // any entry callback fires.
        initView()
        enterParty(bundle)
    }

    /**
     * 是否是本房间id
     */
    fun isSameRoom(roomId: String): Boolean = this.roomId == roomId

    fun getRoomId(): String = roomId

    /**
     * 进入语音房
     */
    private fun enterParty(bundle: Bundle?) {
        // With room info in the bundle, entry goes straight ahead. Otherwise the view model
        // fetches the info by partyId, and EnterPartyCallback, tied to viewLifecycleOwner,
        // continues from there.
        val pVoiceRoom = bundle?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
        if (pVoiceRoom != null) {
            Log.debugTagged(TAG, "enterParty:$pVoiceRoom")
            enterRoomDirect(pVoiceRoom)
        } else {
            viewModel.enterParty(partyId, EnterPartyCallback(this, viewLifecycleOwner))
        }
    }

    /**
     * Also called again from its own error path when the session delegate chooses to retry, with
     * the same room info.
     */
    fun enterRoom(b: VoiceRoomInfo) {
        Logger.logInfo(
            TAG,
            "enterRoom: roomId:$roomId, partyId:$partyId, anchorUserId:$anchorUserId" +
                ", isAnchor:$isAnchor,needExit:$needExit,isZegoMode:${viewModel.isZegoMode()},from:$from,shareUser:$shareUser",
        )

        // preloadMicUsers only posts its work to the main handler, so the seat preload runs after
        // this method returns, not before the engine call.
        voiceRoomManager.setRoomInfo(b.toRoomInfo())
        preloadMicUsers(b)
        voiceRoomManager.voiceRoom.enterRoom(
            roomId,
            object : RoomDefine.GetRoomInfoCallback {
                // Hides the loading dialog and hands the session delegate an attached check along
                // with the steps that follow entry: barrage setup, the enter message, the two
                // screen-height adjustments and acquiring the environment delegate.
                override fun onSuccess(roomInfo: RoomDefine.RoomInfo) {
                    hideLoading()
                    roomSessionDelegate.handleEnterRoomSuccess(
                        roomInfo,
                        roomId,
                        anchorUserId,
                        isAnchor,
                        { !isDetached && isAdded },
                        { initBarrage() },
                        { viewModel.enterMessage(roomId, from, shareUser, EnterRoomCallback(this@BaseRoomLiveFragment)) },
                        { adjustPublicScreenHeight() },
                        { adjustPublicScreenHeightFix() },
                        { roomEnvironmentDelegate.acquire() },
                    )
                }

                // The delegate chooses among finishing, retrying (the third lambda calls enterRoom
                // again) and showing a message before finishing. A blank message falls back to the
                // error's toString().
                override fun onError(errorInfo: CommonDefine.Error, errorMsg: String?) {
                    hideLoading()
                    roomSessionDelegate.onEnterRoomFailed(
                        errorInfo,
                        errorMsg,
                        { !isDetached && isAdded },
                        { requireActivity().finish() },
                        {
                            Logger.logDebug(TAG, "getRoomInfo onError: errorCode:$errorInfo, errorMessage:$errorMsg")
                            enterRoom(b)
                        },
                        { msg: String? ->
                            ToastUtil.toastShortMessage(if (msg.isNullOrBlank()) errorInfo.toString() else msg)
                            requireActivity().finish()
                        },
                    )
                }
            },
        )
    }

    fun enterRoomDirect(b: VoiceRoomInfo) {
        // resolveDisplayFields resets roomId from the info, so the manager receives the updated id
        // right after it.
        updateRoomInfoToNotification(b)
        resolveDisplayFields(b)
        voiceRoomManager.setRoomId(roomId)
        bindingPartyInfo(b)
        Logger.logDebug(TAG, "needExit：$needExit,enterRoomDirect: ${b.toJsonString()}")
        // Both the success and the error of the pre-exit continue to enterRoom, so a failed exit
        // still lets entry go on.
        if (needExit) {
            Log.infoTagged(TAG, "enterRoomDirect: exitRoomBeforeEnterRoom")
            voiceRoomManager.voiceRoom.exitRoomBeforeEnterRoom(
                object : RoomDefine.ActionCallback {
                    override fun onError(error: CommonDefine.Error?, s: String?) {
                        Log.debugTagged(TAG, "Response exitRoom onError: $s")
                        enterRoom(b)
                    }

                    override fun onSuccess() {
                        Logger.logDebug(TAG, "Response exitRoom onSuccess")
                        enterRoom(b)
                    }
                },
            )
        } else {
            enterRoom(b)
        }

        // The page event is sent at once, without waiting for entry to finish, with the anchor id
        // and party id resolved above.
        val map =
            ArrayMap<String, String>().apply {
                put("anchorId", anchorUserId.toString())
                put("liveId", partyId.toString())
            }
        PointReporter.reportEvent("rooming_page", map)
    }

    /**
     * 更新通知
     *
     * @param b
     */
    private fun updateRoomInfoToNotification(b: VoiceRoomInfo) {
        // Starts the party service with the room title.
        BaseApplication.instance
            .createComponent()
            .startPartyService(requireActivity(), b.partyTitle)
    }

    /**
     * 初始化房间必要信息
     *
     * @param b
     */
    private fun resolveDisplayFields(b: VoiceRoomInfo) {
        // isAnchor compares the logged-in user id with partyOwner as a string. The owner sees
        // pending auditing values when they are non-empty; everyone else sees the approved ones.
        // Example: auditingTitle "" and partyTitle "A" give "A" to the owner too.
        partyId = b.id
        roomId = b.roomId
        isAnchor = UserInfo.getInstance().userId == b.partyOwner.toString()
        if (isAnchor) {
            partyTitle = b.auditingTitle.takeUnless { it.isNullOrEmpty() } ?: b.partyTitle
            partyAvatar = b.auditingAvatar.takeUnless { it.isNullOrEmpty() } ?: b.partyAvatar
            partyTip = b.auditingTip.takeUnless { it.isNullOrEmpty() } ?: b.partyTip
        } else {
            partyAvatar = b.partyAvatar
            partyTitle = b.partyTitle
            partyTip = b.partyTip
        }
        anchorUserId = b.partyOwner
        partyVisible = b.partyVisible
    }

    private fun bindingPartyInfo(info: VoiceRoomInfo) {
        // Runs before voiceBean is assigned, so it uses the partyTip and isAnchor already set by
        // resolveDisplayFields.
        setupAnnouncementView(isAnchor || voiceRoomManager.roleState.isManager())
        voiceBean = info
        // KTV rooms map to ROOM_TYPE_KARAOKE whatever their partyPlayType. Other rooms copy
        // partyPlayType, so 1 gives ROOM_TYPE_MYTHICAL.
        currentPartyPlayType = if (isKaraokeRoom(info)) ROOM_TYPE_KARAOKE else info.partyPlayType
        currentXianShouRoundInfo = info.xianShouRoundInfo
        isLike = info.isLike
        loadRoomVisuals(info)
        setupOwnerOrGuestControls(info)
        // Opening the message dialog also hides the unread dot.
        binding.btnMsg.setOnThrottleOrSingleClick {
            roomPopupDelegate.openMessageDialog()
            binding.tvUnread.setGone()
        }
        // Has no effect unless isOrinalRoom holds for the now-assigned voiceBean.
        applyXianShouRoundInfo(currentXianShouRoundInfo, currentPartyPlayType)
        updatePaiPaiHeaderEntries(info)
        // Each init checks partyBiz against a different value ("ktv", "paipai", "party_game"), so
        // at most one of them acts for a given room.
        initKaraokeIfNeeded(info)
        initPaiPaiIfNeeded(info)
        initGameIfNeeded(info)
    }

    private fun isGameRoom(info: VoiceRoomInfo): Boolean {
        // A game room is one whose partyBiz equals "party_game".
        return info.partyBiz == "party_game"
    }

    private fun isRoomChanged(oldRoomInfo: VoiceRoomInfo, newRoomInfo: VoiceRoomInfo): Boolean {
        // Rooms count as different only when their roomId differs. Other changed fields do not
        // count.
        return oldRoomInfo.roomId != newRoomInfo.roomId
    }

    /**
     * Passes partyTip, needExit and whether the user may copy the announcement.
     */
    private fun setupAnnouncementView(bCanCopy: Boolean) = roomInfoBinderDelegate.updateAnnouncement(bCanCopy, partyTip, needExit)

    private fun loadRoomVisuals(b: VoiceRoomInfo) {
        roomInfoBinderDelegate.loadRoomVisuals(
            b,
            partyTitle,
            partyAvatar,
            { getUserCardData(b.partyOwner.toString(), "") },
            {
                // CIRCULAR switches to the grid layout. Any other mode, KARAOKE included, switches
                // to the circle layout.
                if (ensureTalkChatSeatPanel().seatLayoutMode ==
                    SeatLayoutMode.CIRCULAR
                ) {
                    switchToGridLayoutRoom()
                } else {
                    switchToCircleLayoutRoom()
                }
            },
        )
    }

    private fun setupOwnerOrGuestControls(b: VoiceRoomInfo) {
        // Hands over the after-entry initializer, the room info dialog and the follow-button
        // wiring for the binder to use.
        roomInfoBinderDelegate.setupOwnerOrGuestControls(
            b,
            ::initAfterEnterRoom,
            { showRoomInfoDialog() },
            { setupFollowButtonClickListener() },
        )
    }

    private fun updatePaiPaiHeaderEntries(info: VoiceRoomInfo) {
        // The relation entry is always visible. The how-to-play entry shows only in paipai rooms.
        binding.relationShipItem.visibility = View.VISIBLE
        binding.howToPlay.visibility = if (isPaiPaiRoom(info)) View.VISIBLE else View.GONE
    }

    private fun destryRoomManager() {
        // Exits with no callback and then releases, so the outcome of the exit is not observed.
        voiceRoomManager.voiceRoom.exitRoom(null)
        voiceRoomManager.release()
    }

    /**
     * Bundles without room info are ignored. voiceBean is replaced first, so the channel and
     * mythical checks already see the new room. The paipai, karaoke and game transitions need the
     * previous info and are skipped when there was none.
     */
    private fun engineSwitch(bundle: Bundle?) {
        val roomInfo =
            bundle?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
                ?: return
        val old = voiceBeanOrNull
        voiceBean = roomInfo
        switchChannelIfNeeded(roomInfo)
        switchMythicalIfNeeded(roomInfo)
        if (old == null) return
        switchPaiPaiIfNeeded(old, roomInfo)
        switchKaraokeIfNeeded(old, roomInfo)
        switchGameIfNeeded(old, roomInfo)
    }

    private fun switchMythicalIfNeeded(roomInfo: VoiceRoomInfo) {
        // Acts only when the current type is mythical and the new room does not pass isOrinalRoom.
        // It then renders the normal state for the new room and resets the type.
        if (!isCurrentMythicalRoom()) {
            return
        }
        if (isOrinalRoom(roomInfo)) {
            return
        }
        mythicalRoomDelegate.renderState(
            MythicalRoomDelegate.RoomUiState(roomInfo, ROOM_TYPE_NORMAL, null, 1),
        )
        currentPartyPlayType = ROOM_TYPE_NORMAL
    }

    private fun switchChannelIfNeeded(info: VoiceRoomInfo) {
        // Another channel exits and releases the old manager before building a new one. initData,
        // which the Bundle handler calls next, sets ids on it.
        if (info.partyChannel != voiceRoomManager.partyChannel) {
            destryRoomManager()
            voiceRoomManager = VoiceRoomManager(info.partyChannel)
        }
        val isZego = info.partyChannel == 1
        viewModel.setZegoMode(isZego)
        ErrorLocalized.setZegoMode(isZego)
    }

    private fun isPaiPaiRoom(info: VoiceRoomInfo): Boolean {
        return info.partyBiz == "paipai"
    }

    /**
     * Leaving paipai clears its state and restores the default layout. Moving between two paipai
     * rooms with different roomIds only clears.
     */
    private fun switchPaiPaiIfNeeded(oldInfo: VoiceRoomInfo, newInfo: VoiceRoomInfo) {
        if (!isPaiPaiRoom(oldInfo)) {
            return
        }
        if (!isPaiPaiRoom(newInfo)) {
            paiPaiRoomDelegate.clear()
            paiPaiRoomDelegate.restoreDefaultLayout()
        } else if (isRoomChanged(oldInfo, newInfo)) {
            paiPaiRoomDelegate.clear()
        }
    }

    private fun switchKaraokeIfNeeded(oldInfo: VoiceRoomInfo, newInfo: VoiceRoomInfo) {
        val oldIsKaraoke = isKaraokeRoom(oldInfo)
        val newIsKaraoke = isKaraokeRoom(newInfo)

        // The first matching branch wins. ktv→non-ktv reports leaving the old room and then
        // clears. ktv→ktv with a new roomId only reports leaving. non-ktv→ktv attaches observers.
        // Anything else does nothing.
        when {
            oldIsKaraoke && !newIsKaraoke -> {
                karaokeRoomDelegate.onRoomChanged(false, oldInfo.roomId, null, 0)
                karaokeRoomDelegate.clear()
            }

            oldIsKaraoke && isRoomChanged(oldInfo, newInfo) -> {
                karaokeRoomDelegate.onRoomChanged(false, oldInfo.roomId, null, 0)
            }

            !oldIsKaraoke && newIsKaraoke -> {
                karaokeRoomDelegate.ensureObservers()
            }
        }
    }

    private fun switchGameIfNeeded(oldInfo: VoiceRoomInfo, newInfo: VoiceRoomInfo) {
        val oldIsGame = isGameRoom(oldInfo)
        val newIsGame = isGameRoom(newInfo)

        when {
            // Game state is cleared when leaving game mode or moving to another game room.
            // Entering game mode binds the new room.
            oldIsGame && (!newIsGame || isRoomChanged(oldInfo, newInfo)) -> {
                gameRoomDelegate.clearGameState()
            }

            !oldIsGame && newIsGame -> {
                gameRoomDelegate.bindRoom(newInfo)
            }
        }
    }

    private fun initPaiPaiIfNeeded(info: VoiceRoomInfo) {
        if (!isPaiPaiRoom(info)) return
        // Pushes the room summary to the paipai delegate, only for paipai rooms.
        paiPaiRoomDelegate.onSummaryUpdated(info)
    }

    private fun initGameIfNeeded(info: VoiceRoomInfo) {
        if (!isGameRoom(info)) return
        // Binds the room to the game delegate, only for game rooms.
        gameRoomDelegate.bindRoom(info)
    }

    private fun initKaraokeIfNeeded(info: VoiceRoomInfo) {
        val isKtvRoom = isKaraokeRoom(info)
        if (!isKtvRoom) {
            Logger.logInfo(
                TAG,
                "skip karaoke init: roomId=$roomId, playType=$currentPartyPlayType, hasKaraokeField=false",
            )
            return
        }
        karaokeRoomDelegate.ensureObservers()
        // Past the early return this is always a KTV room, so the panel is capped at five seats.
        ensureTalkChatSeatPanel().setMaxSeatCount(if (isKtvRoom) 5 else 8)
        // Reports entering this room with its current sync state, and a queue size of 0 when
        // ktvSync is missing.
        karaokeRoomDelegate.onRoomChanged(
            isKtvRoom,
            roomId,
            info.ktvSync?.toKtvSyncCurrentState(),
            info.ktvSync?.queueSize ?: 0,
        )
        Logger.logInfo(
            TAG,
            "init karaoke room: roomId=$roomId, playType=$currentPartyPlayType, hasKaraokeField=true",
        )
    }

    private fun initMythicalControls() {
        // Also wires the paipai and monster entries besides the mythical buttons.
        binding.ivMenuMore.setOnThrottleOrSingleClick { showMoreDialog() }
        binding.ivMythicalRecord.setOnThrottleOrSingleClick { showMythicalRecordDialog() }
        binding.ivMythicalDamageRank.setOnThrottleOrSingleClick { showMythicalRankDialog(MythicalRankTab.PERSONAL_RANK) }
        binding.ivMythicalHall.setOnThrottleOrSingleClick { openMythicalHallPage() }
        binding.btnXianShouStrategy.setOnThrottleOrSingleClick { openMythicalStrategyPage() }
        binding.howToPlay.setOnThrottleOrSingleClick { openPaiPaiRulePage() }
        binding.relationShipItem.setOnThrottleOrSingleClick { showPaiPaiRelationRankDialog() }
        binding.monsterView.setOnThrottleOrSingleClick { showGiftPanelDialog(null, false) }
        // The seat panel gets the monster view as its overlay target only while monsterContainer
        // is visible, and null otherwise. Overlay area clicks open the gift panel on tab 2.
        ensureTalkChatSeatPanel().overlayTouchTargetProvider = {
            if (binding.monsterContainer.visibility ==
                View.VISIBLE
            ) {
                binding.monsterView
            } else {
                null
            }
        }
        ensureTalkChatSeatPanel().onOverlayAreaClick = {
            showGiftPanelDialog(null, false, 2)
        }
        binding.tvCloseMonster.setOnThrottleOrSingleClick { showDisableMythicalRoomDialog() }
        binding.onLinePanel.outlineProvider = MonsterOutlineProvider()
    }

    private fun initOnlineMemberList() {
        val list = ArrayList<OnlineUser>()
        // Ten placeholders with userId -1 fill the strip until real users arrive, and clicks on
        // them are ignored below.
        for (position in 0 until 10) {
            list.add(OnlineUser("", "", -1))
        }
        onLineMembersAdapter.setNewInstance(list)
        binding.onlineMemberRecyclerList.adapter = onLineMembersAdapter
        // Animations are turned off for this list.
        binding.onlineMemberRecyclerList.itemAnimator = null
        binding.onlineMemberRecyclerList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        onLineMembersAdapter.setOnItemClickListener { _, _, position ->
            val partyUser = onLineMembersAdapter.getItem(position) ?: return@setOnItemClickListener
            if (partyUser.userId == -1) {
                return@setOnItemClickListener
            }
            getUserCardData(partyUser.userId.toString(), partyUser.nickName)
        }
        binding.audienceCountText.setOnThrottleOrSingleClick { showOnlineList() }
    }

    private fun initUnreadMessageWatcher() {
        MessageBadgeManager.addWatcher(messageUnreadWatcher)
        // This query can only show the dot; hiding it is left to messageUnreadWatcher.
        MessageBadgeManager.queryStatus(53) {
            if (it) binding.tvUnread.visibility = View.VISIBLE
        }
        // The like button gets a click handler only when the app component reports karaoke as
        // enabled.
        if (BaseApplication.instance.createComponent().isKaraokeEnabled()) {
            binding.likeNum.setOnThrottleOrSingleClick { karaokeRoomDelegate.onLikeClick() }
        }
    }

    /**
     * 初始化视图
     */
    @SuppressLint("Range")
    private fun initView() {
        // Needs voiceRoomManager to exist. ghostMicDetector starts observing right after.
        ensureTalkChatSeatPanel().attachToRoom(this, voiceRoomManager)
        ghostMicDetector.startObserving()
        // Actions from the fun view run only after the permission check passes. A failed check
        // does nothing.
        binding.talkPartyFunView.block = { action: () -> Unit ->
            voiceRoomManager.userManager.checkPermission({
                action()
            }, {
            })
        }

        initMicButton()

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed. A seat
        // mode change updates both the session and the seat-request delegates.
        voiceRoomManager.seatState.seatList.observe(viewLifecycleOwner) {
            roomSessionDelegate.refreshSeatButtons()
        }
        voiceRoomManager.seatState.seatMode.observe(viewLifecycleOwner) {
            roomSessionDelegate.onSeatModeChanged(it)
            seatRequestDelegate.refreshSeatMode()
        }

        binding.takeSeat.setOnSingleClickListener(TAKE_SEAT_DEBOUNCE_MS) {
            seatRequestDelegate.onSeatButtonClick()
        }

        // The receiver is unregistered in onDestroyView through the same handler.
        registerBoardcast()
        binding.btnGift.setOnThrottleOrSingleClick {
            showGiftPanelDialog(null, false)
        }
        binding.ivShare.setOnThrottleOrSingleClick {
            LogUtils.d(
                "showShareDialog: roomId:$roomId, partyTitle:$partyTitle, partyAvatar:$partyAvatar, isAnchor:$isAnchor",
            )
            viewModel.showShareDialog(
                requireActivity(),
                "",
                partyTitle,
                partyAvatar,
                anchorUserId.toString(),
            )
        }
        binding.ivClose.setOnThrottleOrSingleClick {
            // Uses the activity's back handling, so whatever it does on back decides how the room
            // is left.
            requireActivity().onBackPressed()
        }

        initOnlineMemberList()
        binding.announcementInfo.setOnThrottleOrSingleClick {
            // Hosts, meaning the anchor or a manager, always get the edit icon. With no tip they
            // get only the edit dialog. With a tip, the edit dialog also opens if the bubble is
            // already showing, and the bubble is shown in every non-empty case.
            val canHostAction = isAnchor || voiceRoomManager.roleState.isManager()
            if (canHostAction) {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement_edit,
                    0,
                    0,
                    0,
                )
            }

            if (canHostAction && partyTip.isNullOrEmpty()) {
                showBulletinEditDialog()
            } else {
                if (canHostAction && roomPopupDelegate.isAnnouncementShowing()) {
                    showBulletinEditDialog()
                }

                showBulletDialog()
            }
        }

        initMythicalControls()
        initUnreadMessageWatcher()
    }

    private fun initMicButton() {
        binding.openMric.setOnThrottleOrSingleClick {
            val currentTime = SystemClock.elapsedRealtime()
            // Example: clicks at 0 ms and 2000 ms: the second is dropped because the check uses
            // <=.
            if (currentTime - lastClickMicTime <= MIC_DEBOUNCE_MS) {
                return@setOnThrottleOrSingleClick
            }
            lastClickMicTime = currentTime
            val isOpen =
                voiceRoomManager
                    .mediaState
                    .isMicrophoneAudio
                    .value
            // Only true counts as open, and an open mic is muted, closed and marked false. Null or
            // false is treated as closed, and the click tries to open the mic.
            if (isOpen == true) {
                voiceRoomManager.voiceRoom.muteLocalAudio()
                voiceRoomManager.voiceRoom.closeLocalMicrophone()
                voiceRoomManager.mediaState.isMicrophoneAudio.postValue(false)
            } else {
                val currentSeatBean = voiceRoomManager.seatManager.mySeat
                // Opening the mic needs a seat. Without one the click only shows a toast.
                if (currentSeatBean == null) {
                    ToastUtil.toastShortMessage("请先上麦")
                    return@setOnThrottleOrSingleClick
                }
                // A locked seat blocks everyone except the room owner.
                if (currentSeatBean.isAudioLocked.value == true &&
                    !voiceRoomManager
                        .roleState
                        .isOwner()
                ) {
                    ToastUtil.toastShortMessage("你已被禁用麦克风")
                    return@setOnThrottleOrSingleClick
                }

                // The microphone starts only after the permission request grants access.
                BaseApplication.instance.createComponent().requestMicPermission(
                    requireActivity() as AppCompatActivity,
                ) {
                    roomObserverDelegate.startMicrophone()
                }
            }
        }
    }

    /**
     * 绑定房主信息
     */
    internal fun bindRoomOwnerId(voiceBean: VoiceRoomInfo) = roomInfoBinderDelegate.bindOwnerNumber(voiceBean)

    /**
     * 注册广播
     */
    private fun registerBoardcast() = roomBroadcastHandler.registerReceiver()

    override fun onResume() {
        super.onResume()
        // Checks isInitialized so non-KTV rooms do not create the karaoke delegate on resume; the
        // same holds on pause.
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.resumeBackgroundVideo()
        }
        roomRuntimeDelegate.onResume()
        gameRoomDelegate.refreshGameWeb()
    }

    override fun onPause() {
        super.onPause()
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.pauseBackgroundVideo()
        }
        roomRuntimeDelegate.onPause()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 主线程 Handler
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Listener created once by the session delegate on first access.
     */
    internal val microPhoneChange by lazy(LazyThreadSafetyMode.NONE) {
        roomSessionDelegate.micListener()
    }

    /**
     * Audio stream listener, created by the session delegate on first access like the one above.
     */
    internal val microPhoneUserList by lazy(LazyThreadSafetyMode.NONE) {
        roomSessionDelegate.audioStreamListener()
    }

    /**
     * 刷新在线用户列表
     */
    internal fun refreshOnlineUserList() = roomSessionDelegate.initOnlineUserList()

    /**
     * Round info in a reload forces the mythical type, and its absence forces normal. Both go
     * through applyXianShouRoundInfo's isOrinalRoom gate.
     */
    internal fun applyReloadedXianShouRoundInfo(info: VoiceRoomInfo) {
        if (info.xianShouRoundInfo != null) {
            applyXianShouRoundInfo(
                info.xianShouRoundInfo,
                ROOM_TYPE_MYTHICAL,
            )
        } else {
            applyXianShouRoundInfo(null, ROOM_TYPE_NORMAL)
        }
    }

    internal fun onRoomInfoReloaded(info: VoiceRoomInfo) {
        // Replaces voiceBean without touching seats or engine, then syncs paipai and game state.
        voiceBean = info
        syncBizStateOnReload(info)
    }

    private fun syncBizStateOnReload(info: VoiceRoomInfo) {
        if (isPaiPaiRoom(info)) {
            // Paipai rooms update only when the reload carries summary info.
            info.paipaiSummaryInfo?.let { paiPaiRoomDelegate.onInfoUpdated(it) }
        }
        if (isGameRoom(info)) {
            gameRoomDelegate.applyRoomInfo(info)
        }
    }

    internal fun syncReloadedKtvState(ktvSync: KtvSync?) {
        // Writes only when the queue id differs, so the same current song does not notify
        // observers again. Current 7 and reloaded 7 leaves it alone, while null and 7 writes. It
        // assigns value, which LiveData only allows on the main thread.
        if (isCurrentKaraokeRoom() && ::voiceRoomManager.isInitialized) {
            val state = ktvSync?.toKtvSyncCurrentState()
            val currentState = voiceRoomManager.roomState.ktvSyncMeta.value
            if (currentState?.currentQueueId != state?.currentQueueId) {
                voiceRoomManager.roomState.ktvSyncMeta.value = state
            }
        }
    }

    internal fun notifySeatUpdate() {
        // A null owner userId is sent as an empty string.
        viewModel.syncSeat(
            voiceRoomManager.roomState.ownerInfo.userId
                ?: "",
            roomId,
            SilentEmptyCallback(viewLifecycleOwner),
        )
    }

    /**
     * The voiceBeanOrNull property already compiles to getVoiceBeanOrNull(), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("findVoiceBeanOrNull")
    internal fun getVoiceBeanOrNull(): VoiceRoomInfo? = if (::voiceBean.isInitialized) voiceBean else null

    /**
     * 当前房间是否为 KTV 房间
     */
    internal fun isCurrentKaraokeRoom(): Boolean = ::voiceBean.isInitialized && isKaraokeRoom(voiceBean)

    /**
     * 无名号房间相关方法
     */
    private fun isOrinalRoom(info: VoiceRoomInfo): Boolean {
        // True only for partyBiz "yuliao" with playType 0 or 1. This gates all mythical rendering.
        return (info.partyPlayType == 0 || info.partyPlayType == 1) &&
            info.partyBiz == "yuliao"
    }

    internal fun isCurrentPaiPaiRoom(): Boolean = ::voiceBean.isInitialized && isPaiPaiRoom(voiceBean)

    private fun isOrinalRoom(): Boolean {
        // Before any room info exists it returns true, so mythical state calls go ahead.
        if (!::voiceBean.isInitialized) return true
        return isOrinalRoom(voiceBean)
    }

    private fun isCurrentMythicalRoom(): Boolean = currentPartyPlayType == ROOM_TYPE_MYTHICAL

    internal fun updateInfo(
        auditType: String,
        userId: String,
        content: String,
    ) {
        // A partyNo that is not numeric is sent as 0. The callback receives the audit type and
        // content.
        viewModel.updateRoomInfo(
            auditType,
            userId,
            content,
            roomId,
            PartyInfoUpdateCallback(auditType, this, content, viewLifecycleOwner),
            voiceBean.partyNo.toLongOrNull() ?: 0L,
        )
    }

    /**
     * 主持人或管理点击关注和管理按钮
     */
    internal fun updateHostManageButton() {
        // Affects non-anchors only. Managers always see the announcement entry, with the edit icon
        // when there is no tip, and a manage button. Others lose the entry only when there is no
        // tip, and see follow unless they already liked the room.
        if (!isAnchor) {
            val isManager = voiceRoomManager.roleState.isManager()
            if (isManager) {
                binding.announcementInfo.visibility = View.VISIBLE
                if (partyTip.isNullOrEmpty()) {
                    binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.zentetec_view_icon_announcement_edit,
                        0,
                        0,
                        0,
                    )
                }
            } else {
                if (partyTip.isNullOrEmpty()) {
                    binding.announcementInfo.visibility = View.GONE
                }
            }

            if (isManager) {
                binding.likeBtn.text = "管理"
                binding.likeBtn.setOnThrottleOrSingleClick { showRoomInfoDialog(true) }
                binding.likeBtn.visibility = View.VISIBLE
            } else {
                binding.likeBtn.text = "关注"
                binding.likeBtn.visibility = if (isLike) View.GONE else View.VISIBLE
                setupFollowButtonClickListener()
            }
        }
    }

    /**
     * 关注按钮点击事件
     */
    fun setupFollowButtonClickListener() {
        // Reads voiceBean at click time, so it targets the room shown at that moment.
        binding.likeBtn.setOnThrottleOrSingleClick {
            viewModel.likeOwner(
                voiceBean.partyOwner,
                voiceBean.id,
                1,
                FollowRequestCallback(this, viewLifecycleOwner),
            )
        }
    }

    /**
     * 展示用户名片
     */
    internal fun getUserCardData(
        toUserId: String,
        targetUserName: String,
    ) {
        // Handles the card actions: seat options, mention, admin invite, a single-user gift, and
        // follow or like with a list refresh.
        userInteractionDelegate.fetchUserCard(
            this,
            UserCardTarget(
                toUserId,
                targetUserName,
                partyId.toString(),
                anchorUserId.toString(),
                AppStore.getSessionId(),
            ),
            UserCardCallbacks(
                ::showSeatOpt,
                { targetId: String, targetName: String ->
                    aiteTaMessage(
                        targetId,
                        if (!StringUtils.isEmpty(targetName)) targetName.replace("@", "") else targetName,
                    )
                },
                ::doInviteUserTakeSeatByAdmin,
                { seatUser: SeatUser, name: String, avatarUrl: String ->
                    seatUsers.clear()
                    // Replaces the selection with this one user, and isOne true makes getSeatUser
                    // return exactly this list.
                    seatUsers.add(seatUser)
                    showGiftPanelDialog(null, true, name, avatarUrl)
                },
                { targetId: String, action: Int ->
                    userInteractionDelegate.followOrLikeUser(this, targetId, action) { refreshOnlineUserList() }
                },
            ),
        )
    }

    fun showSeatOpt(userId: String, isOnSeat: Boolean) {
        // Skipped once detached. The seat index comes from the panel lookup by user id.
        if (!isDetached && isAdded) {
            userInteractionDelegate.showSeatOptions(
                voiceRoomManager,
                userId,
                isOnSeat,
                ensureTalkChatSeatPanel().findSeatIndexByUserId(userId),
            )
        }
    }

    /**
     * 主持人或管理打开管理弹窗
     */
    fun openManagerDialog() {
        roomPopupDelegate.showRoomManagerDialog(voiceRoomManager)
    }

    fun requestPermission() {
        roomRuntimeDelegate.pickImageWithPermission(cropRegisterActivity)
    }

    /**
     * 发送礼物
     */
    internal fun sendNetGift(
        model: GiftListBean?,
        number: Int,
        attachedBattlePieces: Boolean = false,
        isBatch: Boolean = false,
    ) = model?.let { giftPanelDelegate.showGift(it, number, isBatch, attachedBattlePieces) }

    /**
     * 显示礼物弹窗
     */
    internal fun showGiftPanelDialog(
        giftListBean: GiftListBean?,
        isOne: Boolean,
        initialTab: Int = 0,
    ) {
        // Opens with an empty owner name and avatar.
        showGiftPanelDialog(giftListBean, isOne, "", "", initialTab)
    }

    private fun showGiftPanelDialog(
        giftListBean: GiftListBean?,
        isOne: Boolean,
        ownerName: String,
        ownerAvatar: String,
        initialTab: Int = 0,
    ) = giftPanelDelegate.showGiftPanelDialog(
        giftListBean,
        isOne,
        ownerName,
        ownerAvatar,
        roomId,
        ::getSeatUser,
        initialTab,
    )

    /**
     * Shared gift-target list. getSeatUser rebuilds it, and single-target paths set it to one
     * entry.
     */
    internal val seatUsers = ArrayList<SeatUser>()

    /**
     * For one user it returns the list as it stands. Otherwise it rebuilds the list from occupied
     * seats, leaving out self. It copies isSelect from earlier entries that compare equal, and
     * preselects the owner when nothing is selected. Example: owner and A, with A selected before
     * → A stays selected; with neither selected → owner selected.
     */
    fun getSeatUser(isOneUser: Boolean): ArrayList<SeatUser> {
        if (isOneUser) {
            return seatUsers
        }
        val provideSeatUsers = ArrayList<SeatUser>()
        voiceRoomManager
            .seatState
            .seatList
            .value
            ?.forEach {
                if (!it.userId.value.isNullOrEmpty() &&
                    it.userId.value != UserInfo.getInstance().userId
                ) {
                    provideSeatUsers.add(
                        SeatUser(it.userId.value, it.name.value, it.avatarUrl.value, it.index, false),
                    )
                }
            }

        var hasNoSelect = false
        var roomOnwer: SeatUser? = null
        for (seatUser in provideSeatUsers) {
            if (anchorUserId.toString() == seatUser.userId) {
                roomOnwer = seatUser
            }
            if (seatUsers.contains(seatUser)) {
                val ofSelect = seatUsers[seatUsers.indexOf(seatUser)]
                seatUser.isSelect = ofSelect.isSelect
            }
            if (seatUser.isSelect) hasNoSelect = true
        }

        if (!hasNoSelect && roomOnwer != null) {
            roomOnwer.isSelect = true
        }
        seatUsers.clear()
        seatUsers.addAll(provideSeatUsers)
        return seatUsers
    }

    /**
     * 弹出上麦列表
     */
    fun showApplyTakeSeatListBottomSheetDialog() = seatRequestDelegate.showApplyTakeSeatList()

    fun isOnSeat(): Boolean {
        if (!this::voiceRoomManager.isInitialized) return false
        // Checks the seat by the id returned from BaseApplication.getAppId().
        return voiceRoomManager.seatManager.isOnSeat(
            BaseApplication.instance.getAppId(),
        )
    }

    internal fun updateSelfSeatState() {
        Log.debugTagged(TAG, "updateSelfSeatState")
        // In apply mode, the seat is checked after 300 ms. Seated users get the on-seat LINKING
        // status. Otherwise the mic is muted, closed and marked off, and the status becomes
        // LINKING. Outside apply mode the status is NONE and the mic flag is false.
        if (voiceRoomManager.seatManager.isApplyMode()) {
            handler.postDelayed({
                val info = voiceRoomManager.userManager.selfInfo
                Logger.logWarning(TAG, "updateSelfSeatState:${info?.toJsonString()}")
                if (voiceRoomManager.seatManager.isSelfOnSeat()) {
                    voiceRoomManager
                        .seatManager
                        .updateLinkStatusOnSeat(SeatState.LinkStatus.LINKING)
                } else if (!voiceRoomManager.seatManager.isSelfOnSeat()) {
                    voiceRoomManager.voiceRoom.muteLocalAudio()
                    voiceRoomManager.voiceRoom.closeLocalMicrophone()
                    voiceRoomManager.mediaState.isMicrophoneAudio.postValue(false)
                    voiceRoomManager
                        .seatManager
                        .updateLinkStatus(SeatState.LinkStatus.LINKING)
                }
            }, 300)
        } else {
            voiceRoomManager
                .seatManager
                .updateLinkStatus(SeatState.LinkStatus.NONE)
            voiceRoomManager
                .mediaState
                .isMicrophoneAudio
                .value = false
        }
    }

    fun initAfterEnterRoom(isReentry: Boolean) {
        // Gives the session delegate the seat-list opener and the badge hider.
        roomSessionDelegate.initAfterEnterRoom(
            { seatRequestDelegate.showApplyTakeSeatList() },
            seatRequestDelegate::hideBadge,
        )
    }

    fun initBarrage() {
        // Called from the enter-room success path. It takes the barrage and gift views from
        // talkPartyFunView.
        barrageListView = binding.talkPartyFunView.getTUIBarrageDisplayView()
        tuiBarrageButton = binding.talkPartyFunView.getTUIBarrageButton()
        binding.talkPartyFunView.block
        val sendView = tuiBarrageButton?.getSendView()
        tuiBarrageSendView = sendView
        if (sendView != null) {
            viewModel.attachBarrage(sendView, binding.talkPartyFunView.tvSendView)
        }
        // The mention target comes from the model's extInfo under "atUserId" and may be null.
        tuiBarrageSendView?.setSendClickCallBack { model, actionCallback ->
            val atUserId = model.extInfo["atUserId"]
            viewModel.sendPartyMessage(model, atUserId, partyId.toString(), isAnchor, actionCallback)
        }
        tuiPartyGiftPlayView = binding.talkPartyFunView.getTUIGiftPlayView()
        tuiPartyGiftPlayView?.setOnComboClickListener(
            object : OnComboClickListener {
                override fun onComboCount(model: TUIGiftModel, count: Int) {}

                // Combo end and combo send run in launchSafely coroutines tied to this fragment.
                // An update only resets the count.
                override fun onComboFinish(model: TUIGiftModel?) {
                    this@BaseRoomLiveFragment.launchSafely {
                        giftPanelDelegate.clearComboState()
                    }
                }

                override fun onComboSend(model: TUIGiftModel, count: Int) {
                    this@BaseRoomLiveFragment.launchSafely {
                        giftPanelDelegate.sendGiftFromModel(model, count)
                    }
                }

                override fun onComboUpdate(model: TUIGiftModel) {
                    giftPanelDelegate.resetComboCount()
                }
            },
        )
        // Each animation is downloaded by URL and MD5 key, then added to the play view by
        // onDownloadListener.
        tuiPartyGiftPlayView?.setOnLiveGiftDownloadListener { model, _ ->
            AnimPlayerManager.getInstance().download(model.effectImgUrl, model.md5Key, onDownloadListener, model)
        }
    }

    internal fun showPaiPaiGuestGiftPanel(
        userId: String,
        nickName: String,
        avatarUrl: String,
    ) {
        // Index -1 and isSelect true mark a guest target that has no seat.
        seatUsers.clear()
        seatUsers.add(SeatUser(userId, nickName, avatarUrl, -1, true))
        showGiftPanelDialog(null, true, nickName, avatarUrl)
    }

    private fun showRecentPartyRoomDialog() {
        // Users singing in a KTV room get false for the last flag.
        val isOnStage =
            isCurrentKaraokeRoom() &&
                karaokeRoomDelegate.isSelfSinging()
        // Minimizing finishes the activity and shows the float window. A follow change updates
        // isLike and the host buttons. Joining goes to another room only when its id differs from
        // the current one.
        roomPopupDelegate.showRecentPartyDialog(
            anchorUserId,
            partyId,
            isLike,
            !voiceRoomManager.roleState.isOwner(),
            !isOnStage,
            {
                requireActivity().finish()
                showFloatWindow()
            },
            { endParty() },
            {
                isLike = it
                updateHostManageButton()
            },
            { followedId: String, isFollow: Boolean, attentionType: Long ->
                if (roomId != followedId) {
                    VoiceChatManager.joinRoom(followedId, isFollow, attentionType, 0, "")
                }
            },
        )
    }

    private fun showRoomInfoDialog(needEditTab: Boolean = false) {
        // The dialog state comes from the current fields. Renames and tip edits write back to
        // partyTitle and partyTip.
        roomPopupDelegate.showVoicePartyInfoDialog(
            RoomPopupDelegate.RoomInfoDialogState(
                partyVisible,
                partyTitle,
                partyAvatar,
                partyTip,
                isAnchor,
                voiceBean.partyNo.toLongOrNull() ?: 0L,
                roomId,
            ),
            { openManagerDialog() },
            { openHostAuthorizationDialog() },
            { requestPermission() },
            { visible: Int ->
                viewModel.updatePartyType(
                    partyId,
                    visible,
                    PartyVisibilityCallback(this, visible, viewLifecycleOwner),
                )
            },
            { name: String ->
                binding.roomOwnerName.text = name
                partyTitle = name
            },
            { content: String ->
                partyTip = content
                roomPopupDelegate.setAnnouncementContent(partyTip)
            },
            needEditTab,
        )
    }

    /**
     * 麦位相关
     */
    override fun takeSeat(index: Int) = seatRequestDelegate.takeSeatAtIndex(index)

    override fun showUserProfileCard(userId: String, name: String, block: () -> Unit) {
        // Keeps the block and opens the card.
        menuClickBlock = block
        getUserCardData(userId, name)
    }

    /**
     * After a seat is taken, the banner notification is scheduled through the runtime delegate.
     */
    internal fun onTakeSeatSuccessful() = roomRuntimeDelegate.scheduleNotifyBanner()

    /**
     * Seat requests are handled by the seat delegate.
     */
    internal fun onRequestReceived(requestJson: String) = seatRequestDelegate.onRequestReceived(requestJson)

    internal fun agreeRequestByUser(userId: String) = seatRequestDelegate.agreeRequest(userId)

    /**
     * Also tells the delegate whether the panel has an empty seat.
     */
    internal fun doInviteUserTakeSeatByAdmin(toUserId: String) =
        seatRequestDelegate.inviteUserToSeat(
            toUserId,
            ensureTalkChatSeatPanel().findEmptySeat() != null,
        )

    /**
     * 在线用户列表
     */
    internal fun showOnlineList() {
        // Choosing a user opens that user's card.
        roomPopupDelegate.showPartyOnlineDialog(voiceRoomManager, roomId, partyId) { user ->
            getUserCardData(user.userId.toString(), user.nickName)
        }
    }

    /**
     * 设置房间元数据
     */
    internal fun setAdminInfoToRoomMeta(json: String, key: String) {
        // Writes the JSON under the given key. The result goes to SilentEmptyCallback, so it is
        // not shown to the user.
        viewModel.updateRoomInfo(
            partyId,
            key,
            json,
            SilentEmptyCallback(viewLifecycleOwner),
        )
    }

    /**
     * 群公告编辑弹窗
     */
    private fun showBulletinEditDialog() {
        // Sends an update only when the input is non-empty and differs from the current tip.
        roomPopupDelegate.showRoomInputDialog(partyTip) { input ->
            if (!StringUtils.isEmpty(input) && input != partyTip) {
                updateInfo("tip", anchorUserId.toString(), input)
            }
        }
    }

    /**
     * @ 他
     * @param userId
     */
    private fun aiteTaMessage(
        userId: String,
        uname: String?,
    ) {
        // Fills in the mention and then clicks the button to open the input.
        tuiBarrageSendView?.aiteTa(userId, uname)
        tuiBarrageButton?.click()
    }

    internal fun showBulletDialog() {
        roomPopupDelegate.showAnnouncementBubble(partyTip, binding.announcementInfo)
    }

    fun showEnableMythicalRoomDialog() {
        // Passes whether the room is already mythical. Confirming switches the room type.
        mythicalRoomDelegate.requestOpenMythical(currentPartyPlayType == ROOM_TYPE_MYTHICAL) {
            switchRoomTypeXianShou()
        }
    }

    /**
     * 关闭无名号房间
     */
    private fun showDisableMythicalRoomDialog() {
        mythicalRoomDelegate.requestCloseMythical {
            switchRoomTypeToNormal()
        }
    }

    private fun showMoreDialog() {
        // Management options are hidden in mythical rooms. The audience song switch prefers the
        // live sync meta over voiceBean, and only the value 1 turns it on.
        val canManage = currentPartyPlayType != ROOM_TYPE_MYTHICAL &&
            (voiceRoomManager.roleState.isOwner() || voiceRoomManager.roleState.isManager())
        val state = voiceRoomManager.roomState.ktvSyncMeta.value
        val audienceSongSwitch =
            if (state != null) {
                state.audienceSongSwitch
            } else {
                voiceBean.ktvSync?.audienceSongSwitch
            }
        mythicalRoomDelegate.showMoreDialog(
            voiceBean.dressUpUrl,
            voiceRoomManager,
            canManage,
            isCurrentKaraokeRoom(),
            isOrinalRoom(),
            audienceSongSwitch == 1,
            { showEnableMythicalRoomDialog() },
            { karaokeRoomDelegate.setAudienceSongSwitch(it) },
        )
    }

    /**
     * Non-anchors just leave. For the anchor: all seats empty ends the party, seated users present
     * means leaving without ending it, and any other state ends it.
     */
    fun endParty() {
        showLoading()
        if (ClickUtils2.isFastClickDefault()) {
            return
        }
        if (!isAnchor) {
            requireActivity().finish()
            ServiceLocator.appDependencyService()?.setUserTag(true, "关闭语音房1")
        } else {
            if (voiceRoomManager.seatManager.isAllSeatsEmpty()) {
                endPartyAction()
            } else if (voiceRoomManager.seatManager.hasSeatedUsers()) {
                requireActivity().finish()
                ServiceLocator.appDependencyService()?.setUserTag(true, "关闭语音房1")
            } else {
                endPartyAction()
            }
        }
    }

    /**
     * Does nothing once detached. Any previous dialog is dismissed, and a message is set only when
     * exactly one tip is given.
     */
    private fun showLoading(vararg tip: String) {
        if (isDetached || !isAdded) {
            return
        }
        hideLoading()
        loading = LoadingDialog(requireActivity())
        if (tip.size == 1) {
            val tv = loading
            tv?.setMessage(tip[0])
        }
        val loading = loading
        loading?.show()
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    private fun endPartyAction() {
        // Uses the manager's roomId and the anchor id, with a callback tied to the view lifecycle.
        viewModel
            .endParty(
                partyId,
                voiceRoomManager.roomState.roomId,
                anchorUserId.toString(),
                EndPartyCallback(
                    this,
                    viewLifecycleOwner,
                ),
            )
    }

    private fun showExitMenuDialog() {
        // The KTV singing state goes to the menu. Its actions are end, minimize to float, and
        // share.
        val isOnStage =
            isCurrentKaraokeRoom() &&
                karaokeRoomDelegate.isSelfSinging()
        BaseApplication.instance
            .createComponent()
            .showPartyMenu(
                requireContext(),
                binding.ivClose,
                isOnStage,
                { endParty() },
                {
                    requireActivity().finish()
                    showFloatWindow()
                },
                {
                    viewModel.showShareDialog(
                        requireActivity(),
                        "",
                        partyTitle,
                        partyAvatar,
                        anchorUserId.toString(),
                    )
                },
            )
    }

    private fun showFloatWindow() {
        // Must be set before the activity finishes, so that onDestroyView skips exitRoom and the
        // session stays alive for the float window.
        isShowFloat = true
        roomLayoutDelegate.showPartyFloat(
            roomId,
            partyId,
            partyTitle,
            partyAvatar,
            anchorUserId,
            roomRuntimeDelegate.getWatchStartTime(),
            if (::voiceBean.isInitialized) voiceBean.partyChannel else null,
        )
    }

    fun showExitDialog() {
        // Non-anchors always get the recent-party dialog. The anchor gets it only when seat 0
        // holds someone else and others are seated; otherwise the exit menu opens.
        if (!isAnchor) {
            showRecentPartyRoomDialog()
            return
        }
        val firstUserId =
            voiceRoomManager
                .seatState
                .seatList
                .value
                ?.find { it.index == 0 }?.getUserId()
        val isRoomOwnerOnSeat = firstUserId == AppStore.getSessionId()
        val hasSeatedUsers = voiceRoomManager.seatManager.hasSeatedUsers()
        if (!isRoomOwnerOnSeat && hasSeatedUsers) {
            showRecentPartyRoomDialog()
        } else {
            showExitMenuDialog()
        }
    }

    private var barrageListView: TUIBarrageDisplayView? = null
    /**
     * Looks in the container, then in the whole root, and otherwise creates a transparent panel
     * with the shared id. A new panel uses KARAOKE mode for KTV rooms and is added to the
     * container with MATCH_PARENT (-1) on both axes.
     */
    private fun ensureTalkChatSeatPanel(): TalkChatSeatPanel =
        binding.talkChatSeatPanelContainer.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)
            ?: binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)
            ?: TalkChatSeatPanel(requireActivity()).apply {
                id = R.id.talkChatSeatPanel
                setBackgroundColor(Color.TRANSPARENT)
                Logger.logDebug(TAG, "seatPanel:$this")
                if (isCurrentKaraokeRoom()) {
                    seatLayoutMode = SeatLayoutMode.KARAOKE
                }
                this@BaseRoomLiveFragment.binding.talkChatSeatPanelContainer.addView(this, ViewGroup.LayoutParams(-1, -1))
            }

    private fun isKaraokeRoom(info: VoiceRoomInfo): Boolean {
        // A KTV room is one whose partyBiz equals "ktv".
        return info.partyBiz == "ktv"
    }

    fun openHostAuthorizationDialog() {
        // The dialog gets the current manager before it is shown.
        val fragment = HostAuthorizationFragment.newInstance()
        fragment.voiceRoomManager = voiceRoomManager
        fragment.show(childFragmentManager, "HostAuthorizationFragment")
    }

    private fun openMythicalHallPage() {
        mythicalRoomDelegate.openMythicalHall()
    }

    private fun openMythicalStrategyPage() {
        mythicalRoomDelegate.openStrategyGuide()
    }

    private fun openPaiPaiRulePage() {
        // Opens the rule page with an empty parameter map.
        WebUrlHelper.openWebPage(
            requireContext(),
            PAIPAI_RULE_PAGE,
            "玩法说明",
            "paipai_rule",
            HashMap(),
        )
    }

    private fun preloadMicUsers(roomInfo: VoiceRoomInfo) {
        val micUsers = roomInfo.micUsers
        // Returns when there are neither mic users nor relations. The remaining work is posted and
        // skipped if the fragment is detached by the time it runs.
        if (micUsers.isNullOrEmpty() && roomInfo.userRelationMap.isNullOrEmpty()) return
        handler.post {
            if (isDetached || !isAdded) return@post
            val userManager = voiceRoomManager.userManager
            // Clears old avatars before adding the preloaded ones, so entries from an earlier room
            // do not remain.
            userManager.clearAvatars()
            micUsers?.forEach {
                userManager.putAvatar(it.userId.toString(), it.headImgUrl)
            }

            val userRelationMap = roomInfo.userRelationMap?.takeIf { it.isNotEmpty() }
            if (userRelationMap != null) {
                // The map is copied into a new HashMap before posting.
                voiceRoomManager.roomState.userRelationMap.postValue(HashMap(userRelationMap))
            }

            roomInfo.toPartyValueMeta()?.let {
                voiceRoomManager.roomState.partyValueMeta.postValue(it)
            }

            voiceRoomManager.seatManager.preloadSeats(roomInfo.toPreloadSeatList())
        }
    }

    private fun showPaiPaiRelationRankDialog() {
        val existingDialog =
            childFragmentManager.findFragmentByTag(PAIPAI_RELATION_RANK_TAG) as? PaiPaiRelationRankBottomSheetDialogFragment
        // Removes an existing sheet and runs the pending transaction right away, so the removal is
        // done before the new sheet is added under the same tag.
        if (existingDialog != null) {
            childFragmentManager
                .beginTransaction()
                .remove(existingDialog)
                .commitAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
        PaiPaiRelationRankBottomSheetDialogFragment.newInstance()
            .show(childFragmentManager, PAIPAI_RELATION_RANK_TAG)
    }

    private fun showMythicalRankDialog(initialTab: MythicalRankTab = MythicalRankTab.PERSONAL_RANK) {
        mythicalRoomDelegate.showRankSheet(partyId, roomId, initialTab)
    }

    private fun showMythicalRecordDialog() {
        mythicalRoomDelegate.showRecordSheet(partyId, roomId)
    }

    fun switchRoomTypeXianShou() {
        // Does nothing when the room is already mythical.
        if (currentPartyPlayType == ROOM_TYPE_MYTHICAL) {
            return
        }
        viewModel.switchPartyRoomType(
            roomId,
            ROOM_TYPE_MYTHICAL,
            RoomTypeXianShouCallback(this, viewLifecycleOwner),
        )
    }

    fun switchRoomTypeToNormal() {
        // Asks the view model to switch to normal; RoomTypeNormalCallback handles the result.
        viewModel.switchPartyRoomType(
            roomId,
            ROOM_TYPE_NORMAL,
            RoomTypeNormalCallback(this, viewLifecycleOwner),
        )
    }

    /**
     * Built from the current fields at call time.
     */
    private fun buildMythicalRoomUiState() = MythicalRoomDelegate.RoomUiState(
        voiceBean,
        currentPartyPlayType,
        currentXianShouRoundInfo,
        1,
    )

    internal fun applyXianShouRoundInfo(
        roundInfo: XianShouRoundInfo?,
        partyPlayType: Int = currentPartyPlayType,
    ) {
        // Ignored outside yuliao rooms with type 0 or 1. A null roundInfo keeps the previous
        // value.
        if (!isOrinalRoom()) {
            return
        }
        currentPartyPlayType = partyPlayType
        currentXianShouRoundInfo = roundInfo ?: currentXianShouRoundInfo
        mythicalRoomDelegate.renderState(buildMythicalRoomUiState())
    }

    internal fun updateMythicalRoundInfo(
        totalHp: Int,
        remainHp: Int,
    ) {
        // Needs round info either in currentXianShouRoundInfo or in voiceBean; otherwise !! throws
        // NullPointerException.
        applyXianShouRoundInfo(
            (currentXianShouRoundInfo ?: voiceBean.xianShouRoundInfo)!!.copy(
                remainHp = remainHp,
                totalHp = totalHp,
            ),
            ROOM_TYPE_MYTHICAL,
        )
    }

    /**
     * The default round info is evaluated at each call, from current state first and then from
     * voiceBean.
     */
    private fun switchToCircleLayoutRoom(
        roundInfo: XianShouRoundInfo? = currentXianShouRoundInfo ?: voiceBean.xianShouRoundInfo,
    ) {
        if (!isOrinalRoom()) {
            return
        }
        mythicalRoomDelegate.renderState(
            MythicalRoomDelegate.RoomUiState(
                voiceBean,
                ROOM_TYPE_MYTHICAL,
                roundInfo,
                1,
            ),
        )
    }

    /**
     * Renders the grid layout by rendering the normal type, and keeps the current round info.
     */
    private fun switchToGridLayoutRoom() {
        if (!isOrinalRoom()) {
            return
        }
        mythicalRoomDelegate.renderState(
            MythicalRoomDelegate.RoomUiState(
                voiceBean,
                ROOM_TYPE_NORMAL,
                currentXianShouRoundInfo,
                1,
            ),
        )
    }
}
