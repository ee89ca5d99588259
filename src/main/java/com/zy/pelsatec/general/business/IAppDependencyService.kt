/*
 * Declares the services the host app lends to feature modules, looked up through ARouter as an
 * IProvider: app lifecycle hooks, device and account queries, dialogs, page navigation, analytics
 * and accessors for helper objects. Several calls hand their outcome to a callback argument
 * instead of returning it, such as take, onConfirm, onRetry, TokenCallback and GiftSendListener.
 * The accessors for helper objects all return nullable types, so each caller must handle a missing
 * one.
 */
package com.zy.pelsatec.general.business

import callback.TokenCallback
import app.service.AppInfoData
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import bg.CallStateChecker
import app.badge.MessageBadgeManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.PushCallResponse
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean
import dg.FamilyProvider
import floatbridge.CallbackHelper
import floating.LiveFloatingState
import voice.bridge.VoicePartyService

interface IAppDependencyService : IProvider {

    /**
     * Nullable like the other helper accessors here, so check the result before use.
     */
    fun getLiveFloatingState(): LiveFloatingState?
    fun getApiService(): CallStateChecker?
    fun initPlugins()
    /**
     * Gets both the host activity and a separate LifecycleOwner together with the pushed call
     * data.
     */
    fun handlePushCallback(activity: FragmentActivity, lifecycleOwner: LifecycleOwner, callResponse: PushCallResponse)

    fun startService(context: android.content.Context)
    fun preload(context: android.content.Context)
    fun onAppStart(context: android.content.Context)
    fun onAppExit()
    fun release()
    fun refreshConfig()
    fun clearCache()
    fun syncData(context: android.content.Context)

    fun checkUpdate(context: android.content.Context)
    fun getLanguage(): String

    fun getDeviceName(context: android.content.Context): String
    fun getDeviceId(): String
    fun setAutoPlay(context: android.content.Context, enabled: Boolean)
    fun isScreenLocked(context: android.content.Context): Boolean
    fun getUserAgent(): String

    fun shareContent(context: android.content.Context, title: String, content: String?)
    fun openUrl(context: android.content.Context, url: String?)
    /**
     * The invite code is handed to take rather than returned, so callers must continue their work
     * inside take.
     */
    fun fetchInviteCode(activity: FragmentActivity, source: String, take: (String) -> Unit)
    fun showMessage(context: android.content.Context, message: String, type: Int)
    /**
     * targetType may be null, but targetId and presetReason are required.
     */
    fun showReportDialog(
        activity: AppCompatActivity,
        targetType: String?,
        targetId: String,
        presetReason: String
    )
    /**
     * Message comes before title here, and both are CharSequence, so a positional caller that
     * swaps them still compiles; onConfirm is the only callback.
     */
    fun showConfirmDialog(
        activity: AppCompatActivity,
        message: CharSequence,
        title: CharSequence,
        onConfirm: () -> Unit
    )
    fun showRetryDialog(activity: AppCompatActivity, onRetry: () -> Unit)

    fun toastMessage(context: android.content.Context, message: String)
    /**
     * extras is typed Any and non-null, so how it is read is left to the implementation.
     */
    fun openPage(activity: android.app.Activity, route: String, extras: Any)
    fun getToken(): String
    fun isVip(): Boolean
    fun getNickname(): String
    fun getAppVersion(): String
    fun isFirstLaunch(): Boolean
    fun isDarkMode(): Boolean

    fun requestGiftList(context: android.content.Context)

    fun showUserList(
        context: android.content.Context,
        users: List<UserBaseInfoBean>,
        infoVersion: Int,
        enabled: Boolean,
        title: String
    )

    fun openWebPage(activity: android.app.Activity, url: String)

    /**
     * t and orderId are typed Any, so the compiler does not check what callers pass; ones is a
     * no-argument callback.
     */
    fun showDialogWithCallback(
        activity: androidx.appcompat.app.AppCompatActivity,
        t: Any,
        orderId: Any,
        giftCount: Int,
        ones: () -> kotlin.Unit
    )
    /**
     * requestCode is what the calling activity later matches in its result callback, so it should
     * differ from that activity's other request codes.
     */
    fun startActivityForResult(
        activity: android.app.Activity,
        route: String,
        flags: Int,
        requestCode: Int
    )

