/*
 * Implements GiftDialogHost by forwarding host requests to app-level helpers: DialogHelper for
 * dialogs, PayManager and PayTask for payments, PointReporter for analytics, activity launches for
 * navigation, and EventBus for signals. Most members are stateless one-line delegations. The only
 * instance state is micRequestPending, which the microphone permission callbacks set to false and
 * callers may set through the field or setMicRequestPending. Starting the party service depends on
 * order: the title event is posted at once if the service is already running, otherwise 500 ms
 * after starting it. Alipay payment runs on a background runner, and its toasts are posted back to
 * the UI thread.
 */
package com.zy.pelsatec.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import module.GiftDialogHost
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HtmlGetter
import com.syvadex.tianliao.R
import com.zy.pelsatec.App
import com.zy.pelsatec.dialogs.BaseSortDialog
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.family.FamilyDataActivity
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.manager.NoopStatsManager
import com.zy.pelsatec.model.responseBean.PayResult
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.service.CallForegroundService
import com.zy.pelsatec.service.ServiceEvent
import com.zy.pelsatec.ui.chat.conversation.SearchActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity
import com.zy.pelsatec.ui.mine.web.JS2AndroidUtils
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import com.zy.pelsatec.utils.PointReporter
import com.zy.pelsatec.utils.ThreadRunner
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.ConfigPayViewModel
import com.zy.gamlib.web.WebActivity
import com.zy.gamlib.web.WebBridge
import event.EventMessage
import app.family.FamilyState
import logging.AppLogger
import me.jessyan.autosize.utils.AutoSizeUtils
import app.recharge.RechargeParameters
import app.state.AppState
import org.greenrobot.eventbus.EventBus
import voice.bridge.VoiceChatManager
import app.share.PayManager
import app.share.WxPayRequest

class ApiImpl : GiftDialogHost {
    /**
     * JvmField exposes this flag to Java callers as a plain field. The permission callbacks in
     * requestMicPermission clear it when the grant, denial or rationale-dialog path finishes.
     */
    @JvmField
    var micRequestPending: Boolean = false

