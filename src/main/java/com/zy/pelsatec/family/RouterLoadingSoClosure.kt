/*
 * Shows a non-cancelable progress dialog while ZegoSoLoader downloads its library. Progress
 * callbacks update the bar and the percentage text. Success dismisses the dialog and runs the
 * supplied block, and failure dismisses it and toasts. onStart creates the binding and dialog, so
 * progress shows only after it has run successfully.
 */
package com.zy.pelsatec.family

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.databinding.ZentetecDialogHorizontalProgressBinding
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader

/**
 * so 下载监听器
 */
class RouterLoadingSoClosure constructor(private val top: Activity,
                                         private val block:()->Unit): ZegoSoLoader.SoDownloadListener {
    lateinit var zentetecDialogHorizontalProgressBinding: ZentetecDialogHorizontalProgressBinding
    var materialAlertDialogBuilder: androidx.appcompat.app.AlertDialog? = null
    override fun onStart() {
        // When the activity is finishing or destroyed, the dialog is skipped. The binding then
        // stays unset and the dialog stays null, and the later callbacks allow for both.
        if (!top.isFinishing && !top.isDestroyed) {
            try {
                zentetecDialogHorizontalProgressBinding = (ZentetecDialogHorizontalProgressBinding.inflate(LayoutInflater.from(top)))
                materialAlertDialogBuilder = (androidx.appcompat.app.AlertDialog.Builder(top).setView(zentetecDialogHorizontalProgressBinding.root).setCancelable(false).show())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onProgress(progress: Int) {
        LogUtils.d("top progress:$progress")
        // The lateinit binding is unset if onStart skipped or threw, so progress is then only
        // logged.
        if (::zentetecDialogHorizontalProgressBinding.isInitialized) {
            zentetecDialogHorizontalProgressBinding.progressBar.setProgress(progress)
            // For example, progress 42 sets the bar to 42 and the text to "42%".
            zentetecDialogHorizontalProgressBinding.tvProgress.text = "$progress%"
        }
    }

    override fun onLoaded() {
        // The dialog may never have been shown, so dismissal is null-safe; the block still runs
        // either way.
        materialAlertDialogBuilder?.dismiss()
        // 完成下载后在进房间
        block.invoke()
    }

    override fun onFailed() {
        materialAlertDialogBuilder?.dismiss()
        ToastUtil.toastShortMessage("插件安装失败")
    }
}
