package com.zy.pelsatec.general.business

import ag.OfflineChatInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.gamlib.bean.AnnouncementResponse

/**
 * Provider for the "mine" tab's screens and dialogs.
 */
interface IMineHostService : IProvider {

    fun attachFragment(fragment: Fragment)

    fun onMineResume()

    fun reloadMine()

    fun openEditProfile(activity: Activity)
    fun openWallet(activity: Activity, trackSource: String)
    fun openBackpack(context: Context)
    fun openLevel(context: Context)
    fun openTask(context: Context, trackSource: String)
    fun openFansList(context: Context, userId: String)
    fun openFollowList(context: Context, userId: String)
    fun openVipCenter(context: Context)
    fun openRank(context: Context)
    fun openMyFamily(activity: Activity)
    /**
     * chatType, isGroup and extra together identify the record view.
     */
    fun openChatRecord(activity: Activity, sessionId: String, chatType: Int, isGroup: Boolean, extra: Long)
    fun openNotification(activity: Activity)
    fun openProfileUrl(context: Context, url: String)

    fun openRecharge(context: Context, trackSource: String)

    fun openMedal(context: Context, trackSource: String)

    /**
     * posId and tabId pick the sign-in slot; trackSource tags analytics.
     */
    fun showSignDialog(fragmentManager: FragmentManager, posId: Int, ctaText: String, scrollable: Boolean, tabId: String, webUrl: String, trackSource: String)

    fun showBadge(view: View, value: String)

    fun openGiftShop(context: Context, url: String, pageCount: Int)

    fun openCarShop(activity: Activity)

    fun openAvatarShop(context: Context)

    fun openBadgeShop(context: Context, url: String)

    fun openFeedback(context: Context, url: String)

    fun openHelpCenter(context: Context, url: String)

    fun openGuide(context: Context)

    /**
     * callback may be null; selection reports value and position.
     */
    fun showRankDialog(activity: Activity, url: String, isRelation: Boolean, selectedId: Int, callback: SelectionCallback?)

    /**
     * StateListener receives start, stop, cancel and finish.
     */
    fun showBindPhone(activity: Context, dialogTitle: String, contentText: String?, notifyComplete: Boolean, onStateListener: StateListener?)

    fun showAuthDialog2(context: Context, msgText: String, actionText: String, marketUrl: String, listener: Runnable)

    fun showRiskDialog(context: Context, msg: String, listener: Runnable?)

    fun showLogoutConfirm(activity: Context, dialogTitle: String, dismiss: Runnable)

    /**
     * onGuest runs for visitors, not logged-in users.
     */
    fun checkLoginThen(activity: Activity, loginSource: String, onGuest: Runnable)

    /**
     * Asks for a chat risk token; it arrives through the callback.
     */
    fun requestChatToken(callback: TokenCallback)

    fun openSafeCenter(context: Context)

    fun setNameListener(listener: StringCallback?)

    /** App id of the one-key phone login service (used by the bind-phone dialog). */
    fun getLoginAppId(): String

    /** Starts WeChat sign-in (after the user agreed to the privacy terms in the login dialog). */
    fun startWechatLogin()

    /** Opens the phone-number sign-in page. */
    fun startPhoneLogin(context: Context)

    /** The device's public IP address as last reported by the server ("" when unknown). */
    fun getIp(): String

    fun openAbout(context: Context)

    val isVisitorMode: Boolean

    val isAccountBound: Boolean

    fun applyBadge(view: View)

    fun openInvite(activity: Activity)

    fun openCoinCenter(activity: Activity)

    fun openMessageCenter(activity: Activity, permissionType: String)

    /**
     * Edits the remark name shown for userId; the saved name comes back through onSaved.
     */
    fun requestVerifyCode(context: Context, userId: String, currentRemark: String, onSaved: StringCallback)

    /**
     * Update dialog; the callback receives the dialog's result.
     */
    fun openFeedback(activity: AppCompatActivity, downloadUrl: String, updateContent: String, apkSize: Int, callback: StringCallback)

