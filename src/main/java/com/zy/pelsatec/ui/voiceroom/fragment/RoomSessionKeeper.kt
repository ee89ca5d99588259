/*
 * Logs the current user into TUIRoomEngine before room entry, and holds a partial wake lock and a
 * Wi-Fi lock while the page is active. login gives the engine a callback. On success it runs the
 * caller's continuation. On failure, if the fragment is still attached, it shows a localized error
 * and finishes the hosting activity. The two lock fields are shared by the acquire methods and by
 * releaseLocks, which releases whichever lock is held and nulls both fields.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import com.blankj.utilcode.util.ToastUtils
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.toError
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.gamlib.base.BaseApplication

/**
 * 房间页登录与 WakeLock / WifiLock 管理。
 */
internal class RoomSessionKeeper(private val fragment: BaseRoomLiveFragment) {

    /** 进入房间时账号登录态是否已失效（构造时记录一次） */
    private val loginExpired: Boolean = BaseApplication.getInstance().getRoomConfig().isLoginExpired()

    /**
     * Null until acquireWakeLock succeeds, and null again after releaseLocks.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private var wifiLock: WifiManager.WifiLock? = null

    /** 释放而且清空WifiLock和WakeLock ---> 释放资源 */
    fun releaseLocks() {
        // A lock is released only if it is held, and the field is cleared either way so the next
        // acquire starts fresh.
        wifiLock?.also {
            if (it.isHeld) {
                it.release()
            }
        }
        wifiLock = null

        wakeLock?.also {
            if (it.isHeld) {
                it.release()
            }
        }
        wakeLock = null
    }

    fun login(success:()->Unit){
        // The flag only adds a toast and a log line; login runs whether it is set or not.
        if (loginExpired) {
            ToastUtils.showShort("出现RoomEngine登录态失效，重新登录后进入房间")
            Logger.logDebug(logTag,  "出现RoomEngine登录态失效，重新登录后进入房间")
        }
        val loginCallback = LoginCallback(success, this)
        // The continuation runs only from the engine callback, so room entry waits until login
        // completes.
        TUIRoomEngine.login(BaseApplication.getContext(), sdkAppId, UserInfo.getInstance().userId, UserInfo.getInstance().userSig, loginCallback)

    }

    private val logTag get() = BaseRoomLiveFragment.logTag()

    /** 登录回调：成功继续进房；失败时若 Fragment 仍在则提示错误并结束 Activity。 */
    private class LoginCallback(
        private val successCallback: () -> Unit,
        private val keeper: RoomSessionKeeper,
    ) : TUIRoomDefine.ActionCallback {

        override fun onSuccess() {
            successCallback()
        }

        override fun onError(error: TUICommonDefine.Error, message: String) {
            // This check comes first because activity uses requireActivity, which throws once the
            // fragment is no longer attached.
            if (!keeper.isAlive) return
            ErrorLocalized.showError(error.toError(), message)
            keeper.activity.finish()
        }
    }

    /** 申请 PARTIAL_WAKE_LOCK | ON_AFTER_RELEASE，不做引用计数。 */
    fun acquireWakeLock() {
        // runCatching swallows any failure, so wakeLock may stay null or unacquired.
        runCatching {
            // Any earlier lock is released and dropped, so repeated calls leave one lock held, not
            // several.
            wakeLock?.run { if (isHeld) release() }
            wakeLock = null
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "${BaseRoomLiveFragment::class.java.name}_wake_lock",
            )
            wakeLock!!.apply {
                // The lock is not reference counted, so the single release() in releaseLocks frees
                // it.
                setReferenceCounted(false)
                acquire()
            }
        }
    }

    /** 申请 WIFI_MODE_FULL 的 WifiLock。 */
    fun acquireWifiLock() {
        // runCatching swallows any failure, which leaves the page without a Wi-Fi lock.
        runCatching {
            val appContext = BaseApplication.getContext().applicationContext
            val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(
                WifiManager.WIFI_MODE_FULL,
                "${BaseRoomLiveFragment::class.java.name}_wifi_lock",
            )
            wifiLock!!.apply { acquire() }
        }
    }

    private val activity get() = fragment.requireActivity()

    private val context get() = fragment.requireContext()

    private val sdkAppId get() = BaseApplication.getInstance().getRoomConfig().getSdkAppId()

    private val isAlive get() = !fragment.isDetached && fragment.isAdded
}
