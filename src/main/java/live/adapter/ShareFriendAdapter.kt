/*
 * Binds ShareFriendBean rows. Each row shows the first icon URL as a circular head, a shortened
 * title and a selected or unselected check image. The check image is shown only while the
 * adapter-wide checkable flag is set. The payload overload refreshes only the check image, for
 * partial updates.
 */
package live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.ui.live.bean.ShareFriendBean
import com.zy.pelsatec.utils.GlideImageLoader

class ShareFriendAdapter : BaseQuickAdapter<ShareFriendBean, BaseViewHolder>(R.layout.item_share_friend) {
    private var checkable = false
    override fun convert(holder: BaseViewHolder, item: ShareFriendBean) {

        if (item.iconUrlList.isNotEmpty()) {
            GlideImageLoader.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivHead), item.iconUrlList[0])
        }
        // Titles longer than 3 characters are cut to 3 plus "...", so "Jessica" becomes "Jes...".
        if (item.title.length > 3) {
            holder.setText(R.id.tvName, item.title.substring(0, 3) + "...")
        } else {
            holder.setText(R.id.tvName, item.title)
        }
        if (item.isSelect) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_sel)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_nor)
        }

        // setGone(id, false) shows the view and setGone(id, true) hides it.
        if (checkable) {
            holder.setGone(R.id.ivCheck, false)
        } else {
            holder.setGone(R.id.ivCheck, true)
        }
    }

    /**
     * This runs for payload-based item updates and redraws only the check image from isSelect.
     */
    override fun convert(holder: BaseViewHolder, item: ShareFriendBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        if (item.isSelect) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_sel)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_nor)
        }
    }

    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
        // Rebinds every row so that the new visibility reaches rows already on screen.
        notifyDataSetChanged()
    }
}
