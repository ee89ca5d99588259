/*
 * Renders a TipCustomMessage as a card with gradient-colored content text, an optional describe
 * line and a button. layoutViews reads the body on each call and picks one of two title images
 * depending on whether describe is present. A button tap hands the message's url to the item click
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.zy.gamlib.base.ktx.setVisibleIf

/**
 * 恋人会员开通成功消息
 */
class MessageLoverOpenHolder(itemView: View) : MessageEmptyHolder(itemView) {
    lateinit var ivBtn: View
    lateinit var ivTitle2: ImageView
    lateinit var tvContent: TextView
    lateinit var tvCloseNum: TextView

    override fun initVariableViews() {
        ivBtn = rootView.findViewById(R.id.ivBtn)!!
        tvContent = rootView.findViewById(R.id.tvContent)!!
        tvCloseNum = rootView.findViewById(R.id.tvCloseNum)!!
        ivTitle2 = rootView.findViewById(R.id.ivTitle2)!!
    }

    override fun layoutViews(msgInfo: MessageInfo?, position: Int) {
        // Returns early when there is no body; the cast assumes any body here is a
        // TipCustomMessage.
        if (msgInfo == null || msgInfo.body == null) return
        val custom = msgInfo.body as TipCustomMessage

        tvContent.text = custom.content
        // A non-null, non-empty describe shows tvCloseNum and selects the bg3 title image;
        // otherwise tvCloseNum is hidden and bg4 is used.
        if (!StringUtils.isEmpty(custom.describe)) {
            tvCloseNum.text = "" + custom.describe
            tvCloseNum.setVisibleIf(true)
            ivTitle2.setImageResource(R.drawable.zentetec_msg_title_bg3)
        } else {
            tvCloseNum.setVisibleIf(false)
            ivTitle2.setImageResource(R.drawable.zentetec_msg_title_bg4)
        }

        // The gradient runs vertically from y=0 to the text size in pixels, and CLAMP keeps the
        // end color beyond that height.
        val shader: Shader = LinearGradient(
            0f, 0f, 0f, tvContent.paint.textSize,
            Color.parseColor("#CC7BFF"),
            Color.parseColor("#FC5BE7"),
            Shader.TileMode.CLAMP
        )
        tvContent.paint.shader = shader

        // The tap forwards the clicked view, this position, the message and its url; nothing
        // happens when no listener is set.
        ivBtn.setOnClickListener { v ->
            if (onItemClickListener != null) onItemClickListener!!.onMessageUrlClick(
                v,
                position,
                msgInfo,
                custom.url
            )
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_lover_open
    }


}
