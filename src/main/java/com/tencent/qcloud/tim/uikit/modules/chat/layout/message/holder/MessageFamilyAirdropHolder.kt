/*
 * Binds a family lucky-bag airdrop message row. The bubble background follows the sender side. The
 * status text, colours, icon and selected state come from the message's local custom integer, not
 * from the Airdrop body. The title depends only on whether the current user sent the message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessageFamilyAirdropHolder(itemView: View) : MessageContentHolder(itemView) {


    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var ivGift: ImageView
    lateinit var viewBg: View
    override fun initVariableViews() {
        tvTitle=rootView.findViewById(R.id.tvTitle)!!
        tvContent=rootView.findViewById(R.id.tvContent)!!
        ivGift=rootView.findViewById(R.id.ivGift)!!
        viewBg=rootView.findViewById(R.id.viewBg)!!

    }

    override fun layoutVariableViews(msg: MessageInfo?, position: Int) {
        // Throws if msg is null or its body is not an Airdrop; after the cast, msg is treated as
        // non-null.
        val airdrop: Airdrop = msg?.body as Airdrop

        if (msg.isSelf()) { // 自己
            viewBg.setBackgroundResource(R.drawable.rl_bg_airdrop_to)
        } else {
            viewBg.setBackgroundResource(R.drawable.rl_bg_airdrop_from)
        }
        // 0 未领取  1 已领取  2 已抢完  3 已过期
        GlideEngine.loadOriginImage(ivGift,airdrop.icon)
        // Example: localCustomInt 3 shows "已过期" in grey #707070 with the timed-out icon and marks
        // the row selected; only state 3 sets selected to true.
        when (msg.getTimMessage().localCustomInt) {
            0->{// 【点击领取】
                tvContent.setText("点击领取>")
                tvContent.setTextColor(Color.parseColor("#793708"))
                tvTitle.setTextColor(Color.parseColor("#793708"))
                GlideEngine.loadOriginImage(ivGift,airdrop.icon)
                itemView.setSelected(false)
            }
            1-> {// 已领取
                tvContent.setText("已领取")
                tvContent.setTextColor(Color.parseColor("#FFFFFF"))
                tvTitle.setTextColor(Color.parseColor("#793708"))
                GlideEngine.loadOriginImage(ivGift,airdrop.icon)
                itemView.setSelected(false)
            }
            3 -> { // 过期
                tvContent.setText("已过期")
                tvContent.setTextColor(Color.parseColor("#707070"))
                tvTitle.setTextColor(Color.parseColor("#707070"))
                GlideEngine.loadOriginImage(ivGift,airdrop.iconTimeOut)
                itemView.setSelected(true)
            }
            2 -> {
                tvContent.setText("已抢完")
                tvContent.setTextColor(Color.parseColor("#FFFFFF"))
                tvTitle.setTextColor(Color.parseColor("#793708"))
                GlideEngine.loadOriginImage(ivGift,airdrop.icon)
                itemView.setSelected(false)
            }
            else -> {
            }
        }
        // The title is set after the state switch and depends only on the sender side.
        if (msg.isSelf()) { // 自己
            tvTitle.setText("我召唤了福袋")
        } else{
            tvTitle.setText("TA"+"召唤了福袋")
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_family_airdrop
    }
}
