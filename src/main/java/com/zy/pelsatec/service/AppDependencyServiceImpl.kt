/*
 * Implements IAppDependencyService at the ARouter path "/app/service/dependency", so business
 * modules can open app pages, dialogs, calls and risk checks by path. Most methods do one thing:
 * they pass their arguments to a helper singleton such as DialogHelper, TRTCCallHelper,
 * VideoMatchPushManager or YDWatchManManager, or they start an Activity. The service delegates are
 * built once, when the class is constructed, and each getter returns that same instance every time
 * it is called. Two mutable dialog fields carry state between calls: handlePushCallback sets
 * videoMatchDialog and onAppExit dismisses it, while showAgreementDialog reads taskGuideDialog and
 * release clears it.
 */
package com.zy.pelsatec.service

import app.service.AppInfoData
import callback.TokenCallback
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.syvadex.tianliao.R
import com.zy.pelsatec.App
import com.zy.pelsatec.base.AppConversationDelegate
import com.zy.pelsatec.base.AppRouterDelegate
import com.zy.pelsatec.base.CallingStateProvider
import com.zy.pelsatec.base.FamilyProviderImpl
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.dialogs.TaskGuideDialog
import com.zy.pelsatec.dialogs.VideoMatchDialog
import com.zy.pelsatec.feature.api.IMiniGameService
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.family.FamilyDataActivity
import com.zy.pelsatec.feature.family.FamilyPlazaActivity
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog
import com.zy.pelsatec.feature.gift.GiftDependencies
import com.zy.pelsatec.general.business.IAppDependencyService
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.helper.GuideHelper
import com.zy.pelsatec.helper.MatchCooldown
import com.zy.pelsatec.helper.TRTCCallHelper
import com.zy.pelsatec.helper.VideoMatchPushManager
import com.zy.pelsatec.manager.YDWatchManManager
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.PushCallResponse
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.pelsatec.redpackage.RedPacketDetailActivity
import com.zy.pelsatec.redpackage.RedPacketStatusDialog
import com.zy.pelsatec.redpackage.StyleRedPacketDialog
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity
import com.zy.pelsatec.ui.chat.chat.GiftFragment
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity
import com.zy.pelsatec.ui.chat.chat.SystemMessageActivity
import com.zy.pelsatec.ui.chat.conversation.SearchActivity
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.details.MYNewUserDetailActivity
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity
import com.zy.pelsatec.ui.home.details.TXNewUserDetailActivity
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity
import com.zy.pelsatec.ui.home.editprofile.ProfilePreviewActivity
import com.zy.pelsatec.ui.live.LiveEntryHelper
import com.zy.pelsatec.ui.live.LiveFloatingStateImpl
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity
import com.zy.pelsatec.ui.video.UserVideoDetailsActivity
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity
import com.zy.pelsatec.utils.PointReporter
import com.zy.pelsatec.utils.UserCheckUtils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.view.BaseXpopup
import bg.CallStateChecker
import app.badge.MessageBadgeManager
import dg.FamilyProvider
import floatbridge.CallbackHelper
import app.gift.GiftPanelListener
import app.gift.GiftTabFactory
import floating.LiveFloatingState
import voice.bridge.VoicePartyService
import callback.CallListener
import app.recharge.RechargeParameters
import app.state.AppState
import app.party.PartyFloatBridge

/**
 * 应用层依赖实现类
 * <p>
 * 通过 ARouter 注册，作为业务库和 app 层的桥梁，
 * 为业务库提供 app 层的页面、弹窗和各类服务实现。
 */
@Route(path = "/app/service/dependency")
class AppDependencyServiceImpl : IAppDependencyService {

    /**
     * Holds the last dialog created by handlePushCallback. While it is showing, a new push is
     * ignored. onAppExit uses it to dismiss the dialog. It stays null until the first push
     * arrives.
     */
    private var videoMatchDialog: VideoMatchDialog? = null
    /**
     * showAgreementDialog shows this dialog only when it is non-null and not visible. release sets
     * it back to null.
     */
    private var taskGuideDialog: TaskGuideDialog? = null

