/*
 * Implements the IMineHostService contract under an ARouter path, so modules that only know the
 * interface can reach app-level dialogs, screens, call helpers and login flows. Nearly every
 * method hands its arguments straight to one helper: the DialogHelper singleton, a custom dialog
 * shown through XPopup, TRTCCallHelper, CallAlertHelper, YDWatchManManager or an activity starter.
 * Several methods take a JSON string, parse it with GsonUtils into a bean and give the bean to a
 * dialog; some wrap this in a catch that discards every exception, so bad input shows nothing. The
 * only state is currentDialog: showBindPhone stores the LoveTaskDialog it opens, and onMineResume
 * (also reached through dismissDialogs) dismisses it and clears the field.
 */
package com.zy.pelsatec.service

import ag.OfflineChatInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.liveroom.RoomFloatWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.liteav.AVCallManager
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.syvadex.tianliao.R
import com.zy.pelsatec.App
import com.zy.pelsatec.dialogs.BackUserChargeDialog
import com.zy.pelsatec.dialogs.FateMeetingDialog
import com.zy.pelsatec.dialogs.FirstChargeBagDialog
import com.zy.pelsatec.dialogs.RemarkNameDialog
import com.zy.pelsatec.dialogs.SignInDialog
import com.zy.pelsatec.dialogs.pay.ConfigPayDialogFragment
import com.zy.pelsatec.general.business.IMineHostService
import com.zy.pelsatec.helper.CallAlertHelper
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.helper.GuideHelper
import com.zy.pelsatec.helper.TRTCCallHelper
import com.zy.pelsatec.manager.AppHeartbeatManager
import com.zy.pelsatec.manager.YDWatchManManager
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.ui.daily.DailyTaskActivity
import com.zy.pelsatec.ui.details.UserDynamicActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.guard.GuardApplyDialog
import com.zy.pelsatec.ui.home.guard.LoveTaskDialog
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity
import com.zy.pelsatec.ui.login.PhoneLoginActivity
import com.zy.pelsatec.ui.login.splash.SplashActivity
import com.zy.pelsatec.ui.mine.giftwall.GiftDetailInChatDialogFragment
import com.zy.pelsatec.ui.mine.setting.BeautySettingActivity
import com.zy.pelsatec.ui.mine.setting.XXBeautySettingActivity
import com.zy.pelsatec.ui.wiget.SessionTracker
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.gamlib.bean.RechargeResponse
import push.OfflineMessageHelper
import app.share.WxPayRequest
import app.state.AppState
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.pelsatec.helper.dialog.AccountSessionHelper
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import wxpay.WeChatManager

/**
 * ARouter resolves this service by the path string, so callers must look it up with exactly this
 * path.
 */
@Route(path = "/app_service/mineHost")
class MineHostServiceImpl : IMineHostService {

    // The love task dialog currently shown, so it can be dismissed later
    @JvmField
    var currentDialog: Any? = null

    /**
     * Nothing is set up here; every method reaches its helper singletons directly, so no call has
     * to come first.
     */
    override fun init(context: Context) {}

    override fun openMessageCenter(activity: Activity, permissionType: String) {
        DialogHelper.getInstance().showPermissionDialog(activity, permissionType)
    }

    override fun openCoinCenter(activity: Activity) {
        DialogHelper.getInstance().showSignOutDialog(activity)
    }

