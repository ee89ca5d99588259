/*
 * Binds share-target friends into rows with a round avatar from the first icon URL, a shortened
 * name and a check image. The check picture follows each item's isSelect, while its visibility
 * follows the adapter-wide checkVisible flag. A payload rebind refreshes only the check picture,
 * and setCheckVisible rebinds every row.
 */
package com.zy.pelsatec.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.live.bean.ShareFriendBean
import com.zy.pelsatec.utils.ImageLoader2

class ShareFriendAdapter :
    BaseQuickAdapter<ShareFriendBean, BaseViewHolder>(R.layout.item_share_friend) {

    @JvmField
    var checkVisible = false

    override fun convert(holder: BaseViewHolder, item: ShareFriendBean) {
        // With an empty icon list the avatar view is left untouched in this bind.
        if(item.iconUrlList.isNotEmpty()){
            ImageLoader2.loadCircle(holder.itemView,holder.getView<ImageView>(R.id.ivHead),item.iconUrlList[0])
        }
        // Titles longer than three characters keep the first three, so "Alexander" shows as
        // "Ale..."; shorter titles show whole.
        if(item.title.length>3){
            holder.setText(R.id.tvName,item.title.substring(0,3)+"...")
        }else{
            holder.setText(R.id.tvName,item.title)
        }


        if(item.isSelect){
            holder.setImageResource(R.id.ivCheck,R.mipmap.zentetec_ic_live_share_sel)
        }else{
            holder.setImageResource(R.id.ivCheck,R.mipmap.zentetec_ic_live_share_nor)
        }

        if(checkVisible){
            holder.setGone(R.id.ivCheck,false)
        }else{
            holder.setGone(R.id.ivCheck,true)
        }
    }

    /**
     * On the payload path only the check picture is refreshed; name, avatar and check visibility
     * are not reapplied here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ShareFriendBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if(item.isSelect){
            holder.setImageResource(R.id.ivCheck,R.mipmap.zentetec_ic_live_share_sel)
        }else{
            holder.setImageResource(R.id.ivCheck,R.mipmap.zentetec_ic_live_share_nor)
        }
    }

    fun setCheckVisible(value:Boolean){

        checkVisible = value
        // A full rebind is needed because only the full convert applies ivCheck visibility.
        notifyDataSetChanged()
    }
}
