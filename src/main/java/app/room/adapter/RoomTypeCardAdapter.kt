/*
 * Shows room type cards. The card whose type equals selectedType uses its selected image, and
 * every other card uses its normal image.
 */
package app.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R

class RoomTypeCardAdapter : BaseQuickAdapter<RoomTypeItem, BaseViewHolder>(R.layout.item_room_type_card) {

    private var selectedType: Int = -1

    override fun convert(holder: BaseViewHolder, item: RoomTypeItem) {
        val resId = if (item.type == selectedType) {
            item.selectedResId
        } else {
            item.normalResId
        }
        holder.setImageResource(R.id.ivRoomTypeCard, resId)
    }

    /**
     * Refreshes only the old and new selected rows. A type not found in data gives an index of -1
     * and is skipped.
     */
    fun setSelectedType(value: Int) {
        val oldIndex = data.indexOfFirst { it.type == selectedType }
        val newIndex = data.indexOfFirst { it.type == value }
        selectedType = value
        if (oldIndex >= 0) {
            notifyItemChanged(oldIndex)
        }
        if (newIndex >= 0) {
            notifyItemChanged(newIndex)
        }
    }
}
