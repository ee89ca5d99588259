/*
 * Shows a relationship guide card with a female member on the left, a male member on the right and
 * a description, all read from the message's expand JSON. The body is used directly when it is a
 * TipCustomMessage, and otherwise is parsed by parseCustomMessage. A missing message, a blank
 * expand or a parse failure stops binding early.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import org.json.JSONObject

/**
 * 关系引导自定义消息
 */
class RelationshipGuideHolder(itemView: View) : MessageEmptyHolder(itemView) {

    private lateinit var leftAvatar: ImageView
    private lateinit var leftName: TextView
    private lateinit var rightAvatar: ImageView
    private lateinit var rightName: TextView
    private lateinit var description: TextView

    override fun getVariableLayout() = R.layout.message_adapter_relationship_guide

    override fun initVariableViews() {
        leftAvatar = rootView.findViewById(R.id.ivRelationshipLeftAvatar)!!
        leftName = rootView.findViewById(R.id.tvRelationshipLeftName)!!
        rightAvatar = rootView.findViewById(R.id.ivRelationshipRightAvatar)!!
        rightName = rootView.findViewById(R.id.tvRelationshipRightName)!!
        description = rootView.findViewById(R.id.tvRelationshipDescription)!!
    }

    override fun layoutViews(info: MessageInfo?, position: Int) {
        super.layoutViews(info, position)
        val view = info ?: return
        // If the body is not a TipCustomMessage and parseCustomMessage returns null, nothing is
        // bound.
        val message = view.body as? TipCustomMessage ?: parseCustomMessage(view) ?: return
        val expandStr = message.expand?.takeIf { it.isNotBlank() } ?: return

        // runCatching swallows JSON errors, so a bad payload stops binding partway without
        // crashing; views bound before the failure keep their new values.
        runCatching {
            val expand = JSONObject(expandStr)
            val toMember = expand.optJSONObject("toMember")
            val fromMember = expand.optJSONObject("fromMember")

            // Example: toMember has gender 1 and fromMember has gender 2, so the left side is
            // fromMember and the right side is toMember. If neither gender is 2, the left side
            // falls back to toMember.
            val femaleMember = listOfNotNull(toMember, fromMember)
                .firstOrNull { it.optInt("gender") == GENDER_FEMALE }
                ?: toMember

            // The list order is reversed from the female search. When both genders are 0, toMember
            // goes on the left and fromMember on the right, so the same JSON object is never used
            // for both sides.
            val maleMember = listOfNotNull(fromMember, toMember)
                .firstOrNull { it.optInt("gender") == GENDER_MALE }
                ?: fromMember

            bindMember(femaleMember, leftAvatar, leftName)
            bindMember(maleMember, rightAvatar, rightName)

            description.text = expand.optString("desc")
        }
    }

    private fun bindMember(member: JSONObject?, avatar: ImageView, nameView: TextView) {
        // A null member gives an empty name and passes an empty URL to the image loader.
        nameView.text = member?.optString("nickName").orEmpty()
        GlideEngine.loadCircleImage(avatar, member?.optString("headImgUrl").orEmpty())
    }

    companion object {
        private const val GENDER_MALE = 1
        private const val GENDER_FEMALE = 2
    }
}
