/*
 * Binds each AudienceInfo row into the item_party_online layout of an online-audience list: the
 * name with hidden-user or noble styling, a rich-level badge, an age and gender tag, the avatar
 * with an optional frame, and a role tag. The role tag asks voiceRoomManager whether the user owns
 * the room, so that property must be set before the first row is bound. Rows are recycled views,
 * so every branch that shows the age or role tag also sets its visibility again. LoadMoreModule
 * gives the adapter its paging module.
 */
package app.room.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.view.AvatarPanel
import com.zy.gamlib.widgets.RadiusTextView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils

class AudienceAdapter() :
    BaseQuickAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_party_online), LoadMoreModule {

    /**
     * Read in every convert call; reading this lateinit property before it is assigned throws.
     */
    lateinit var voiceRoomManager: VoiceRoomManager

    override fun convert(
        holder: BaseViewHolder,
        item: AudienceInfo
    ) {

        holder.setText(R.id.tv_item_name, item.nickName)
        // Hidden users get only the mysterious styling, and the noble icon and color are applied
        // only to visible users.
        if (item.hideMyself) {
            holder.getView<TextView>(R.id.tv_item_name)
                .bindMysteriousMan(item.hideMyself, -16777216)
        } else {
            holder.getView<TextView>(R.id.tv_item_name)
                .bindNobleIcon(item.nobleCardLevel)
            holder.getView<TextView>(R.id.tv_item_name)
                .bindNobleTextColor(item.nobleCardLevel, -16777216)
        }

        val richLevel = holder.getView<RadiusTextView>(R.id.tv_level)
        TextViewUtils.getRichLevel(
            richLevel,
            item.richLevel,
            AutoSizeUtils.dp2px(BaseApplication.context, 13f)
        )

        val ageTv = holder.getView<RadiusTextView>(R.id.tv_age)
        // An age of 0 counts as unknown and shows a fixed label; any other value is shown as its
        // number, for example 25 gives "25".
        ageTv.text = if (item.age == 0) "未知" else "" + item.age
        // Only gender 1 and 2 get an icon and a background color; any other value hides the tag
        // entirely.
        when (item.gender) {
            1 -> {
                ageTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_small),
                    null,
                    null,
                    null
                )
                ageTv.setBackgroundColor((Color.parseColor("#86B1FF")))
                ageTv.visibility = View.VISIBLE
            }

            2 -> {
                ageTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_small),
                    null,
                    null,
                    null
                )
                ageTv.setBackgroundColor((Color.parseColor("#FF86B1")))
                ageTv.visibility = View.VISIBLE
            }

            else -> {
                ageTv.visibility = View.GONE
            }
        }


        holder.getView<AvatarPanel>(R.id.iv_item_avatar)
            .loadImage(item.headImg.anonymousOrNomarlAvatar(item.hideMyself))

        val avatarFrameUrl = CommonUtils.getDressUpUrl(item.decorateResources)

        // TextUtils.isEmpty is true for both null and "", so either case calls reset instead of
        // setting a frame URL.
        if (!TextUtils.isEmpty(avatarFrameUrl)) {
            holder.getView<AvatarPanel>(R.id.iv_item_avatar).setAvatarUrl(avatarFrameUrl)
        } else {
            holder.getView<AvatarPanel>(R.id.iv_item_avatar).reset()
        }

        val roleTv = holder.getView<RadiusTextView>(R.id.tvRole)

        // The owner check comes first, so an owner who also sits on a mic shows the owner tag
        // rather than a mic number.
        if (voiceRoomManager.roleState
                .isOwner(item.userId.toString())
        ) {
            roleTv.visibility = View.VISIBLE
            roleTv.setBackgroundColor(Color.parseColor("#FB517A"))
            roleTv.text = "房主"
        } else if (item.micIndex > 0) {
            roleTv.visibility = View.VISIBLE
            roleTv.setBackgroundColor(Color.parseColor("#AAAFB6"))
            roleTv.text = item.micIndex.toString() + "麦"
        } else {
            roleTv.setGone()
        }


    }

    /**
     * Only delegates to the base implementation and adds no behavior.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }
}
