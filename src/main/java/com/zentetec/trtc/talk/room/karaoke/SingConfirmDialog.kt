/*
 * Asks the user to take the mic and sing a named song, with a 10-second countdown shown on the
 * cancel button. Confirm and cancel both stop the timer before running their callback, and if time
 * runs out the dialog dismisses itself and calls onAbandon.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.zy.gamlib.R
import com.zy.gamlib.base.view.BaseXpopup

class SingConfirmDialog(

    context: Context,

    private val songTitle: String,

    private val onConfirm: () -> Unit,

    private val onAbandon: () -> Unit

) : BaseXpopup(context) {

    companion object

    private var countDownTimer2: CountDownTimer? = null
    private var cancelView2: TextView? = null

    override fun onCreate() {
        setTitle("请上麦演唱《${songTitle}》")
        setContent("戴上耳机演唱，效果更好哦~")
        setConfirmText("开始演唱")
        setCancelText("放弃(10)") // 初始显示 10 秒
        super.onCreate()

        // Looked up after super.onCreate(); if it is null, the ticks update nothing.
        cancelView2 = findViewById<TextView>(R.id.tv_cancel)

        //弹窗按钮
        setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                clearTimer()
                this@SingConfirmDialog.onConfirm.invoke()
            }

            override fun cancel() {
                clearTimer()
                onAbandon.invoke()
            }
        })

        // 弹出后自动启动倒计时
        startCountdown()
    }

    /** 开始 10 秒倒计时 */
    fun startCountdown() {
        countDownTimer2 = object : CountDownTimer(10_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9500 ms left shows 9.
                val second = (millisUntilFinished / 1000).toInt()
                // 动态修改取消按钮文字
                cancelView2?.text = "放弃($second)"
            }

            override fun onFinish() {
                // A timeout counts as abandoning, the same as the cancel button.
                dismiss()
                onAbandon.invoke()
            }
        }.start()
    }

    /** 停止并清除倒计时 */
    fun clearTimer() {
        countDownTimer2?.cancel()
        countDownTimer2 = null
    }

    // 弹窗关闭时停止倒计时
    override fun onDismiss() {
        super.onDismiss()
        // Also covers dismissals made without either button, so the timer does not keep running
        // after close.
        clearTimer()
    }
}