    /**
     * Copies the order fields one to one into a WxPayRequest and hands it to PayManager. paySign
     * maps to sign and packageX maps to packageValue. No result comes back through this method.
     */
    override fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean) {
        val request = WxPayRequest()
        request.setAppId(orderInfoBean.appid)
        request.setNonceStr(orderInfoBean.nonceStr)
        request.setPrepayId(orderInfoBean.prepayId)
        request.setPartnerId(orderInfoBean.partnerid)
        request.setSign(orderInfoBean.paySign)
        request.setTimeStamp(orderInfoBean.timeStamp)
        request.setPackageValue(orderInfoBean.packageX)
        PayManager.getInstance().pay(request)
    }

    /**
     * Stores the amount in RechargeParameters before opening the "VOICE" recharge dialog, so code
     * that reads the required diamond count sees the same amount the dialog was opened with.
     */
    override fun showVoiceRecharge(context: Context, amount: Int) {
        RechargeParameters.setRequiredDiamond(amount)
        DialogHelper.getInstance().showRechargeDialog(context, "VOICE", amount)
    }

    /**
     * When the service is already running, only the title event is needed. Otherwise the service
     * is started and the title is posted 500 ms later on the main looper, which gives the newly
     * started service time to come up before the event arrives.
     */
    override fun startPartyService(activity: FragmentActivity, partyTitle: String) {
        if (ServiceUtils.isServiceRunning(CallForegroundService::class.java)) {
            // Service已在运行，直接发送标题更新
            postPartyTitle(partyTitle)
        } else {
            // Service未运行，启动Service
            CallForegroundService.startCallService(activity)
            
            // 延迟发送标题更新
            Handler(Looper.getMainLooper()).postDelayed({
                postPartyTitle(partyTitle)
            }, 500)
        }
    }

    /**
     * Compares the stored family's id with userId. On a match it opens that family's group chat;
     * otherwise it launches FamilyDataActivity with userId narrowed to Int under "extraCommon".
     * With no stored wrap, or a wrap whose family is null, the activity path is taken.
     */
    override fun openFamilyPage(activity: Activity, userId: Long) {
        val wrap: FamilyWrap? =
            if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap() else null
        var isMyFamily = false
        if (wrap != null) {
            val family = wrap.family
            if (family != null && family.id.toLong() == userId) isMyFamily = true
        }
        if (isMyFamily) {
            if (wrap != null) {
                val family = wrap.family
                if (family != null) {
                    openFamilyGroupChat(family)
                }
            }
        } else {
            activity.startActivity(
                Intent(
                    activity,
                    FamilyDataActivity::class.java
                )
                    .putExtra("extraCommon", userId.toInt())
            )
        }
    }

    /**
     * The target id is sent under the "anchorId" key and the source id under "liveId", both as
     * decimal strings.
     */
    override fun reportGiftBoxShow(targetId: Long, sourceId: Long) {
        val map: MutableMap<String, String> = ArrayMap()
        map["anchorId"] = targetId.toString()
        map["liveId"] = sourceId.toString()
        PointReporter.reportEventAlt("rooming_giftbox_show", map)
    }

    /**
     * Checks the top activity against three screens in order. HomeActivity supplies its own source
     * field, the profile editor and search screens map to fixed strings, and any other top
     * activity, or none, yields an empty string.
     */
    fun resolveSource(): String {
        var source = ""
        if (ActivityUtils.getTopActivity() is HomeActivity) {
            source = (ActivityUtils.getTopActivity() as HomeActivity).source
        } else if (ActivityUtils.getTopActivity() is NewEditProfileActivity) {
            source = "editpage"
        } else if (ActivityUtils.getTopActivity() is SearchActivity) {
            source = "searchuserpage"
        }
        return source
    }

    override fun getSource(): String {
        return resolveSource()
    }

    /**
     * Builds a bubble menu with end and share items; the minimize item is added only when
     * snapshotActive is false. Clicks are dispatched by the item's text, so each label passed to
     * addItem must match its when branch exactly, or the click does nothing.
     */
    override fun showPartyMenu(
        context: Context,
        anchorView: View,
        snapshotActive: Boolean,
        onEnd: () -> Unit,
        onMinimize: () -> Unit,
        onShare: () -> Unit
    ) {
        val bubble: BaseSortDialog = BaseSortDialog(context)
        bubble.setBubbleFillColor(0xFF161824.toInt())
        bubble.setItemTextColor(Color.WHITE)
        bubble.addItem("结束派对", R.mipmap.zentetec_ic_party_eixt_menu1, false)
        if (!snapshotActive)bubble.addItem("最小化", R.mipmap.zentetec_ic_party_eixt_menu2, false)
        bubble.addItem("分享派对", R.mipmap.zentetec_ic_party_eixt_menu3, false)

        bubble.setOnItemClickListener{ view, s ->
            when (s) {
                "结束派对" -> {
                    onEnd()
                }

                "最小化" -> {
                    onMinimize()
                }

                "分享派对" -> {
                    onShare()
                }
            }
        }

        // Anchors the popup to anchorView with a 5 dp offset on both axes, converted to pixels
        // through AutoSizeUtils, and scales it in from the top-right corner.
        XPopup.Builder(context)
            .atView(anchorView)
            .offsetX(AutoSizeUtils.dp2px(context, 5f))
            .offsetY(AutoSizeUtils.dp2px(context, 5f))
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .navigationBarColor(Color.BLACK)
            .asCustom(bubble)
            .show()
    }

    override val defaultHeadRes: Int
        get() = R.drawable.zentetec_default_head

    /**
     * Sends the current PointReporter config value under the "source" key.
     * reportPointWithSourceAlt below sends exactly the same payload.
     */
    override fun reportPointWithSource(pointEvents: String) {
        PointReporter.reportEventAlt(pointEvents, mapOf("source" to PointReporter.getConfigValue()))
    }

    override fun reportPointWithSourceAlt(pointEvents: String) {
        PointReporter.reportEventAlt(pointEvents, mapOf("source" to PointReporter.getConfigValue()))
    }

    /**
     * Shows the explanatory popup first, then requests the audio permissions. success runs only on
     * grant, and it runs before micRequestPending is cleared.
     */
    override fun requestMicPermission(activity: AppCompatActivity, success: () -> Unit) {
        val micPermissions = PermissionUtils2.AUDIO_PERMISSION
        PopupHelper.getInstance().showPermissionDesc(
            activity, "麦克风权限说明",
            "上麦交流，需要您先允许麦克风权限。",
            micPermissions
        )
        PermissionUtils2.requestPermissionsFromActivity(activity, object : PermissionUtils2.GrantedCallback {
            override fun onGranted() {
                success.invoke()
                micRequestPending = false
            }

            override fun onDenied(deniedList: List<String>) {
                micRequestPending = false
            }

            override fun showRationale(deniedList: List<String>) {
                // Collects the names of denied permissions separated by spaces, then trims and
                // joins them with "、". For example, if only RECORD_AUDIO is denied, " 麦克风 "
                // becomes "麦克风". Denied permissions other than RECORD_AUDIO are not listed.
                var permissions = " "
                for (permission in deniedList) {
                    if (permission == Manifest.permission.RECORD_AUDIO) {
                        permissions += "麦克风 "
                    }
                }
                permissions = permissions.trim { it <= ' ' }.replace(" ".toRegex(), "、")

                DialogHelper.getInstance().showPermissionDialog(
                    activity, permissions
                ) { micRequestPending = false }
            }

            override fun showDeniedToast() {
                ToastUtils.showShort("上麦交流，需要您先允许麦克风权限")
            }
        }, *micPermissions)
    }

    /**
     * Does nothing when there is no top activity, because the logout dialog needs a host activity.
     */
    override fun logout() {
        val top = ActivityUtils.getTopActivity()
        if (top != null) {
            DialogHelper.getInstance().logout(top)
        }
    }

    override val isCallBlocked: Boolean
        get() = false

    /**
     * Performs the same store as the first step of showVoiceRecharge, without opening any dialog.
     */
    override fun setRequiredDiamond(amount: Int) {
        RechargeParameters.setRequiredDiamond(amount)
    }

    override fun createImageGetter(textView: TextView): Html.ImageGetter {
        return HtmlGetter(textView)
    }

    override val isMicEnabled: Boolean
        get() = VoiceChatManager.isMicEnabled()

    /**
     * Posts a ServiceEvent with code 1 and an empty payload.
     */
    override fun postBeautyTip() {
        EventBus.getDefault().post(ServiceEvent(1, ""))
    }

    override val currentAppId: Int
        get() = AppState.getAppId()

    override fun openPartyOver(context: Context, roomId: Long) {
        VoicePartyOverActivity.launchById(context, roomId)
    }

    override val isMan: Boolean
        get() = UserInfo.getInstance().isMan()

    /**
     * The coordinates, precision and reason are not used; only an EventMessage with code 128 is
     * posted.
     */
    override fun onLocationError(lat: Double, lng: Double, precision: Int, reason: String) {
        EventBus.getDefault().post(EventMessage(128))
    }

    /**
     * Has the same effect as writing the JvmField directly.
     */
    fun setMicRequestPending(pending: Boolean) {
        micRequestPending = pending
    }

    /**
     * A null context is ignored silently and no dialog is shown.
     */
    override fun showBuyVip(context: Context?, targetUserId: String) {
        if (context != null) {
            DialogHelper.getInstance().showBuyVipDialog(context, targetUserId)
        }
    }

    override fun setStatsEnabled(enabled: Boolean) {
        NoopStatsManager.getInstance().setEnabled(enabled)
    }

    override fun showTipMessage(context: Context, message: String) {
        DialogHelper.getInstance().showTipMessageDialog(context, message)
    }

    override fun showRecharge(context: Context?, source: String?, amount: Int) {
        DialogHelper.getInstance().showRechargeDialog(context, source, amount)
    }

    override fun release(activity: Activity?) {
        PartyEasyFloat.release(activity)
    }

    override fun buildParams(key: String?, value: Any?, code: Int): JsonObject {
        return NetUtils.getJsonObject(key, value, code)
    }

    override fun resolveH5Scene(context: Context): String {
        return RechargeParameters.getH5Scene(RechargeParameters.getChannelName(context))
    }

    override fun getIpLocation(): String {
        return App.userIp
    }

    /**
     * Runs on ThreadRunner because payV2 blocks until the payment flow returns. Passing true to
     * payV2 asks the SDK to show its loading indicator.
     */
    override fun payByAlipay(
        activity: AppCompatActivity,
        orderInfo: String
    ) {
        ThreadRunner.execute(Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val payResult =
                PayResult(result)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if ("9000" == resultStatus) {
                AppLogger.i(
                    activity.javaClass.simpleName,
                    "/充值成功/$payResult"
                )
                // Tracks the purchase using the values held in ConfigProvider's recharge fields,
                // with the currency fixed to "CNY". The EventMessage with code 1 is then posted
                // from this worker thread.
                NoopStatsManager.getInstance().trackEvent(
                    ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY", ConfigProvider.RECHARGE_AMOUNT
                )
                EventBus.getDefault().post(EventMessage(1))
            } else {
                // Any status other than success and 6001 is treated as a failure. Toasts are moved
                // to the UI thread because this code runs on the background runner.
                if ("6001" == resultStatus) {
                    AppLogger.i(activity.javaClass.simpleName, "/充值取消/$payResult")
                    ThreadUtils.runOnUiThread { ToastUtils.showShort("充值取消") }
                } else {
                    AppLogger.i(activity.javaClass.simpleName, "/充值失败/$payResult")
                    ThreadUtils.runOnUiThread { ToastUtils.showShort("充值失败") }
                }
            }
        })
    }

    override fun buildMapParams(map: Map<String, Any?>?, code: Int): JsonObject {
        return NetUtils.getJsonObject(map, code)
    }

    override fun openCertification(context: Activity) {
        RouteNavigator.MineRoutes.openCertification(context)
    }

    /**
     * Requests the room conversation list for 0x35 and stops scanning at the first conversation
     * with unRead greater than zero, then passes the result to block. An empty list yields false.
     */
    override fun isRoomConversationUnreadShow(block: (Boolean) -> Unit) {
        ConversationManagerKit.getInstance()
            .getRoomConversationList(0x35) { conversations ->
                var hasUnread = false
                for (conv in conversations) {
                    if (conv.unRead > 0) {
                        hasUnread = true
                        break
                    }
                }
                block(hasUnread)
            }
    }

    override fun createWebBridge(context: Context, webView: WebView, viewModel: ConfigPayViewModel): WebBridge {
        return JS2AndroidUtils(context, webView, viewModel)
    }

    override val safeKey: String
        get() = AppState.safeKey

    override val isHideMyself: Boolean
        get() = currentUserExt.hideMyself

    /**
     * The URL goes through WebUrlHelper.buildBaseUrl before WebActivity opens it.
     */
    override fun openWebPage(context: Context, url: String, title: String) {
        WebActivity.start(context, WebUrlHelper.buildBaseUrl(url), title)
    }

    override fun showPermissionDialog(context: Context?, title: String?) {
        DialogHelper.getInstance().showPermissionDialog(context, title)
    }

    override fun getRepository(): Any {
        return GlobalGamRepository.getInstance()
    }

    /**
     * Stores the event type in the shared PointReporter.cachedString field, so the last value set
     * is what later readers of that field see.
     */
    override fun setPointEventType(eventType: String) {
        PointReporter.cachedString = eventType
    }

    override fun reportEvent(eventType: String, map: Map<String, Any?>?) {
        PointReporter.reportEvent(eventType, map)
    }

    /**
     * postPartyTitle posts a ServiceEvent with code 2 carrying the title. It serves both the
     * immediate path and the delayed path in startPartyService.
     */
    companion object {
        private fun postPartyTitle(title: String) {
            EventBus.getDefault().post(ServiceEvent(2, title))
        }
    }
}
