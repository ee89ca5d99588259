/*
 * Binds room manager rows: avatar, name, an age badge whose icon and color follow gender, and a
 * room-status marker. The row layout, the unbind button and the status marker use ids from R, and
 * the other views use LiveR.
 */
package live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.zy.pelsatec.feature.live.R as LiveR
import com.zy.pelsatec.model.responseBean.LiveRankResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.widgets.RadiusTextView

class LiveRoomManagerAdapter :
    BaseQuickAdapter<LiveRankResponse.LiveRoomManager?, BaseViewHolder>(R.layout.showlive_item_live_room_manager) {

    init {
        // Taps on unBindTv go to the adapter's child-click listener.
        addChildClickViewIds(
            R.id.unBindTv,
        )
    }

    /**
     * The item type allows null, but userModel!! throws NullPointerException on a null item, so
     * every item in the list must be non-null.
     */
    override fun convert(baseViewHolder: BaseViewHolder, userModel: LiveRankResponse.LiveRoomManager?) {
        // 更新界面  设置头像
        val imageView = baseViewHolder.getView<ImageView>(LiveR.id.iv_item_avatar) // 头像
        GlideKtxUtils.loadCircleUrl(
            recyclerView,
            userModel!!.headImgUrl,
            imageView
        )
        baseViewHolder.setText(LiveR.id.tv_item_name, userModel.nickName)
        val view = baseViewHolder.getView<RadiusTextView>(LiveR.id.tv_age)
        // An age of 0 shows the unknown label.
        view.setText(if (userModel.age == 0) "未知" else userModel.age.toString());
        // Only genders 1 and 2 show the badge, and any other value hides it with GONE; each branch
        // sets visibility, so a recycled badge is restored.
        when (userModel.gender) {
            1 -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    context
                        .getDrawable(LiveR.mipmap.zentetec_ic_man_small), null, null, null
                )

                view.setBackgroundColor(Color.parseColor("#86B1FF"))
                view.setVisibility(View.VISIBLE)
            }
            2 -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    context
                        .getDrawable(LiveR.mipmap.zentetec_ic_women_small), null, null, null
                )

                view.setBackgroundColor(Color.parseColor("#FF86B1"))
                view.setVisibility(View.VISIBLE)
            }
            else -> {
                view.setVisibility(View.GONE)
            }
        }
        // setVisible switches between VISIBLE and INVISIBLE, so the marker keeps its space when
        // roomState is not 1.
        baseViewHolder.setVisible(R.id.tvRoomStatus, userModel.roomState == 1)

    }

}
