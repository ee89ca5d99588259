/*
 * Centered popup with confirm and cancel buttons; the cancel button counts down once per second
 * and acts as a cancel when it reaches zero. Pressing either button, or dismissing the popup,
 * removes the pending tick from the main-thread handler.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.core.CenterPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogPaipaiInviteBinding

class PaiPaiInviteDialog(
    context: Context
) : CenterPopupView(context) {

    private lateinit var binding: DialogPaipaiInviteBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The counter starts at 10. The first tick shows 10s, the tenth shows 1s, and the eleventh,
     * about ten seconds after start, runs onCancel and dismisses.
     */
    private var countdownSeconds = 10

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * Each run reposts itself one second later on the main looper until the counter is spent.
     */
    private inner class CountdownTask : Runnable {
        override fun run() {
            if (countdownSeconds <= 0) {
                onCancel?.invoke()
                dismiss()
                return
            }
            binding.btnCancel.text = "取消(${countdownSeconds}s)"
            countdownSeconds--
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * One shared instance lets removeCallbacks cancel whichever tick is pending.
     */
    private val countdownTask = CountdownTask()

    override fun getImplLayoutId(): Int = R.layout.dialog_paipai_invite

    override fun onCreate() {
        super.onCreate()
        binding = DialogPaipaiInviteBinding.bind(popupImplView)
        binding.btnConfirm.setOnClickListener {
            // The countdown stops before the callback runs, so a pending tick cannot also fire
            // onCancel after a confirm.
            stopCountdown()
            onConfirm?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            stopCountdown()
            onCancel?.invoke()
            dismiss()
        }
        startCountdown()
    }

    override fun onDismiss() {
        super.onDismiss()
        stopCountdown()
    }

    private fun startCountdown() {
        handler.post(countdownTask)
    }

    private fun stopCountdown() {
        handler.removeCallbacks(countdownTask)
    }
}