    /**
     * Names the AppRouterDelegate object itself, with no constructor call, so every caller of
     * getPayService shares that single object.
     */
    private val payService: VoicePartyService = AppRouterDelegate
    /**
     * Each delegate below is created once per service instance. Its getter hands back the same
     * reference on every call, so any state inside a delegate persists across callers.
     */
    private val chatProvider: CallbackHelper = PartyFloatBridge()
    private val apiClient: DefaultServiceHolder = DefaultServiceHolder.INSTANCE
    private val adConfig: MessageBadgeManager.BadgeService = AppConversationDelegate()
    private val apiService: CallStateChecker = CallingStateProvider()
    private val liveFloatingState: LiveFloatingState = LiveFloatingStateImpl()
    private val imService: FamilyProvider = FamilyProviderImpl()

    /**
     * 获取AppInfo配置信息
     *
     * @return AppInfo对象，包含平台信息
     */
    override fun getAppInfo(): AppInfoData {
        // Builds a new AppInfoData on every call from fixed values. The arguments are positional,
        // so their order must match the AppInfoData constructor.
        return AppInfoData(20622L,
                28613L,
                21479L,
                "YOUR_APP_ID_1",
                "YOUR_APP_KEY_1",
                21482L,
                21483L,
                "YOUR_APP_ID_2",
                "YOUR_APP_KEY_2",
                "YOUR_APP_SECRET_2")
    }

    /**
     * 获取系统消息页面的类名
     *
     * @return SystemMessageActivity 的完整类名
     */
    override fun getNickname(): String {
        // Returns a fully qualified class name such as
        // "com.zy.pelsatec.ui.chat.chat.SystemMessageActivity", which can be used wherever a
        // class-name string is expected.
        return SystemMessageActivity::class.java.name
    }

    /**
     * 获取用户IP
     *
     * @return 用户IP
     */
    override fun getAppVersion(): String {
        // Reads App.userIp on each call, so callers see whatever value was stored most recently.
        return App.userIp
    }

    /**
     * 获取钻石货币名称
     *
     * @return "钻石"
     */
    override fun getToken(): String {
        // Fixed display label. It is not taken from resources, so it does not change with the
        // device locale.
        return "钻石"
    }

    /**
     * 初始化服务
     */
    override fun init(context: Context) {

    }

    /**
     * 获取支付服务代理
     *
     * @return 支付服务代理实例
     */
    override fun getPayService(): VoicePartyService {
        return payService
    }

    /**
     * 获取API服务代理
     *
     * @return API 服务代理实例
     */
    override fun getApiService(): CallStateChecker {
        return apiService
    }

    /**
     * 获取家族服务提供者
     *
     * @return 家族服务提供者实例
     */
    override fun getImService(): FamilyProvider {
        return imService
    }

    /**
     * 获取推送管理器代理
     *
     * @return 推送管理器代理实例
     */
    override fun getPushManager(): CallbackHelper {
        return chatProvider
    }

    /**
     * 获取直播悬浮状态
     *
     * @return 直播悬浮状态实例
     */
    override fun getLiveFloatingState(): LiveFloatingState {
        return liveFloatingState
    }

    /**
     * 获取会话配置代理
     *
     * @return 会话配置代理实例
     */
    override fun getAdConfig(): MessageBadgeManager.BadgeService {
        return adConfig
    }

