/*
 * Renders a custom chat message that shows two avatars and a tip text. initVariableViews binds the
 * views, and layoutViews decodes the message's custom payload on each call. When the tip text is
 * present, it fills the views, sizes the container to full width and 120dp high, and reports
 * avatar taps to the item click listener with a side tag. When the text is empty or the payload
 * cannot be read, it collapses the container to zero size.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.zy.pelsatec.base.dpToPx
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.view.AvatarPanel
import org.json.JSONObject

/**
 * 互动消息透传消息体
 */
class MessageInteractGiftViewHolder(itemView: View) : MessageEmptyHolder(itemView) {

    private lateinit var avatarLeft: AvatarPanel
    private lateinit var avatarRight: AvatarPanel
    private lateinit var tvInteractTips: TextView
    private lateinit var clMessageInteractGift: ConstraintLayout

    override fun initVariableViews() {
        // Each lookup uses !!, so the bound layout must contain all four ids or binding throws.
        avatarLeft = rootView.findViewById(R.id.avatar_left)!!
        avatarRight = rootView.findViewById(R.id.avatar_right)!!
        tvInteractTips = rootView.findViewById(R.id.tv_interact_tips)!!
        clMessageInteractGift = rootView.findViewById(R.id.cl_message_interact_gift)!!
    }

    override fun layoutViews(msgInfo: MessageInfo?, position: Int) {
        super.layoutViews(msgInfo, position)
        if (msgInfo != null) {
            try {
                val customElem = msgInfo.timMessage.customElem
                // The payload bytes are decoded with the platform default charset. The outer JSON
                // holds the real data as a string under content, which is parsed a second time.
                // For example, {"content":"{\"content\":\"hi\",\"fromHeadImgUrl\":...}"} yields
                // the tip text hi.
                val customStr = String(customElem.data)
                val customJSONObj = JSONObject(customStr)

                val contentJSONObject = JSONObject(customJSONObj.getString("content"))
                val content = contentJSONObject.getString("content")
                if (content.isNotEmpty()) {
                    // org.json's getString throws when a key is absent, which lands in the catch
                    // below and collapses the row.
                    val fromHeadImgUrl = contentJSONObject.getString("fromHeadImgUrl")
                    val toHeadImgUrl = contentJSONObject.getString("toHeadImgUrl")
                    avatarLeft.loadImage(fromHeadImgUrl)
                    avatarRight.loadImage(toHeadImgUrl)
                    tvInteractTips.text = content

                    // Setting the size here undoes any 0x0 collapse left on this container by an
                    // earlier call.
                    val layoutParams = clMessageInteractGift.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = dpToPx(120)
                    clMessageInteractGift.layoutParams = layoutParams

                    avatarRight.setClickListener {
                        // The second argument tells the listener which avatar was tapped: right
                        // for the image loaded from toHeadImgUrl, left for fromHeadImgUrl.
                        onItemClickListener.onMessageContentClick(msgInfo, "right", "")
                    }

                    avatarLeft.setClickListener {
                        onItemClickListener.onMessageContentClick(msgInfo, "left", "")
                    }
                } else {
                    // Empty tip text hides the row by shrinking the container to zero width and
                    // height rather than changing its visibility.
                    val layoutParams = clMessageInteractGift.layoutParams
                    layoutParams.width = 0
                    layoutParams.height = 0
                    clMessageInteractGift.layoutParams = layoutParams
                }
            } catch (e: Exception) {
                // Any failure, such as malformed JSON, a missing key or an unreadable custom
                // element, collapses the row the same way as empty text.
                e.printStackTrace()
                val layoutParams = clMessageInteractGift.layoutParams
                layoutParams.width = 0
                layoutParams.height = 0
                clMessageInteractGift.layoutParams = layoutParams
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.message_adapter_content_interact_gift
}
