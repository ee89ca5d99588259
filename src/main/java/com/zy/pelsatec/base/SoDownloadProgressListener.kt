/*
 * Shows a non-cancelable progress dialog while ZegoSoLoader downloads its library. Each progress
 * call updates the bar and the percentage text, and the dialog closes on failure or on load. Only
 * onLoaded calls onFinished, so the deferred action runs only after a successful load.
 */
package com.zy.pelsatec.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.databinding.ZentetecDialogHorizontalProgressBinding
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import logging.AppLogger

class SoDownloadProgressListener(
    private val activity: Activity,
    private val onFinished: () -> Unit
) : ZegoSoLoader.SoDownloadListener {

    /**
     * Declared lateinit because it is assigned only in onStart; if the activity was finishing or
     * inflation threw, it stays uninitialized and progress updates are skipped.
     */
    lateinit var zentetecDialogHorizontalProgressBinding: ZentetecDialogHorizontalProgressBinding

    private var dialog: AlertDialog? = null

    override fun onStart() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                zentetecDialogHorizontalProgressBinding = ZentetecDialogHorizontalProgressBinding.inflate(LayoutInflater.from(activity))
                dialog = AlertDialog.Builder(activity).setView(zentetecDialogHorizontalProgressBinding.root).setCancelable(false).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onProgress(progress: Int) {
        AppLogger.log("top progress:$progress")
        if (::zentetecDialogHorizontalProgressBinding.isInitialized) {
            with(zentetecDialogHorizontalProgressBinding) {
                progressBar.progress = progress
                tvProgress.text = "$progress%"
            }
        }
    }

    /**
     * dialog is null when onStart did not show it, so the safe call simply skips the dismissal.
     */
    override fun onFailed() {
        dialog?.dismiss()
        ToastUtil.toastShortMessage("插件安装失败")
    }

    override fun onLoaded() {
        dialog?.dismiss()
        onFinished()
    }
}
