/*
 * Handles a repeated messaging login for the chat square screen; failure returns to the splash
 * screen with the original bundle and closes this activity.
 */
package com.zy.pelsatec.ui.chat.chat

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.liteav.AVCallManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zy.pelsatec.App
import com.zy.pelsatec.ui.login.splash.SplashActivity

/**
 * 重新登录回调
 */
class ReloginCallback(
    private val fragment: ChatSquareFragment,
    private val bundle: Bundle?,
    private val activity: ChatSquareActivity
) : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
        LogUtils.e("重登录", "消息列表重新登录失败========" + code + desc)
        val intent = Intent(activity, SplashActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Success registers the call listener, initializes the call manager and hands the bundle to
     * the fragment as arguments, all only when AV calls are enabled in the kit config; otherwise
     * nothing happens.
     */
    override fun onSuccess() {
        if (TUIKitConfigs.getConfigs().generalConfig.isSupportAVCall) {
            AVCallManager.getInstance()
                .setTRTCAVCallListener(App.callListener)
                .init(App.getContext())
            LogUtils.e("重登录", "消息列表重新登录成功========")
            fragment.arguments = bundle
        }
    }
}
