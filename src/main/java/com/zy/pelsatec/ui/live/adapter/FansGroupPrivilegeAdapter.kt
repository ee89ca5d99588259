/*
 * Binds fan-group privilege rows: an icon, name, remark and level label. Each row's status then
 * decides its opacity and which of tvStatus, bgView and ivStatus are visible.
 */
package com.zy.pelsatec.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.utils.ImageLoader2

class FansGroupPrivilegeAdapter : BaseQuickAdapter<FansGroupTaskResponse.FansEquity, BaseViewHolder>(R.layout.item_fans_group_privilege) {

    override fun convert(holder: BaseViewHolder, item: FansGroupTaskResponse.FansEquity) {

        val ivLevelIcon = holder.getView<ImageView>(R.id.ivLevelIcon)
        ImageLoader2.loadImage(holder.itemView, ivLevelIcon, item.url)

        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvRemark, item.remark)


        // Level 0 shows an empty label; any other level shows, for example, "Lv.3".
        item.level.let {
            if (it == 0) {
                holder.setText(R.id.tvLevel, "")
            } else {
                holder.setText(R.id.tvLevel, "Lv.${item.level}")
            }
        }

        // Status 0 dims the whole row to 0.4 and shows only ivStatus. Status 1 shows "即将解锁" (about
        // to unlock) with bgView behind it, and status 2 shows "已解锁" (unlocked) without bgView.
        // Alpha is reset to 1 in both of the latter branches so recycled rows recover.
        if (item.status == 0) {
            holder.itemView.alpha = 0.4f
            holder.setGone(R.id.tvStatus, true)
            holder.setGone(R.id.bgView, true)
            holder.setGone(R.id.ivStatus, false)
        } else if (item.status == 1) {
            holder.itemView.alpha = 1f
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.bgView, false)
            holder.setGone(R.id.ivStatus, true)
            holder.setText(R.id.tvStatus, "即将解锁")
        } else if (item.status == 2) {
            holder.itemView.alpha = 1f
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.bgView, true)
            holder.setGone(R.id.ivStatus, true)
            holder.setText(R.id.tvStatus, "已解锁")
        }
    }
}
