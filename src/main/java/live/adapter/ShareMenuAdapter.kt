/*
 * Binds each ShareMenu item to a row by setting its icon from resourceId and its label from name.
 */
package live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.ui.live.bean.ShareMenu

class ShareMenuAdapter : BaseQuickAdapter<ShareMenu, BaseViewHolder>(R.layout.item_share_live_menu) {
    override fun convert(holder: BaseViewHolder, item: ShareMenu) {
        holder.setImageResource(R.id.ivIcon, item.resourceId)
        holder.setText(R.id.tvName, item.name)
    }
}
