/*
 * Reuses MineSignInAdapter's binding with a daily layout. It then greys the day label, and for
 * status 5 shows the selected mark with a grey number; any other status hides the mark and uses
 * the accent colour.
 */
package com.zy.pelsatec.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.SignInResponse

class DailySignInAdapter : MineSignInAdapter(R.layout.item_mine_daily_sign_in) {
    override fun convert(
        holder: BaseViewHolder,
        item: SignInResponse.DaySignTasksBean
    ) {
        // The base binding runs first so that the colours set below take effect over it.
        super.convert(holder, item)

        holder.setTextColor(R.id.day_tv, Color.parseColor("#A8B0C4"))

        when (item.status) {
            5 -> {
                holder.setVisible(R.id.signSelectedImageView, true)
                holder.setTextColor(R.id.number_tv, Color.parseColor("#A8B0C4"))
            }
            else -> {
                holder.setVisible(R.id.signSelectedImageView, false)
                holder.setTextColor(R.id.number_tv, Color.parseColor("#637AFB"))
            }
        }
    }
}
