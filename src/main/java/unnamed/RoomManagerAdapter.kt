/*
 * Binds OptUser items into room manager rows showing a round avatar, the name, an age badge styled
 * by gender and a room status view. The layout, unBindTv and tvRoomStatus come from the class
 * imported as R, and the other views come from RoomR. unBindTv is registered for child clicks, so
 * taps on it reach the adapter's listener.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.zentetec.trtc.talk.room.R as RoomR
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView

class RoomManagerAdapter : BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.showlive_item_live_room_manager) {
    init {
        addChildClickViewIds(R.id.unBindTv)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveRoomManager: OptUser) {
        val imageView = baseViewHolder.getView<ImageView>(RoomR.id.iv_item_avatar)
        GlideImageLoader.loadCircle(baseViewHolder.itemView, imageView, liveRoomManager.headImgUrl)
        baseViewHolder.setText(
            RoomR.id.tv_item_name,
            liveRoomManager.nickName
        )
        val tvAge = baseViewHolder.getView<RadiusTextView>(RoomR.id.tv_age)
        // An age of 0 shows "未知" instead of a number.
        tvAge.text = if (liveRoomManager.age == 0) {
            "未知"
        } else {
            liveRoomManager.age.toString()
        }
        // Gender 1 gets the man icon on a blue background, and 2 gets the woman icon on a pink
        // one. Any other value hides the whole badge, including the age text.
        when (liveRoomManager.gender) {
            1 -> {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(RoomR.mipmap.zentetec_ic_man_small), null, null, null
                )
                tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
                // The badge is set back to visible because a recycled row may have been hidden by
                // the else branch.
                tvAge.visibility = View.VISIBLE
            }
            2 -> {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(RoomR.mipmap.zentetec_ic_women_small), null, null, null
                )
                tvAge.setBackgroundColor(Color.parseColor("#FF86B1"))
                tvAge.visibility = View.VISIBLE
            }
            else -> {
                tvAge.visibility = View.GONE
            }
        }
        // The status view is shown only when roomState is 1.
        baseViewHolder.setVisible(R.id.tvRoomStatus, liveRoomManager.roomState == 1)
    }
}
