package com.zy.pelsatec.ui.wiget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.zy.pelsatec.feature.chat.databinding.LayoutFamilyRecruitMsgScrollerBinding

/**
 * One-line ticker of family recruit notices on the chat square: queued messages scroll in one
 * after another, each shown for its showTime seconds; the last one stays until a new one comes.
 */
class FamilyRecruitMsgScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFamilyRecruitMsgScrollerBinding.inflate(LayoutInflater.from(context), this, true)
    private val pending = ArrayDeque<NotifyBarrageMessage>()
    private val handler = Handler(Looper.getMainLooper())
    private var showing = false
    private val showNext = Runnable { showNextMessage() }

    init {
        binding.textSwitcher.setFactory {
            TextView(context).apply {
                setSingleLine()
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /** Queues a message; it is shown at once when nothing is scrolling. */
    fun addMessage(message: NotifyBarrageMessage) {
        pending.addLast(message)
        if (!showing) showNextMessage()
    }

    /** True while a message is on screen or waiting in the queue. */
    fun hasPendingMessages(): Boolean = showing || pending.isNotEmpty()

    private fun showNextMessage() {
        val next = pending.removeFirstOrNull()
        if (next == null) {
            showing = false
            return
        }
        showing = true
        binding.textSwitcher.setText(next.content ?: "")
        handler.postDelayed(showNext, next.showTime * 1000)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(showNext)
        showing = false
        super.onDetachedFromWindow()
    }
}
