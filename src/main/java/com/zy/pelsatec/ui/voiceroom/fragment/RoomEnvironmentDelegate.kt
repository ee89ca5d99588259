package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.WindowManager
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * Room foreground/network environment: keeps the screen on while the room is entered and tells the
 * user when the network drops; [release] undoes both.
 */
class RoomEnvironmentDelegate(private val fragment: BaseRoomLiveFragment) {
    private var acquired = false

    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            ToastUtil.toastShortMessage("网络异常")
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {}
    }

    fun acquire() {
        if (acquired) return
        val activity = fragment.activity ?: return
        acquired = true
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    fun release() {
        if (!acquired) return
        acquired = false
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }
}
