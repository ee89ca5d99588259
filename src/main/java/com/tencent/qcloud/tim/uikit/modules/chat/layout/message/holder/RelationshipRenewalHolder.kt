/*
 * Binds a relationship renewal invitation card with an avatar, a title, a level line and an action
 * button. The expand JSON is parsed leniently, and a missing or malformed payload leaves json
 * null. Each view then takes the first non-blank value from an ordered list of candidate keys. The
 * action forwards the message and a URL to the item click listener.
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
 * 关系续期邀请自定义消息
 */
class RelationshipRenewalHolder(itemView: View) : MessageContentHolder(itemView) {

    private lateinit var avatar: ImageView
    private lateinit var title: TextView
    private lateinit var level: TextView
    private lateinit var action: TextView

    override fun initVariableViews() {
        avatar = rootView.findViewById(R.id.ivRelationshipRenewalAvatar)!!
        title = rootView.findViewById(R.id.tvRelationshipRenewalTitle)!!
        level = rootView.findViewById(R.id.tvRelationshipRenewalLevel)!!
        action = rootView.findViewById(R.id.tvRelationshipRenewalAction)!!
    }

    override fun getVariableLayout() = R.layout.message_adapter_relationship_renewal

    override fun layoutVariableViews(msg: MessageInfo?, position: Int) {
        val info = msg ?: return
        val message = info.body as? TipCustomMessage ?: parseCustomMessage(info) ?: return
        val expand = message.expand?.takeIf { it.isNotBlank() }
        // Malformed JSON becomes null instead of throwing, so every json lookup below yields null.
        // The title then falls back to message.content or DEFAULT_TITLE.
        val json = expand?.let { runCatching { JSONObject(it) }.getOrNull() }
        // fromMember wins over member when both are present.
        val member = json?.optJSONObject("fromMember") ?: json?.optJSONObject("member")

        // org.json's optString returns "" for absent keys, and firstNonBlank skips such blanks.
        // Example: headImg "" and a member headImgUrl "a.png" gives "a.png".
        GlideEngine.loadCircleImage(
            avatar,
            firstNonBlank(
                json?.optString("headImg"),
                member?.optString("headImgUrl"),
                json?.optString("headImgUrl"),
                json?.optString("avatar")
            )
        )

        title.text = firstNonBlank(
            json?.optString("title"),
            json?.optString("content"),
            message.content,
            DEFAULT_TITLE
        )

        level.text = firstNonBlank(
            json?.optString("desc"),
            json?.optString("levelName"),
            json?.optString("relationName"),
            json?.optString("levelDesc")
        )
        // INVISIBLE rather than GONE keeps the level line's space in the layout when it has no
        // text.
        level.visibility = if (level.text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

        // The JSON "url" overrides message.url. When both are blank, an empty string is passed on
        // click.
        val actionUrl = firstNonBlank(json?.optString("url"), message.url)
        action.setOnClickListener {
            onItemClickListener?.onMessageContentClick(info, position.toString(), actionUrl)
        }
    }

    /**
     * Returns the first argument that is neither null nor blank, or "" if there is none. Example:
     * (null, " ", "x") returns "x".
     */
    private fun firstNonBlank(vararg values: String?): String {
        return values.firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }

    companion object {
        /**
         * The title shown when no JSON key and no message content supplies one.
         */
        private const val DEFAULT_TITLE = "向你发出拍拍关系续期邀请"
    }
}
