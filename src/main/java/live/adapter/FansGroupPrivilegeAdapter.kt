/*
 * Binds fans-group privilege rows: icon, name, remark and level, then one of three looks chosen by
 * status.
 */
package live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.utils.GlideImageLoader

class FansGroupPrivilegeAdapter :
    BaseQuickAdapter<FansGroupTaskResponse.FansEquity, BaseViewHolder>(R.layout.item_fans_group_privilege) {
    override fun convert(
        holder: BaseViewHolder, item: FansGroupTaskResponse.FansEquity
    ) {
        GlideImageLoader.loadPlaceholder(
            holder.itemView,
            holder.getView(R.id.ivLevelIcon),
            item.url
        )

        holder.setText(R.id.tvName, item.name).setText(R.id.tvRemark, item.remark)
        // Level 0 writes empty text, so a recycled row does not keep an earlier level.
        if (item.level != 0) {
            holder.setText(R.id.tvLevel, "Lv." + item.level)
        } else {
            holder.setText(R.id.tvLevel, "")
        }

        // Status 0 fades the row to 0.4 and shows only ivStatus; 1 shows tvStatus over bgView; 2
        // shows tvStatus without bgView. Any other status sets none of these views, so the row
        // keeps whatever its holder showed before.
        if (item.status == 0) {
            holder.itemView.setAlpha(0.4f)
            holder.setGone(R.id.tvStatus, true)
            holder.setGone(R.id.bgView, true)
            holder.setGone(R.id.ivStatus, false)
        } else if (item.status == 1) {
            holder.itemView.setAlpha(1f)
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.bgView, false)
            holder.setGone(R.id.ivStatus, true)
            holder.setText(R.id.tvStatus, "即将解锁")
        } else if (item.status == 2) {
            holder.itemView.setAlpha(1f)
            holder.setGone(R.id.tvStatus, false)
            holder.setGone(R.id.bgView, true)
            holder.setGone(R.id.ivStatus, true)
            holder.setText(R.id.tvStatus, "已解锁")
        }

    }
}
