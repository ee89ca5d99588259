package com.zy.pelsatec.general.business

import common.DeepLinkTarget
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
    fun showBindPhone(activity: Context, dialogTitle: String, contentText: String, notifyComplete: Boolean, onStateListener: StateListener?)

    fun showAuthDialog2(context: Context, msgText: String, actionText: String, marketUrl: String, listener: Runnable?)

    fun showRiskDialog(context: Context, msg: String, listener: Runnable?)

    fun showLogoutConfirm(activity: Context, dialogTitle: String, dismiss: Runnable?)

    /**
     * onGuest runs for visitors, not logged-in users.
     */
    fun checkLoginThen(activity: Activity, loginSource: String, onGuest: Runnable?)

    fun setResultCallback(listener: ResultCallback?)

    fun openSafeCenter(context: Context)

    fun setNameListener(listener: StringCallback?)

    fun openAbout(context: Context)

    fun isVisitorMode(): Boolean

    fun isAccountBound(): Boolean

    fun applyBadge(view: View)

    fun openInvite(activity: Activity)

    fun openSettings(activity: Activity)

    fun openWebPage(activity: Activity, url: String)

    fun checkContent(context: Context, type: String, content: String, callback: ResultCallback?)

    fun showEditDialog(activity: AppCompatActivity, title: String, content: String, type: Int, callback: ResultCallback?)

    fun setNotificationEnabled(mContext: Context, checked: Boolean)

    fun fetchNickname(context: Context, source: String, listener: ResultCallback?)

    fun clearUnread()

    fun clearCacheData()

    fun getChannel(): String

    fun getUserId(): String

    fun setDebugVisible(visible: Boolean)

    fun showNoticeList(context: Context, announcements: List<AnnouncementResponse.Announcement>, action: String)

    fun openScanner(activity: Activity, trackSource: String)

    /**
     * Returns an int code paired with a string from the launch bundle.
     */
    fun parseLaunchArgs(bundle: Bundle): Pair<Int, String>

    fun resolveDeepLink(intent: Intent): DeepLinkTarget

    fun onMineShown()

    /**
     * Results come back as a string type code.
     */
    interface ResultCallback {
        fun onResult(resultType: String)
    }

    fun clearMessage()

    interface SelectionCallback {
        fun onSelected(result: String, value: String, position: Int)
    }

    interface StateListener {
        fun onStart()

        fun onStop()

        fun onCancel()

        fun onFinish()
    }

    interface StringCallback {
        /**
         * The value may be null.
         */
        fun onValue(welcomeMessage: String?)
    }
}
