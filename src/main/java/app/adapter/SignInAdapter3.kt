/*
 * Binds each daily sign-in task row: reward text, a one-based day label, the task icon and styling
 * driven by status. Status 5 selects the row, shows signSelectedImageView and greys the reward,
 * and status 4 shows tip_iv. todayPosition and signedIn are read on every bind, so rows reflect
 * changes to them only after they are rebound.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.utils.GlideImageLoader

class SignInAdapter3 : BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder>(R.layout.item_mine_daily_sign_in) {

    var todayPosition = 0
    var signedIn = false

    override fun convert(holder: BaseViewHolder, item: SignInResponse.DaySignTasksBean) {
        // The day label is one-based: the row at position 0 reads as day "1".
        var position = holder.absoluteAdapterPosition + 1

        holder.setText(R.id.number_tv, String.format(context.getString(R.string.sign_money), item.rewardAmount))
            .setText(R.id.day_tv, String.format(context.getString(R.string.sign_day), position.toString()))

        val iconIv = holder.getView<View>(R.id.icon_iv) as ImageView
        val numberTv = holder.getView<TextView>(R.id.number_tv)

        GlideImageLoader.loadOverride(holder.itemView, iconIv, item.taskIcon)

        holder.getView<View>(R.id.container_rl).isSelected = item.status == 5
        holder.setVisible(R.id.number_tv, true)
        holder.setVisible(R.id.tip_iv, item.status == 4)
        // Every state is set on each bind, this reset included, because rows are reused for other
        // days.
        numberTv.isSelected = false
        // tomorrow_iv shows only on the row at todayPosition while signedIn is false; with
        // todayPosition 2 that is the third row.
        holder.setVisible(R.id.tomorrow_iv ,holder.adapterPosition == todayPosition && signedIn == false)
        holder.setTextColor(R.id.day_tv,Color.parseColor("#A8B0C4"))
        when (item.status) {
            5 -> {
                holder.setVisible(R.id.signSelectedImageView, true)
                holder.setTextColor(R.id.number_tv,Color.parseColor("#A8B0C4"))
            }

            else -> {
                holder.setVisible(R.id.signSelectedImageView, false)
                holder.setTextColor(R.id.number_tv,Color.parseColor("#637AFB"))
            }
        }
    }
}
