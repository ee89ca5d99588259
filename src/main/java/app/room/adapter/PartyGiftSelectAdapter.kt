/*
 * Binds SeatUser entries as selectable rows, each with a circular avatar, a seat badge in tvRole
 * and a selection stroke. Selected rows color the badge #FB517A and show tvStroke; other rows use
 * #4A4554 and hide it.
 */
package app.room.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView

class PartyGiftSelectAdapter : BaseQuickAdapter<SeatUser, BaseViewHolder>(R.layout.item_party_gift_select) {

    override fun convert(holder: BaseViewHolder, item: SeatUser) {

        // The badge color is set before the index check. A hidden badge therefore still carries
        // the right selection color when a later bind shows it.
        if (item.isSelect){
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#FB517A"))
            holder.setGone(R.id.tvStroke,false)
        }else{
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#4A4554"))
            holder.setGone(R.id.tvStroke,true)
        }
        // Set seat position badge
        // update text based on seat position
        val seatNum = item.index
        // A null or negative index hides the badge. Index 0 shows 主, and any other value shows its
        // number, so index 3 shows "3".
        if (seatNum == null) {
            holder.setGone(R.id.tvRole, true)
            
        } else if (seatNum < 0) {
            holder.setGone(R.id.tvRole, true)
        } else {
            holder.setGone(R.id.tvRole, false)
            if (seatNum == 0) {
                holder.setText(R.id.tvRole, "主")
            } else {
                holder.setText(R.id.tvRole, seatNum.toString())
            }
        }
        GlideImageLoader.loadCircle(
            holder.itemView,
            holder.getView(R.id.ivHead),
            item.headImgUrl
        )
    }
}