    fun logout()

    fun isAvailable(context: android.content.Context): Boolean
    /**
     * Fixed app ids and keys; AppInfoFacade falls back to an empty AppInfoData when null.
     */
    fun getAppInfo(): AppInfoData?

    fun showAgreementDialog(fragmentManager: androidx.fragment.app.FragmentManager)
    /**
     * accountType may be null, while activityId, password and deviceId must be given.
     */
    fun startLogin(
        activity: android.app.Activity,
        accountType: String?,
        activityId: Int,
        password: String,
        deviceId: String
    )

    fun showErrorToast(context: android.content.Context, source: String)

    fun isDebugMode(): Boolean

    /**
     * Unlike openSchemeUrl, this takes a Context and a nullable URL.
     */
    fun openDeepLink(context: android.content.Context, shareUrl: String?)
    fun openSchemeUrl(activity: android.app.Activity, url: String)
    fun openCustomerService(fragmentActivity: FragmentActivity, url: String)
    /**
     * The token arrives through the callback.
     */
    fun startAntiCheat(scene: MultiSceneAntiCheatScene, callback: TokenCallback)
    /**
     * Takes the same TokenCallback type that startAntiCheat delivers its token through.
     */
    fun registerListener(listener: TokenCallback)
    fun applyFontStyle(view: View)
    fun showLoginPage(activity: FragmentActivity)
    /**
     * Returns a FamilyProvider or null.
     */
    fun getImService(): FamilyProvider?
    fun observeLifecycle(owner: LifecycleOwner, fragment: FragmentActivity)

    fun openPayPage(activity: android.app.Activity, requestUrl: String)
    /**
     * The voice-party bridge that VoiceChatManager forwards to.
     */
    fun getPayService(): VoicePartyService?
    fun openWebView(activity: android.app.Activity, token: String, code: Int)

    /**
     * Returns a MessageBadgeManager.BadgeService or null.
     */
    fun getAdConfig(): MessageBadgeManager.BadgeService?
    fun openFragmentWithCallback(
        fragmentActivity: FragmentActivity,
        fragmentManager: FragmentManager,
        fragment: String,
        args: Any?,
        callback: GiftSendListener?
    )

    fun bindView(fragment: Fragment, view: android.view.View, tabId: String)
    fun showRechargeGuide(activity: FragmentActivity)
    /**
     * reportEvent and trackEvent share one signature; properties may be null for an event without
     * extra fields.
     */
    fun reportEvent(eventName: String, properties: Map<String, Any>?)
    /**
     * Returns a CallbackHelper or null.
     */
    fun getPushManager(): CallbackHelper?
    fun trackEvent(eventName: String, properties: Map<String, Any>?)

    fun getChannelName(): String
    fun getSource(): String
    /**
     * Activity classes the app registers for this check.
     */
    fun getActivityClasses(): List<Class<*>>
    fun setLogEnabled(enabled: Boolean)
    fun setUserTag(tagValue: Boolean, tagKey: String)
    fun initAnalytics(context: android.content.Context)

    /**
     * Shows the real-name verification prompt (UserCheckUtils, when the user is not verified): the
     * real-name dialog, which initAnalytics opens.
     */
    fun showRealNameVerify(context: android.content.Context) = initAnalytics(context)

    /**
     * Shows the prompt for a restricted account (UserCheckUtils): the general certification
     * dialog, which preload opens.
     */
    fun showRestrictedTip(context: android.content.Context) = preload(context)

    /**
     * Gift panel events forwarded from the gift dialog opened by openFragmentWithCallback.
     */
    interface GiftSendListener {
        // Each event passes a gift bean, which may be null, and a position.
        fun onGiftSelected(bean: GiftListBean?, position: Int)
        fun onGiftAction(bean: GiftListBean?, position: Int)
        fun onGiftDetail(bean: GiftListBean?, position: Int)
    }
}