    /**
     * 获取顶层 Activity 所属场景标识
     *
     * @return 场景标识，没有顶层 Activity 时返回 "OTHER"
     */
    override fun getDeviceId(): String {
        // ActivityUtils returns null when no Activity is alive, and in that case the method falls
        // through to "OTHER".
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            // Reuses the context-to-scene mapping, so labels for the top Activity match those
            // getDeviceName gives for any context.
            return getDeviceName(topActivity)
        }
        return "OTHER"
    }

    /**
     * 关闭视频匹配推送弹窗
     */
    override fun initPlugins() {
        // Only dismisses the video-match push dialog owned by VideoMatchPushManager. It does not
        // touch this class's own videoMatchDialog.
        VideoMatchPushManager.getInstance().dismissMatchDialog()
    }

    /**
     * 显示实名认证弹窗
     */
    override fun initAnalytics(context: Context) {
        DialogHelper.getInstance().showRealNameDialog(context)
    }

    /**
     * 更新登录状态标记
     *
     * @param enabled 登录状态
     */
    override fun setLogEnabled(enabled: Boolean) {
        // Passes the flag straight into AppState's login status. No other state changes here.
        AppState.setLoginStatus(enabled)
    }

    /**
     * 设置自己的派对状态
     *
     * @param key 派对状态
     * @param from 来源
     */
    override fun setUserTag(key: Boolean, from: String) {
        // Forwards both the party flag and the source string to the C2C chat manager singleton.
        C2CChatManagerKit.getInstance().setSelfPartyStatus(key, from)
    }

    /**
     * 上报事件
     *
     * @param eventType 事件类型
     * @param properties 事件属性（键值对）
     */
    override fun trackEvent(eventType: String, properties: Map<String, Any>?) {
        // Forwards to reportEvent, while the reportEvent method below forwards to reportEventAlt.
        // The two entry points therefore reach different reporter paths, and properties may be
        // null and is passed on unchanged.
        PointReporter.reportEvent(eventType, properties)
    }

    /**
     * 上报事件
     *
     * @param eventType 事件类型
     * @param properties 事件属性（键值对）
     */
    override fun reportEvent(eventType: String, properties: Map<String, Any>?) {
        // Uses the alternate reporter path. Properties pass through unchanged, including null.
        PointReporter.reportEventAlt(eventType, properties)
    }

    /**
     * 获取水晶货币名称
     *
     * @return "水晶"
     */
    override fun getChannelName(): String {
        // Fixed display label, like getToken but for the crystal currency.
        return "水晶"
    }

    /**
     * 检查用户 VIP 状态
     *
     * @return true 表示用户为 VIP 用户，false 表示普通用户
     */
    override fun isVip(): Boolean {
        // Read from currentUserExt at call time, so it follows any update to the current user.
        return currentUserExt.isVip
    }

    /**
     * 获取服务器地址
     *
     * @return 服务器地址
     */
    override fun getUserAgent(): String {
        return AppState.serverUrl
    }

    /**
     * 首页推荐页是否可以触发视频匹配推送
     *
     * @return true 表示可以触发
     */
    override fun isDebugMode(): Boolean {
        // Only asks whether the HOME_RECOMMEND_PAGE_2 trigger is allowed right now. Nothing is
        // requested or shown.
        return VideoMatchPushManager.getInstance().canShowOnTrigger(VideoMatchPushManager.Trigger.HOME_RECOMMEND_PAGE_2)
    }

    /**
     * 当前用户是否隐藏自己
     *
     * @return true 表示已隐藏
     */
    override fun isDarkMode(): Boolean {
        // Read at call time from the current user's hideMyself flag.
        return currentUserExt.hideMyself
    }

    /**
     * 获取微信 AppId
     *
     * @return 微信 AppId
     */
    override fun getLanguage(): String {
        // Fixed string returned on every call.
        return "YOUR_WECHAT_APP_ID"
    }

    /**
     * 获取上下文所属的场景标识
     *
     * @return "FAMILY"、"CHAT"、"LIVE"、"VOICE" 或 "OTHER"
     */
    override fun getDeviceName(context: Context): String {
        // 逐层解包 ContextWrapper，找到所属的 Activity
        var tempContext: Context? = context
        // Caps the unwrapping at ten steps. If a wrapper chain is deeper than that, the loop stops
        // on an intermediate wrapper, which matches none of the checks below and yields "OTHER".
        var depth = 10 // 设置最大解包深度
        // The loop stops at the first Activity or non-wrapper. For example, a ContextThemeWrapper
        // around a ChatActivity unwraps in one step and gives "CHAT". An Application context
        // unwraps to its base context, which is not an Activity, so the result is "OTHER".
        while (tempContext is ContextWrapper && tempContext !is Activity && depth > 0) {
            depth--
            val baseContext: Context? = tempContext.baseContext // 获取父级上下文
            // A wrapper whose base context is itself would otherwise loop until the depth cap runs
            // out, so the loop breaks out at once.
            if (baseContext === tempContext) {
                break // 防止无限循环
            }
            tempContext = baseContext
        }
        // Checks run in order and the first match wins. For example, TCVideoCallActivity returns
        // "CHAT", and any Activity not listed returns "OTHER".
        if (tempContext is GroupChatActivity || tempContext is ChatSquareActivity) {
            return "FAMILY"
        } else if (tempContext is ChatActivity || tempContext is TCVideoCallActivity) {
            return "CHAT"
        } else if (tempContext is ShowLiveAnchorActivity || tempContext is ShowLiveAudienceActivity) {
            return "LIVE"
        } else if (tempContext is TalkLiveRoomActivity) {
            return "VOICE"
        }
        return "OTHER"
    }

    /**
     * 标记匹配对方已退出
     */
    override fun clearCache() {
        // Only records on MatchCooldown that the matched peer has left. No cache is touched.
        MatchCooldown.markPeerExited()
    }

    /**
     * 打开资料预览页
     *
     * @param activity 上下文
     */
    override fun requestGiftList(activity: Context) {
        // Starts ProfilePreviewActivity using the intent built by its own factory, with the given
        // context as the launcher.
        activity.startActivity(ProfilePreviewActivity.createIntent(activity))
    }

    override fun release() {
        // 清理对话框资源
        if (taskGuideDialog != null) {
            // After the reference is dropped, showAgreementDialog does nothing until a dialog is
            // held again.
            taskGuideDialog = null
        }
    }

    override fun preload(context: Context) {
        // Shows the general certification dialog through DialogHelper. It loads nothing in
        // advance.
        DialogHelper.getInstance().showGeneralCertificationDialog(context)
    }

    /**
     * 显示搭讪充值弹窗
     *
     * @param activity 上下文
     */
    override fun checkUpdate(activity: Context) {
        // Shows the accost recharge dialog for the given context.
        DialogHelper.getInstance().showChargeAccostDialog(activity)
    }

    /**
     * 清除通话状态回调
     */
    override fun refreshConfig() {
        // 清除通话状态回调
        TRTCCallHelper.getInstance().setCallListener(null)
    }

    /**
     * 发起单人语音通话
     *
     * @param activity 当前页面
     * @param url 对方用户ID
     */
    override fun openWebPage(activity: Activity, url: String) {
        // Only a FragmentActivity can place the call. Any other Activity is ignored without a
        // callback or an error. The constant 1 is passed unchanged.
        if (activity is FragmentActivity) {
            TRTCCallHelper.getInstance().dialVoiceCall(activity, url, 1)
        }
    }

    /**
     * 显示新手引导浮层
     *
     * @param fragment 所在页面
     * @param view 锚点视图
     * @param page 标签
     */
    override fun bindView(fragment: Fragment, view: View, page: String) {
        // The guide image depends on CommonUtils.isModelEnabled(): guide1 when it is true, guide7
        // otherwise. The page tag is passed through unchanged.
        GuideHelper.getInstance().showFloatingGuide(fragment, view, if (CommonUtils.isModelEnabled()) R.mipmap.zentetec_ic_beginner_guide1 else R.mipmap.zentetec_ic_beginner_guide7, page)
    }

    /**
     * 请求权限，获得后回调
     *
     * @param activity 当前页面
     * @param callback 获得权限后的回调
     */
    override fun showRetryDialog(activity: AppCompatActivity, callback: () -> Unit) {
        // Gets a module provider from the application on every call and lets it handle the
        // permission request and the callback.
        BaseApplication.instance.createModuleProvider().showRetryDialog(activity, callback)
    }

    /**
     * 用户检查
     *
     * @param activity 上下文
     * @return 检查结果
     */
    override fun isScreenLocked(activity: Context): Boolean {
        // The result comes entirely from UserCheckUtils.checkAccess for this context.
        return UserCheckUtils.checkAccess(activity)
    }

    /**
     * 显示权限弹窗
     *
     * @param activity 上下文
     * @param url 权限类型
     */
    override fun openUrl(activity: Context, url: String?) {
        // url may be null and is handed to the permission dialog as the permission type.
        DialogHelper.getInstance().showPermissionDialog(activity, url)
    }

    /**
     * 显示任务引导弹窗
     *
     * @param fragmentManager 片段管理器
     */
    override fun showAgreementDialog(fragmentManager: FragmentManager) {
        // The local copy lets the null check and the isVisible check work on one stable reference,
        // even if the field is cleared in between.
        val dialog = taskGuideDialog
        if (dialog != null && !dialog.isVisible) {
            // The isVisible check keeps a dialog that is already showing from being shown again
            // under the "task_guide" tag.
            dialog.show(fragmentManager, "task_guide")
        }
    }

    /**
     * 用户限制检查
     *
     * @param activityString 上下文
     * @return 检查结果
     */
    override fun isAvailable(activityString: Context): Boolean {
        // The result comes entirely from UserCheckUtils.checkRestrictionAccess.
        return UserCheckUtils.checkRestrictionAccess(activityString)
    }

    /**
     * 为视图设置风控检测
     *
     * @param view 要检测的视图
     */
    override fun applyFontStyle(view: View) {
        // Registers the view with the risk manager under its chat label, so text set on the view
        // is checked for that scene.
        YDWatchManManager.onViewTextSet(view, YDWatchManManager.chatLabel)
    }

    /**
     * 显示红包弹窗
     *
     * @param activity 当前页面
     * @param object 红包消息体
     * @param message 消息
     * @param callback 消息处理完成后的回调
     */
    override fun showDialogWithCallback(activity: AppCompatActivity, `object`: Any, message: Any, layoutId: Int, callback: () -> Unit) {
        // Unchecked casts: if either argument is not the expected type, a ClassCastException is
        // thrown. layoutId is not used in this method.
        val bean = `object` as RedPacketMsgBody
        val messageBean = message as MessageInfo
        // A red packet with a cover gets the styled dialog, and one without a cover gets the
        // status dialog. In both branches the callback is set after show().
        if (bean.redPacketCover != null) {
            val styleRedPacketDialog = StyleRedPacketDialog(activity, messageBean)
            styleRedPacketDialog.show()
            styleRedPacketDialog.setCallback(callback)
        } else {
            val statusDialog = RedPacketStatusDialog(activity, messageBean)
            statusDialog.show()
            statusDialog.setUpdateCallback(callback)
        }
    }

    /**
     * 请求并显示视频匹配推送
     *
     * @param lifecycleOwner 生命周期拥有者
     * @param activity Activity实例
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner, activity: FragmentActivity) {
        // Requests a push for the DYNAMIC_ITEM_5 trigger and lets the manager tie its display to
        // the given lifecycle.
        VideoMatchPushManager.getInstance().requestAndShowPush(lifecycleOwner, activity, VideoMatchPushManager.Trigger.DYNAMIC_ITEM_5)
    }

    /**
     * 打开举报页面
     *
     * @param activity 当前页面
     * @param targetId 举报对象
     * @param fromPage 来源页面
     * @param sceneId 场景ID
     * @param source 来源
     */
    override fun startLogin(activity: Activity, targetId: String?, fromPage: Int, sceneId: String, source: String) {
        // All five arguments go straight to the report route. The method does not start a login.
        RouteNavigator.MineRoutes.openReport(activity, targetId, fromPage, sceneId, source)
    }

    /**
     * 打开单聊并定位到指定消息
     *
     * @param activity 当前页面
     * @param targetId 对方ID
     * @param message 消息
     */
    override fun openPage(activity: Activity, targetId: String, message: Any) {
        // message must be a MessageInfo, or the cast throws. The chat type is passed as the
        // constant 1.
        ChatActivity.startChatWithMessage(activity, 1, targetId, message as MessageInfo)
    }

    /**
     * 显示自定义popup
     *
     * @param activity 当前页面
     * @param title 标题
     * @param message 内容
     * @param callback 确认回调
     */
    override fun showConfirmDialog(activity: AppCompatActivity, title: CharSequence, message: CharSequence, callback: () -> Unit) {
        // A new popup is built on every call. Its title and content are the toString() of the
        // given CharSequences, which drops any spans.
        val customBottomPopup = BaseXpopup(activity)
        customBottomPopup.setTitle(title.toString())
        customBottomPopup.setContent(message.toString())
        customBottomPopup.setCancelText("取消")
        customBottomPopup.setConfirmText("确认")
        customBottomPopup.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                // Only the confirm button runs the callback. Cancel falls back to the default
                // behaviour of BaseXpopup.
                callback.invoke()
            }

            override fun cancel() {
                super.cancel()
            }
        })
        // Touching outside and pressing back are both disabled, so only the two buttons can close
        // the popup.
        XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(customBottomPopup)
                .show()
    }

    /**
     * 显示礼物和背包弹窗
     *
     * @param momentId 帖子id
     * @param chatInfo 会话信息
     * @param callback 回调
     */
    override fun openFragmentWithCallback(fragmentActivity: FragmentActivity, fragmentManager: FragmentManager, momentId: String, chatInfo: Any?, callback: IAppDependencyService.GiftSendListener?) {
        // A new dialog is created on every call, bound to this momentId.
        val giftAndBackpackDialog = GiftAndBackpackDialog(fragmentActivity, momentId)
        // The tab factory and the navigator are optional. When GiftDependencies returns null, the
        // dialog keeps its own defaults.
        val giftTabFactory: GiftTabFactory? = GiftDependencies.getSendInfo()
        if (giftTabFactory != null) {
            giftAndBackpackDialog.setGiftTabFactory(giftTabFactory)
        }
        val giftConfig: GiftPanelListener? = GiftDependencies.getGiftConfig()
        if (giftConfig != null) {
            giftAndBackpackDialog.setNavigator(giftConfig)
        }
        // The tab title is keyed by the simple class name "GiftFragment".
        giftAndBackpackDialog.putTabTitle(GiftFragment::class.java.simpleName, "礼物")
        // chatInfo is applied only when it is a ChatInfo. Null or any other type is silently
        // ignored.
        if (chatInfo is ChatInfo) {
            giftAndBackpackDialog.setChatInfo(chatInfo)
        }
        // Routes dialog events to the listener: a backpack send goes to onGiftSelected, a backpack
        // click to onGiftAction, and a gift send to onGiftDetail. When callback is null, every
        // event is dropped.
        giftAndBackpackDialog.setGiftActionListener(object : GiftAndBackpackDialog.GiftActionListener {
            override fun onBackpackGiftSend(bean: GiftListBean?, position: Int) {
                callback?.onGiftSelected(bean, position)
            }

            override fun onBackpackGiftClick(bean: GiftListBean?, position: Int) {
                callback?.onGiftAction(bean, position)
            }

            override fun onGiftSend(bean: GiftListBean?, position: Int) {
                callback?.onGiftDetail(bean, position)
            }
        })
        // The dialog is shown with the tag "gift" on the given fragment manager.
        giftAndBackpackDialog.show(fragmentManager, "gift")
    }

    /**
     * 交给小游戏服务处理
     *
     * @param activity Activity实例
     */
    override fun showRechargeGuide(activity: FragmentActivity) {
        // ARouter returns null when no IMiniGameService is registered. In that case nothing
        // happens and no recharge guide is shown.
        val gameService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IMiniGameService::class.java)
        if (gameService != null) {
            gameService.stop(activity)
        }
    }

    /**
     * 显示充值弹窗
     *
     * @param context 上下文
     */
    override fun onAppStart(context: Context) {
        // Reads the channel and the required diamonds from RechargeParameters at call time, then
        // opens the same recharge dialog that showMessage opens.
        val parameters = RechargeParameters
        DialogHelper.getInstance().showRechargeDialog(context, parameters.getChannel(), parameters.consumeRequiredDiamond())
    }

    /**
     * 显示充值弹窗
     *
     * @param context 上下文
     * @param scene 场景
     * @param amount 金额
     */
    override fun showMessage(context: Context, scene: String, amount: Int) {
        // Scene and amount are forwarded as given, with no checking of range.
        DialogHelper.getInstance().showRechargeDialog(context, scene, amount)
    }

    /**
     * 显示提示弹窗
     *
     * @param context 上下文
     * @param errorMessage 提示消息
     */
    override fun showErrorToast(context: Context, errorMessage: String) {
        // Shows errorMessage in a tip dialog rather than a toast.
        DialogHelper.getInstance().showTipMessageDialog(context, errorMessage)
    }

    /**
     * 显示权限弹窗
     *
     * @param context 上下文
     * @param permissionType 权限类型
     */
    override fun openSchemeUrl(context: Activity, permissionType: String) {
        // Uses the same permission dialog as openUrl, but the type here is non-null.
        DialogHelper.getInstance().showPermissionDialog(context, permissionType)
    }

    /**
     * 显示居中提示弹窗
     *
     * @param context 上下文
     * @param tips 提示内容
     */
    override fun openPayPage(context: Activity, tips: String) {
        // Shows the tips text in the common center dialog. No pay page is opened.
        DialogHelper.getInstance().showCommonCenterDialog(context, tips)
    }

    /**
     * 显示购买VIP弹窗
     *
     * @param context 上下文
     * @param targetUserId 目标用户ID
     */
    override fun toastMessage(context: Context, targetUserId: String) {
        // Opens the buy-VIP dialog for the target user and shows no toast.
        DialogHelper.getInstance().showBuyVipDialog(context, targetUserId)
    }

    /**
     * 显示余额不足弹窗
     *
     * @param context 上下文
     */
    override fun syncData(context: Context) {
        // Shows the "not enough money" dialog. No data is synced.
        DialogHelper.getInstance().moneyNotEnough(context)
    }

    /**
     * 打开单聊
     *
     * @param context 上下文
     * @param targetId 对方ID
     */
    override fun shareContent(context: Context, targetId: String, id: String?) {
        // Opens a one-to-one chat using chat type 1. The optional id is passed along unchanged.
        ChatActivity.startChat(context, 1, targetId, id)
    }

    /**
     * 显示完善信息
     *
     * @param context 上下文
     */
    override fun startService(context: Context) {
        // Shows the complete-profile dialog. No service is started.
        DialogHelper.getInstance().showCompleteProfileDialog(context)
    }

    /**
     * 打开用户视频详情页
     *
     * @param context 上下文
     * @param initialList 用户列表
     * @param type 类型
     */
    override fun showUserList(context: Context, initialList: List<UserBaseInfoBean>, containerViewId: Int, userId: Boolean, type: String) {
        // All five arguments, including the list and the boolean userId, are forwarded unchanged
        // to the video details page.
        UserVideoDetailsActivity.startWithCallSource(context, initialList, containerViewId, userId, type)
    }

    /**
     * 请求表情包数据
     *
     * @param activity the activity
     */
    override fun showLoginPage(activity: FragmentActivity) {
        // ViewModelProvider scopes ChatViewModel to the activity, so repeated calls on the same
        // activity reuse one view model.
        val viewModel = ViewModelProvider(activity).get(ChatViewModel::class.java)
        // The anonymous observer overrides nothing, so results and errors get
        // ToastResponseObserver's default handling.
        viewModel.getMyLikeEmoticonList(object : ToastResponseObserver<EmoticonPackget>(activity) {})
    }

    /**
     * 设置空的通话状态回调
     */
    override fun logout() {
        // Kotlin requires every abstract member to be implemented, so this empty object relies on
        // CallListener giving every member a body. Unlike refreshConfig, the listener here is
        // non-null.
        TRTCCallHelper.getInstance().setCallListener(object : CallListener {

        })
    }

    /**
     * 请求登录 token
     *
     * @param callback the callback
     */
    override fun registerListener(callback: TokenCallback) {
        // The login token is forwarded to the callback unchanged.
        YDWatchManManager.requestLoginToken { token -> callback.onToken(token) }
    }

    /**
     * 打开直播间
     *
     * @param activity the activity
     * @param message  直播间ID
     */
    override fun openDeepLink(activity: Context, message: String?) {
        // message is used as the live room id and may be null.
        LiveEntryHelper.openLiveRoomById(activity, message)
    }

    /**
     * 发起单人通话
     *
     * @param activity    the activity
     * @param targetId    the target id
     * @param callId      the call id
     * @param callViewType the call view type
     */
    override fun startActivityForResult(activity: Activity, targetId: String, callId: Int, callViewType: Int) {
        // Same FragmentActivity guard as openWebPage. This overload also passes callId; the user
        // type 1 and the false flag are fixed.
        if (activity is FragmentActivity) {
            TRTCCallHelper.getInstance().dialCall(activity, targetId, 1, false, callId, callViewType)
        }
    }

    /**
     * 发起单人通话
     *
     * @param activity     the activity
     * @param userId       the user id
     * @param callViewType the call view type
     */
    override fun openWebView(activity: Activity, userId: String, callViewType: Int) {
        // Same dialCall as above but without a callId, so the helper's other overload is used.
        if (activity is FragmentActivity) {
            TRTCCallHelper.getInstance().dialCall(activity, userId, 1, false, callViewType)
        }
    }

    /**
     * 显示报告对话框
     *
     * @param activity        当前页面
     * @param targetId        举报对象
     * @param sceneId         场景ID
     * @param source          来源
     */
    override fun showReportDialog(activity: AppCompatActivity, targetId: String?, sceneId: String, source: String) {
        // Unlike startLogin, the page code is fixed at 116 instead of being taken from the caller.
        RouteNavigator.MineRoutes.openReport(activity, targetId, 116, sceneId, source)
    }

    /**
     * 获取源
     *
     * @return {@link String }
     */
    override fun getSource(): String {
        // The source is decided by the type of the top Activity. HomeActivity supplies its own
        // source field.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is HomeActivity) {
            return topActivity.source
        } else if (topActivity is NewEditProfileActivity) {
            return "editpage"
        } else if (topActivity is SearchActivity) {
            return "searchuserpage"
        }
        // Returns an empty string for any other Activity and when no Activity is alive.
        return ""
    }

    /**
     * 显示表情搜索面板
     *
     * @param activity the activity
     * @param text 搜索关键字
     * @param onSelect 选中表情后的回调
     */
    override fun fetchInviteCode(activity: FragmentActivity, text: String, onSelect: (String) -> Unit) {
        // A new bottom sheet is created on every call. It is configured before show() is called.
        val bottomSheetFragment = EmoticonSearchBottomSheetFragment()
        // 处理所选表情：回传表情图片地址
        bottomSheetFragment.block = { emoji -> onSelect(emoji.imageUrl.toString()) }
        bottomSheetFragment.searchKeyword = text
        bottomSheetFragment.show()
    }

    /**
     * 显示视频匹配弹窗，已在显示时不处理
     *
     * @param activity the activity
     * @param owner 生命周期拥有者
     * @param response 推送数据
     */
    override fun handlePushCallback(activity: FragmentActivity, owner: LifecycleOwner, response: PushCallResponse) {
        // The dialog is rebuilt only if none exists or the held one is no longer showing. A push
        // that arrives while a dialog is showing is dropped.
        val current = videoMatchDialog
        if (current == null || !current.isShow) {
            val dialog = VideoMatchDialog(activity)
            dialog.setUserInfo(response)
            dialog.bindLifecycle(owner)
            dialog.setCallback(MatchSelectionListener(activity))
            // The new dialog is stored before it is shown, so a second push arriving during show
            // finds it.
            videoMatchDialog = dialog
            // The XPopup builder displays the dialog with a black navigation bar.
            XPopup.Builder(activity)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(dialog)
                    .show()
        }
    }

    /**
     * 获取特定页面的类列表
     *
     * @return 页面类列表
     */
    override fun getActivityClasses(): List<Class<*>> {
        // A new fixed list of eight Activity classes is built on each call.
        return listOf(HomeActivity::class.java, FamilyPlazaActivity::class.java, FamilyDataActivity::class.java,
                ChatActivity::class.java, GroupChatActivity::class.java, NewUserDetailActivity::class.java,
                MYNewUserDetailActivity::class.java, TXNewUserDetailActivity::class.java)
    }

    /**
     * 按场景请求风控 token
     *
     * @param scene 场景
     * @param callback 回调
     */
    override fun startAntiCheat(scene: MultiSceneAntiCheatScene, callback: TokenCallback) {
        // The when expression covers all four scenes. If a constant is added to
        // MultiSceneAntiCheatScene without a branch here, this code stops compiling.
        val riskScene = when (scene) {
            MultiSceneAntiCheatScene.FAMILY -> YDWatchManManager.RiskScene.FAMILY
            MultiSceneAntiCheatScene.LIVE -> YDWatchManManager.RiskScene.LIVE
            MultiSceneAntiCheatScene.SQUARE -> YDWatchManManager.RiskScene.SQUARE
            MultiSceneAntiCheatScene.VOICE -> YDWatchManManager.RiskScene.VOICE
        }
        // The token for the mapped risk scene is passed to the callback unchanged.
        YDWatchManManager.requestTokenForScene(riskScene) { token -> callback.onToken(token) }
    }

    /**
     * 打开红包详情页
     *
     * @param activity 当前页面
     * @param msgBody 红包信息
     */
    override fun openCustomerService(activity: FragmentActivity, msgBody: String) {
        // msgBody is passed unparsed as the "redpacketinfo" extra.
        activity.startActivity(Intent(activity, RedPacketDetailActivity::class.java).putExtra("redpacketinfo", msgBody))
    }

    /**
     * 公告弹窗是否正在显示
     *
     * @return true 表示正在显示
     */
    override fun isFirstLaunch(): Boolean {
        // Reports whether DialogHelper's announcement dialog is showing. This has nothing to do
        // with whether the app is launching for the first time.
        return DialogHelper.getInstance().isAnnouncementShowing
    }

    /**
     * 打开聊天广场
     *
     * @param context 上下文
     */
    override fun setAutoPlay(context: Context, flag: Boolean) {
        // Opens the chat square in family-recruit mode, forwarding the flag.
        ChatSquareActivity.startForFamilyRecruit(context, flag)
    }

    /**
     * 关闭视频匹配弹窗
     */
    override fun onAppExit() {
        val dialog = videoMatchDialog
        if (dialog != null) {
            // The dismissed dialog is still referenced. Its isShow is then false, so the next
            // handlePushCallback builds a new one.
            dialog.dismiss()
        }
    }

}