    fun setNotificationEnabled(mContext: Context, checked: Boolean)

    fun fetchNickname(context: Context, source: String, listener: StringCallback)

    fun clearUnread()

    fun clearCacheData()

    fun getAppVersion(): String

    fun getLocation(): String

    fun setDebugVisible(visible: Boolean)

    fun showNoticeList(context: Context, announcements: List<AnnouncementResponse.Announcement>, action: String)

    fun openScanner(activity: Activity, trackSource: String)

    /**
     * Returns an int code paired with a string from the launch bundle.
     */
    fun parseLaunchArgs(bundle: Bundle): Pair<Int, String>?

    fun resolveDeepLink(intent: Intent): OfflineChatInfo?

    fun onMineShown()

    /**
     * Results come back as a string type code.
     */
    interface ResultCallback {
        fun onResult(resultType: String)
    }

    fun refreshWallet()

    /** A sign-in reported a new user: opens profile setup (from the top activity, which may be null). */
    fun onNewUserLogin(activity: Activity?)

    /** The user left the required phone-binding step: the app restarts from the splash page. */
    fun handleBindExit(activity: Activity, isReLogin: Boolean)

    /** Opens the home page; teenMode tells whether the app is now in teen mode. */
    fun startMain(activity: Activity, teenMode: Boolean)

    /** Teen mode was switched on or off. */
    fun notifyTeenModeChanged(activity: Activity)

    /** Ends the signed-in session and clears the user's local state. */
    fun logout()

    /** Real-name verification prompt (chat actions that need it). */
    fun openRealName(context: Context)

    /** Explains a permission the user denied. */
    fun showPermissionDeniedDialog(context: Context, permissionName: String)

    /** Shows a gift-sending error (the content-safety codes 120210..120217). */
    fun showGiftError(context: Context, errMsg: String)

    /** Call page opened: incoming is true on the callee side (ring with vibration), false on the caller side. */
    fun setCallIncoming(incoming: Boolean)

    /** Same as [setCallIncoming], under the name the audio call page uses. */
    fun setBeingCalled(incoming: Boolean)

    /** Fetches a fresh chat anti-cheat token after a send; callback, when given, receives it. */
    fun queryFriendStatus(callback: StringCallback?)

    /** Same as [queryFriendStatus], under the name the chat square uses. */
    fun refreshAssets(callback: StringCallback?)

    /** Recharge dialog for a scene, with the diamonds still needed. */
    fun openRechargeWithScene(context: Context, scene: String, requiredDiamond: Int)

    fun openRecharge(context: Context, scene: String, requiredDiamond: Int)

    /** Whether gift/mount effects are shown (the user's effect switch). */
    fun isGiftEffectEnabled(): Boolean

    fun stopRing()

    /** Stops the call foreground service and its notification. */
    fun stopCallNotification()

    fun startFateMatchActivity(activity: Activity)

    fun openFateMatch(activity: Activity)

    /** Tip message click: confirm sends the requested gift. */
    fun showTipDialog(activity: Activity, title: String, content: String, describe: String, onConfirm: Runnable)

    /** The server closed the call; confirm runs onConfirm. */
    fun showCallClosedDialog(activity: Activity, content: String, onConfirm: Runnable)

    fun showBuyVipDialog(context: Context, sourcePage: String)

    fun openVipPurchase(context: Context, sourcePage: String)

    /** An incoming call is about to open its page: screens that hold the camera are closed. */
    fun prepareIncomingCall()

    /** Sign-in dialog from a JSON list of day sign tasks. */
    fun openSignInTasks(context: Context, daySignTasksJson: String)

    fun onCallPageDestroyed()

    /** Dismisses the dialogs this service keeps open (the love task dialog). */
    fun dismissDialogs()

    interface SelectionCallback {
        fun onSelected(result: String, value: String, position: Int)
    }

    interface StateListener {
        fun onStart()

        fun onStop()

        fun onCancel()

        fun onFinish()
    }

    fun interface StringCallback {
        fun onResult(value: String)
    }

    fun interface TokenCallback {
        fun onToken(token: String)
    }
}
