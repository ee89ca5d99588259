package com.zy.pelsatec.feature.api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录相关弹窗能力。
 */
interface ILoginDialogService : IProvider {

    /**
     * 隐私协议弹窗；同意时运行 onConfirm，拒绝时运行 onCancel。
     */
    fun showProtocol(activity: Activity, isUpdate: Boolean, onConfirm: Runnable, onCancel: Runnable)

    /**
     * Shows the update download dialog on the first call; later calls only move its progress.
     */
    fun updateDownloadProgress(activity: Activity, progress: Int, isForceUpdate: Boolean)

    /**
     * Whether the update download dialog is showing.
     */
    fun isShowing(): Boolean

    fun showRelogin(activity: Activity)

    fun dismissDialogs()

    fun showLoginConfirm(activity: Activity, content: String, onConfirm: Runnable)

    fun showTip(activity: Activity, message: String)

    fun showStorageRationale(activity: Activity, onGoSettings: Runnable)
}