    /**
     * The JSON is parsed into a RechargeResponse and shown in BackUserChargeDialog with a black
     * navigation bar; any exception from parsing or showing is discarded, so malformed JSON simply
     * shows no dialog.
     */
    override fun openFollowList(context: Context, rechargeResponseJson: String) {
        try {
            val bean = GsonUtils.fromJson(rechargeResponseJson, RechargeResponse::class.java)
            val dialog = BackUserChargeDialog(context)
            dialog.setRechargeResponse(bean)
            XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Same parse, black bar and discarded exceptions as openFollowList, but the bean goes to
     * FirstChargeBagDialog.
     */
    override fun openTask(context: Context, rechargeResponseJson: String) {
        try {
            val bean = GsonUtils.fromJson(rechargeResponseJson, RechargeResponse::class.java)
            val dialog = FirstChargeBagDialog(context)
            dialog.setRechargeResponse(bean)
            XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show()
        } catch (e: Exception) {
        }
    }

    override fun openFeedback(context: Context, userId: String) {
        UserDynamicActivity.start(context, userId, "")
    }

    override fun openBadgeShop(context: Context, dataJson: String) {
        try {
            // The JSON is read as a list of DaySignTasksBean; a JSON null gives a null list, which
            // is replaced below by an empty ArrayList so SignInDialog always gets a non-null list.
            val list: List<SignInResponse.DaySignTasksBean?>? =
                GsonUtils.fromJson<List<SignInResponse.DaySignTasksBean?>?>(
                    dataJson, GsonUtils.getListType(
                        SignInResponse.DaySignTasksBean::class.java
                    )
                )
            val dialog = SignInDialog(context)
            dialog.setSignInData(
                if (list != null) ArrayList<SignInResponse.DaySignTasksBean?>(
                    list
                ) else ArrayList<SignInResponse.DaySignTasksBean?>(),
                null
            )
            XPopup.Builder(context).asCustom(dialog).show()
        } catch (e: Exception) {
        }
    }

    override fun openBackpack(context: Context) {
        PerfectPersonDataActivity.start(context)
    }

    override fun openFansList(context: Context, message: String) {
        DialogHelper.getInstance().showToastShortDialog(context, message)
    }

    override fun openEditProfile(activity: Activity) {
        DialogHelper.getInstance().showAuthDialog(activity)
    }

    override fun openCarShop(activity: Activity) {
        // The session key is cleared before the home page is started, so the page opened next does
        // not find the previous key.
        SessionTracker.clearSessionKey()
        activity.startActivity(HomeActivity.newIntent(activity))
    }

    override fun openSafeCenter(context: Context) {
        DailyTaskActivity.startDefault(context)
    }

    override fun openRecharge(context: Context, message: String) {
        DialogHelper.getInstance().showTipMessageDialog(context, message)
    }

    override fun openGiftShop(context: Context, scene: String, type: Int) {
        DialogHelper.getInstance().showRechargeDialog(context, scene, type)
    }

    override fun openAvatarShop(context: Context) {
        DialogHelper.getInstance().showGeneralCertificationDialog(context)
    }

    override fun openMyFamily(activity: Activity) {
        FateMatchHelper.getInstance().startMatch(activity)
    }

    override fun openMedal(context: Context, error: String) {
        DialogHelper.getInstance().showCommonCenterDialog(context, error)
    }

    override fun openLevel(context: Context) {
        // Stops the call foreground service for the given context; openVipCenter is the matching
        // start.
        CallForegroundService.stopCallService(context)
    }

    override fun openInvite(activity: Activity) {
        DialogHelper.getInstance().showLoginOutTip(activity)
    }

    override fun openHelpCenter(context: Context, payBaseInfoJson: String) {
        // Unlike the other JSON methods here there is no catch, so malformed payload JSON throws
        // to the caller.
        val bean = GsonUtils.fromJson(payBaseInfoJson, WxPayRequest.ActionPayload::class.java)
        DialogHelper.getInstance().showBuyVipSuccessDialog(context, bean)
    }

    override fun openVipCenter(context: Context) {
        CallForegroundService.startCallService(context)
    }

    override fun openWallet(activity: Activity, fateMeetingJson: String) {
        try {
            val fateMeeting = GsonUtils.fromJson(
                fateMeetingJson,
                FateMeeting::class.java
            )
            // The activity is cast to AppCompatActivity; a plain Activity throws
            // ClassCastException, which the catch below discards, so no dialog appears.
            val dialog = FateMeetingDialog(activity as AppCompatActivity)
            dialog.fateMeeting = fateMeeting
            dialog.show()
        } catch (e: Exception) {
        }
    }

    override fun openGuide(context: Context) {
        DialogHelper.getInstance().showRealNameDialog(context)
    }

    override fun openRank(context: Context) {
        val intent = Intent(context, PhoneLoginActivity::class.java)
        context.startActivity(intent)
    }

    override fun openNotification(activity: Activity) {
        RoomFloatWindow.restoreFloatWindow(activity)
    }

    override fun openAbout(context: Context) {
        DialogHelper.getInstance().showCompleteProfileDialog(context)
    }

    override fun clearCacheData() {
        CleanUtils.cleanInternalCache()
    }

    override fun reloadMine() {
        CallAlertHelper.getInstance().stopCallAlert()
    }

    override fun setNotificationEnabled(context: Context, enabled: Boolean) {
        // Restarts the app from the splash page, passing the flag through unchanged.
        SplashActivity.launch(context, enabled)
    }

    override fun setDebugVisible(visible: Boolean) {
        // The flag goes straight to playCallRing, the same call setCallIncoming makes.
        CallAlertHelper.getInstance().playCallRing(visible)
    }

    override fun refreshWallet() {
        AppHeartbeatManager.clearSession()
    }

    override fun openFeedback(
        activity: AppCompatActivity,
        downloadUrl: String,
        updateContent: String,
        apkSize: Int,
        callback: IMineHostService.StringCallback
    ) {
        // The update dialog's result string is forwarded to the callback as it arrives.
        DialogHelper.getInstance().showUpdateDialog(
            activity,
            downloadUrl,
            updateContent,
            apkSize
        ) { data -> callback.onResult(data) }
    }

    override fun showNoticeList(
        context: Context,
        announcementList: List<AnnouncementResponse.Announcement>,
        position: String
    ) {
        DialogHelper.getInstance().showAnnouncementDialog(context, announcementList, position)
    }

    override fun showSignDialog(
        fragmentManager: FragmentManager,
        type: Int,
        sendUserId: String,
        inf: Boolean,
        familyId: String,
        toUserId: String,
        scene: String
    ) {
        // The fragment is added under the tag "GiftDetailDialogFragment", which is the tag to look
        // it up by in this fragment manager.
        GiftDetailInChatDialogFragment.Companion.newInstance(type, sendUserId, inf, familyId, toUserId, scene)
            .show(fragmentManager, "GiftDetailDialogFragment")
    }

    override fun applyBadge(view: View) {
        // Uses the watch manager's fixed chat label, where showBadge passes the caller's own
        // action type.
        YDWatchManManager.onViewTextSet(view, YDWatchManManager.chatLabel)
    }

    override fun setNameListener(callback: IMineHostService.StringCallback?) {
        // Fetches the anti-cheat login token the phone bind submits; a null callback asks for
        // nothing, and a null token reaches the callback as an empty string.
        if (callback != null) YDWatchManManager.requestLoginToken { token -> callback.onResult(token ?: "") }
    }

    override fun requestChatToken(callback: IMineHostService.TokenCallback) {
        // The chat token is handed on as received, with none of the null-to-empty substitution
        // setNameListener applies.
        YDWatchManManager.requestChatToken { token -> callback.onToken(token) }
    }

    override fun showBadge(view: View, actionType: String) {
        YDWatchManManager.onViewTextSet(view, actionType)
    }

    override fun openProfileUrl(context: Context, targetUserId: String) {
        DialogHelper.getInstance().showBuyVipDialog(context, targetUserId)
    }

    override fun openScanner(activity: Activity, activityUrl: String) {
        // The activity is cast to FragmentActivity to reach its supportFragmentManager; this is
        // not inside a catch, so another activity type throws.
        ConfigPayDialogFragment.Companion.newInstance(activityUrl)
            .show((activity as FragmentActivity).supportFragmentManager, "ConfigPayDialogFragment")
    }

    override fun attachFragment(fragment: Fragment) {
        GuideHelper.getInstance()
            .showCenterGuide(fragment, R.mipmap.zentetec_ic_beginner_guide4, "chat")
    }

    override fun showRiskDialog(context: Context, tip: String, runnable: Runnable?) {
        // A context that is not an Activity returns at once and shows nothing; the runnable is not
        // called on either path.
        val act = context as? Activity ?: return
        DialogHelper.getInstance().showPermissionDialog(act, tip)
    }

    override fun showAuthDialog2(
        context: Context,
        money: String,
        staticUrl: String,
        giftName: String,
        onConfirm: Runnable
    ) {
        DialogHelper.getInstance()
            .showSendRewardGiftDialog(context, money, staticUrl, giftName) { onConfirm.run() }
    }

    override fun showRankDialog(
        activity: Activity,
        targetUserId: String,
        isLover: Boolean,
        dayType: Int,
        callback: IMineHostService.SelectionCallback?
    ) {
        val dialog = GuardApplyDialog(activity)
        dialog.setTargetUserId(targetUserId)
        dialog.setLover(isLover)
        dialog.setDayType(dayType)
        if (callback != null) {
            // The dialog reports (type, text, extra) and they are reordered into onSelected(extra,
            // text, type) with nulls turned into empty strings; for example type 1, text null,
            // extra "7" gives onSelected("7", "", 1).
            dialog.setCallback { type, text, extra ->
                callback.onSelected(extra ?: "", text ?: "", type)
            }
        }
        // moveUpToKeyboard(false) keeps the popup from shifting up when the soft keyboard opens.
        XPopup.Builder(activity).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(dialog).show()
    }

    override fun fetchNickname(
        context: Context,
        giftListJson: String,
        onPick: IMineHostService.StringCallback
    ) {
        // The gift list is parsed without a catch; a JSON null reaches the dialog as null rather
        // than as an empty list, and the picked gift is reported by its id as a string.
        val gifts: List<GiftListBean?>? = GsonUtils.fromJson<List<GiftListBean?>?>(
            giftListJson, GsonUtils.getListType(
                GiftListBean::class.java
            )
        )
        DialogHelper.getInstance().showRewardGiftDialog(
            context,
            if (gifts != null) ArrayList<GiftListBean?>(
                gifts
            ) else null
        ) { giftListBean: GiftListBean -> onPick.onResult(giftListBean.getId().toString()) }
    }

    override fun showBindPhone(
        context: Context,
        targetUserId: String,
        loversId: String?,
        isBlack: Boolean,
        listener: IMineHostService.StateListener?
    ) {
        // A null or blank id, such as "  ", toasts and returns before any dialog is built, so
        // currentDialog keeps its previous value.
        if (loversId == null || loversId.isBlank()) {
            ToastUtils.showShort("守护关系信息暂不可用，请稍后重试")
            return
        }
        val dialog = LoveTaskDialog(context)
        dialog.setTargetUserId(targetUserId)
        dialog.setLoversId(loversId)
        dialog.setBlack(isBlack)
        // Dialog events map onVideoCallTime to onFinish, onCountdownFinished to onCancel, onRenew
        // to onStop and onGiftSent to onStart; with a null listener every event is dropped.
        dialog.setCallback(object : LoveTaskDialog.Callback {
            override fun onVideoCallTime() {
                if (listener != null) listener.onFinish()
            }

            override fun onCountdownFinished() {
                if (listener != null) listener.onCancel()
            }

            override fun onRenew() {
                if (listener != null) listener.onStop()
            }

            override fun onGiftSent() {
                if (listener != null) listener.onStart()
            }
        })
        // The dialog is stored before it is shown so onMineResume can dismiss it; a second call
        // overwrites the reference, so only the latest dialog can be dismissed that way.
        this.currentDialog = dialog
        XPopup.Builder(context).asCustom(dialog).show()
    }

    override fun onMineShown() {
        // The call listener is set on AVCallManager before init runs with the application
        // instance.
        AVCallManager.getInstance()
            .setTRTCAVCallListener(App.callListener)
            .init(App.getAppInstance())
    }

    override fun onMineResume() {
        // The as? cast turns any value other than a LoveTaskDialog into null, which skips
        // dismissal; the field is cleared in every case.
        val dialog: BasePopupView? = this.currentDialog as? LoveTaskDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        this.currentDialog = null
    }

    override fun clearUnread() {
        // Finishes both beauty setting activities; prepareIncomingCall reuses this before a call
        // page opens.
        ActivityUtils.finishActivity(XXBeautySettingActivity::class.java)
        ActivityUtils.finishActivity(BeautySettingActivity::class.java)
    }

    override fun showLogoutConfirm(context: Context, tip: String, onConfirm: Runnable) {
        DialogHelper.getInstance()
            .showHangupTip(context, tip) { onConfirm.run() }
    }

    override fun parseLaunchArgs(bundle: Bundle): Pair<Int, String>? {
        // An unparseable bundle gives null; otherwise the result pairs the chat type with the
        // sender.
        val info: OfflineMessageBean? = OfflineMessageHelper.parseBundle(bundle)
        if (info == null) return null
        return Pair(info.chatType, info.sender)
    }

    override fun resolveDeepLink(intent: Intent): OfflineChatInfo? {
        val info: OfflineMessageBean? = OfflineMessageHelper.parseIntent(intent)
        if (info == null) return null
        // A null sender, nickname or face URL becomes an empty string, so OfflineChatInfo never
        // receives those nulls from here.
        return OfflineChatInfo(
            info.chatType,
            if (info.sender != null) info.sender else "",
            if (info.nickname != null) info.nickname else "",
            if (info.faceUrl != null) info.faceUrl else ""
        )
    }

    override fun openChatRecord(
        activity: Activity,
        userId: String,
        type: Int,
        inf: Boolean,
        timeSeconds: Long
    ) {
        // Dialing depends on inf and timeSeconds: inf false uses dialCall with fixed false and 1;
        // inf true with a nonzero time, such as 30, uses dialCallWithMic with 30; inf true with 0
        // uses dialVoiceCall. Each branch casts the activity to FragmentActivity.
        if (!inf) {
            TRTCCallHelper.getInstance()
                .dialCall(activity as FragmentActivity, userId, type, false, 1)
        } else if (timeSeconds != 0L) {
            TRTCCallHelper.getInstance()
                .dialCallWithMic(activity as FragmentActivity, userId, type, timeSeconds)
        } else {
            TRTCCallHelper.getInstance().dialVoiceCall(activity as FragmentActivity, userId, type)
        }
    }

    override fun requestVerifyCode(
        context: Context,
        userId: String,
        currentRemark: String,
        onSaved: IMineHostService.StringCallback
    ) {
        // The dialog opens prefilled with the current remark and with the soft keyboard up; a
        // submitted name reaches onSaved unchanged.
        val dialog = RemarkNameDialog(context)
        dialog.setContent(currentRemark)
        dialog.setCallBack(object : RemarkNameDialog.RemarkNameCallback {
            override fun onNameSubmit(name: String) {
                onSaved.onResult(name)
            }
        })
        XPopup.Builder(context).autoOpenSoftInput(true).asCustom(dialog).show()
    }

    override fun getAppVersion(): String {
        // Returns a fixed string rather than reading the installed package version.
        return "XkdRlQmA"
    }

    override fun getLocation(): String {
        return App.userIp
    }

    /**
     * Reports AppState.initialized directly.
     */
    override val isAccountBound: Boolean
        get() = AppState.initialized

    /**
     * Reports whether the app is in the foreground, as AppUtils determines it.
     */
    override val isVisitorMode: Boolean
        get() = AppUtils.isAppForeground()

    override fun checkLoginThen(activity: Activity, closedDate: String, onConfirm: Runnable) {
        DialogHelper.getInstance()
            .showLoggingOutDialog(activity, closedDate) { onConfirm.run() }
    }

    override fun onNewUserLogin(activity: Activity?) {
        // A new user goes to profile setup, as the login presenters do for new accounts.
        if (activity != null) PerfectPersonDataActivity.start(activity)
        else ActivityUtils.startActivity(PerfectPersonDataActivity::class.java)
    }

    override fun handleBindExit(activity: Activity, isReLogin: Boolean) {
        // Same as leaving LoginBindPhoneActivity: the app starts over from the splash page.
        SplashActivity.launch(activity, isReLogin)
    }

    override fun startMain(activity: Activity, teenMode: Boolean) {
        // The home page reads teen mode from the user's preferences itself, so only the page opens.
        activity.startActivity(HomeActivity.newIntent(activity))
    }

    override fun notifyTeenModeChanged(activity: Activity) {
        // The room float windows belong to the previous mode and are closed.
        RoomFloatWindow.dismissFloatWindow()
        PartyEasyFloat.close()
    }

    override fun logout() {
        AccountSessionHelper.logout()
    }

    override fun getLoginAppId(): String {
        // The one-key login app id, the same one LoginManager.startLoginFlow uses.
        return "YOUR_APP_ID"
    }

    override fun startWechatLogin() {
        WeChatManager.getInstance().login()
    }

    override fun startPhoneLogin(context: Context) {
        context.startActivity(Intent(context, PhoneLoginActivity::class.java))
    }

    override fun getIp(): String {
        // Returns the same App.userIp value as getLocation.
        return App.userIp
    }

    override fun openRealName(context: Context) {
        DialogHelper.getInstance().showRealNameDialog(context)
    }

    override fun showPermissionDeniedDialog(context: Context, permissionName: String) {
        DialogHelper.getInstance().showPermissionDialog(context, permissionName)
    }

    override fun showGiftError(context: Context, errMsg: String) {
        DialogHelper.getInstance().showCommonCenterDialog(context, errMsg)
    }

    override fun setCallIncoming(incoming: Boolean) {
        // The callee rings with vibration; the caller hears the ring only.
        CallAlertHelper.getInstance().playCallRing(incoming)
    }

    /**
     * Delegates to setCallIncoming, so both names ring the same way.
     */
    override fun setBeingCalled(incoming: Boolean) {
        setCallIncoming(incoming)
    }

    /**
     * A null token reaches the callback as an empty string.
     */
    override fun queryFriendStatus(callback: IMineHostService.StringCallback?) {
        // The watch manager stores the new token itself; the callback is optional.
        YDWatchManManager.requestChatToken { token -> callback?.onResult(token ?: "") }
    }

    override fun refreshAssets(callback: IMineHostService.StringCallback?) {
        // Same token request as queryFriendStatus.
        queryFriendStatus(callback)
    }

    override fun openRechargeWithScene(context: Context, scene: String, requiredDiamond: Int) {
        // Identical to openGiftShop and the scene-based openRecharge overload.
        DialogHelper.getInstance().showRechargeDialog(context, scene, requiredDiamond)
    }

    override fun openRecharge(context: Context, scene: String, requiredDiamond: Int) {
        DialogHelper.getInstance().showRechargeDialog(context, scene, requiredDiamond)
    }

    override fun isGiftEffectEnabled(): Boolean {
        // The stored setting records that effects are disabled, so it is inverted here.
        return !userAppSettings.effectDisabled
    }

    override fun stopRing() {
        CallAlertHelper.getInstance().stopCallAlert()
    }

    override fun stopCallNotification() {
        // Uses the application instance as context, so this can run without an activity.
        CallForegroundService.stopCallService(App.getAppInstance())
    }

    override fun startFateMatchActivity(activity: Activity) {
        // Same fate match start as openMyFamily and openFateMatch.
        FateMatchHelper.getInstance().startMatch(activity)
    }

    override fun openFateMatch(activity: Activity) {
        FateMatchHelper.getInstance().startMatch(activity)
    }

    override fun showTipDialog(activity: Activity, title: String, content: String, describe: String, onConfirm: Runnable) {
        // Title, content and describe fill the positions showAuthDialog2 uses for money, image URL
        // and gift name.
        DialogHelper.getInstance().showSendRewardGiftDialog(activity, title, content, describe) { onConfirm.run() }
    }

    override fun showCallClosedDialog(activity: Activity, content: String, onConfirm: Runnable) {
        DialogHelper.getInstance().showHangupTip(activity, content) { onConfirm.run() }
    }

    override fun showBuyVipDialog(context: Context, sourcePage: String) {
        DialogHelper.getInstance().showBuyVipDialog(context, sourcePage)
    }

    override fun openVipPurchase(context: Context, sourcePage: String) {
        DialogHelper.getInstance().showBuyVipDialog(context, sourcePage)
    }

    override fun prepareIncomingCall() {
        // Same as the audio call page does before it opens: the beauty screens hold the camera.
        clearUnread()
    }

    override fun openSignInTasks(context: Context, daySignTasksJson: String) {
        // Delegates to openBadgeShop, so the same list parsing, empty-list substitution and
        // discarded exceptions apply.
        openBadgeShop(context, daySignTasksJson)
    }

    override fun onCallPageDestroyed() {
        // A closed call page must not leave the ring or vibration running.
        CallAlertHelper.getInstance().stopCallAlert()
    }

    override fun dismissDialogs() {
        // Dismisses and forgets the stored LoveTaskDialog exactly as onMineResume does.
        onMineResume()
    }
}
