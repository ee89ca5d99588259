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
