/*
 * Binds an affinity message row. The relation record carried in the message's cloud custom data
 * fills a relation text, a gift image and a gift title. The text colour is chosen from the
 * record's subType.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

class MessageAffinityHolder(itemView: View) : MessageContentHolder(itemView) {
    lateinit var tvRelation: TextView
    lateinit var ivGiftIcon: ImageView
    lateinit var tvGiftName1: TextView
    override fun initVariableViews() {
        // Each lookup uses !!, so a layout lacking one of these ids fails while the views are
        // being set up.
        tvRelation=rootView.findViewById(R.id.tv_relation)!!
        ivGiftIcon=rootView.findViewById(R.id.iv_gift_icon)!!
        tvGiftName1=rootView.findViewById(R.id.tv_gift_name)!!
    }

    /**
     * With a null message or no irRecord, nothing is set.
     */
    override fun layoutVariableViews(msgInfo: MessageInfo?, position: Int) {
        val cloudCustomData=MessageInfoUtil.getCloudCustomData(msgInfo?.getTimMessage())
        var irRecord=cloudCustomData?.irRecord
        irRecord?.let {
            tvRelation.setText(it.content)
            tvRelation.setTextColor(Color.parseColor(getAffinityMainTextColor(it.subType)))
            GlideEngine.loadOriginImage(ivGiftIcon,it.giftStaticImgUrl)
            tvGiftName1.setText(it.giftTitle)
        }
    }

    /**
     * Maps subType 1 to 7 to fixed hex colours for Color.parseColor. Example: subType 3 gives
     * "#398EFF", while 0, 8 or any other value falls back to "#1086EE".
     */
    fun getAffinityMainTextColor(type: Int): String {
        val h: String = when (type) {
            1 -> "#FC8745"
            2 -> "#F63E83"
            3 -> "#398EFF"
            4 -> "#FF1BEB"
            5 -> "#FC4860"
            6 -> "#8F65F9"
            7 -> "#5948FF"
            else -> "#1086EE"
        }
        return h
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_affinity_apply
    }
}
