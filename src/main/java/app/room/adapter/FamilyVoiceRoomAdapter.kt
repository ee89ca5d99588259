/*
 * Shows VoicePartyList entries, where a null entry stands for an empty placeholder row.
 * FamilyVoiceTypeDelegate maps null to view type 1 (the empty layout) and non-null to type 0 (the
 * room layout). convert fills only type-0 rows, with an avatar, a title and a gradient chosen by
 * row position.
 */
package app.room.adapter

import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView
import delegate.ItemTypeDelegate

class FamilyVoiceRoomAdapter : BaseDelegateMultiAdapter<VoicePartyList?, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(FamilyVoiceTypeDelegate())
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_family_voice_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)

    }

    class FamilyVoiceTypeDelegate : ItemTypeDelegate<VoicePartyList?>() {
        //根据实体 T 区分数据类型，返回viewType
        override fun getItemType(data: List<VoicePartyList?>, position: Int): Int {
            return if (data[position] == null) {
                1
            } else {
                0
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList?) {
        // Null items use the empty layout, which needs no binding.
        if (item == null) return
        GlideImageLoader.loadCircle(
            holder.itemView,
            holder.getView(R.id.ivHead),
            item.partyAvatar
        )
        holder.setText(R.id.tvName, item.partyTitle)
        val bgColor = holder.getView<RadiusTextView>(R.id.bgView)
        // Colors repeat every four rows. For example, position 6 gives 6 % 4 = 2, so it uses the
        // same start and end pair as position 2.
        val position = holder.bindingAdapterPosition % 4
        val startColor = LiveCoreConstants.getPartyItemColor(position, "startColor")
        val endColor = LiveCoreConstants.getPartyItemColor(position, "endColor")
        bgColor.startColor = startColor.toColorInt()
        bgColor.endColor = endColor.toColorInt()
    }
}
