/*
 * Renders a tip message as centered text with a colored, clickable span and an optional action
 * button. The span's click handler passes the message url to the item click listener. When the
 * message carries an expand JSON string, the button appears and the text switches to start
 * gravity. The root background depends on the shared hasChatBg flag in MessageBaseHolder.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import org.json.JSONObject

class MessageWebViewHolder(itemView: View) : MessageEmptyHolder(itemView) {
    private var tvChatTips: TextView? = null
    private var clRoot: ConstraintLayout? = null
    private var tvClick: TextView? = null
    override fun initVariableViews() {
        tvChatTips = rootView.findViewById(R.id.tvChatTips)
        tvClick = rootView.findViewById(R.id.tvClick)
        clRoot = rootView.findViewById(R.id.clRoot)
    }

    /**
     * A body that is not a TipCustomMessage makes the cast throw. Tip text, click span,
     * background and the click button are rebound on every call.
     */
    override fun layoutViews(info: MessageInfo?, position: Int) {
        super.layoutViews(info, position)
        if (info == null || info.body == null) return
        val msg = info.body as TipCustomMessage
        tvChatTips?.text = msg.content
        tvChatTips?.gravity = Gravity.CENTER
        // LinkMovementMethod is what lets the span produced by ColorTextUtils receive taps;
        // without it the span would only be colored.
        tvChatTips?.movementMethod = LinkMovementMethod.getInstance()
        tvChatTips?.text = ColorTextUtils.setSignalSpanClick(
            msg.content, msg.tipMessage, R.color.message_web_url
        ) { view: View ->
            onItemClickListener.onMessageUrlClick(view, position, info, msg.url)
        }
        // A null expand leaves tvClick hidden with no listener. Malformed JSON throws from the
        // constructor.
        tvClick?.visibility = View.GONE
        // Clearing the button first means a holder that is bound again for a message without
        // expand does not keep the previous message's button or listener.
        tvClick?.setOnClickListener(null)
        msg.expand?.let {
            val expandObject = JSONObject(it)
            val clickType = expandObject.optString("clickType")
            val clickContent = expandObject.optString("clickContent")
            tvClick?.text = clickContent
            // Start gravity applies only when the button is shown; otherwise the centered gravity
            // set above stays.
            tvChatTips?.gravity = Gravity.START
            tvClick?.visibility = View.VISIBLE
            tvClick?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    // Only "CALL_VIDEO" triggers an action; any other clickType, or a missing one
                    // (optString yields ""), makes the button do nothing.
                    when (clickType) {
                        "CALL_VIDEO" -> {
                            onItemClickListener.onCallClick(1)
                        }
                    }
                }
            })
        }
        // The background is set on each bind from a shared static flag, so every tip row follows
        // the current chat background state.
        if (MessageBaseHolder.hasChatBg)
            clRoot?.setBackgroundResource(R.drawable.shape_tip_t3_bg)
        else
            clRoot?.setBackgroundResource(R.drawable.shape_tip_bg)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_web
    }
}
