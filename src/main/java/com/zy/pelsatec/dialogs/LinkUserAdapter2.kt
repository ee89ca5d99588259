/*
 * Shows a mixed list of LinkUser rows whose layout follows each item's type. Type 1 is a title
 * row, and types 2, 3 and 4 are user rows that share item_link_user. LinkUserTypeDelegate reads
 * the type, the init block maps each type to a layout, and convert fills the row according to the
 * holder's view type. Only tvLink and ivLinkMute report child clicks, so the host handles the link
 * and mute actions.
 */
package com.zy.pelsatec.dialogs

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.ui.live.bean.LinkUser
import com.zy.pelsatec.utils.GlideImageLoader

class LinkUserAdapter2 : BaseDelegateMultiAdapter<LinkUser, BaseViewHolder>() {
    init {
        //设置多类型布局
        setMultiTypeDelegate(LinkUserTypeDelegate())
        // Only types 1 to 4 are given a layout here, so LinkUser.type must be one of them.
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_link_user_title)
            ?.addItemType(2, R.layout.item_link_user)
            ?.addItemType(3, R.layout.item_link_user)
            ?.addItemType(4, R.layout.item_link_user)
        //对按钮添加点击事件
        addChildClickViewIds(R.id.tvLink, R.id.ivLinkMute)
    }


        class LinkUserTypeDelegate: BaseMultiTypeDelegate<LinkUser>(){
            /**
             * Returns the raw type field, so the view type is the same value as LinkUser.type.
             */
            override fun getItemType(list: List<LinkUser>, position: Int): Int {
                return list.get(position).type
            }
        }

    override fun convert(holder: BaseViewHolder, item: LinkUser) {
        when (holder.getItemViewType()) {
            1 -> {
                holder.setText(R.id.tvTitle, item.showContent)
            }
            2 -> {
                holder.setText(R.id.tvName, item.nickName)
                // Type 2 labels the button 接通, type 3 uses 邀请 and type 4 uses 断开连接; types 2 and 3
                // differ only in that label.
                holder.setText(R.id.tvLink, "接通")
                holder.setText(R.id.tvLoveNum, item.contValue)
                GlideImageLoader.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivHead),item.headImg)
                GlideImageLoader.loadNoTransform(holder.itemView, holder.getView<ImageView>(R.id.ivLevel),item.richLevelUri)
            }
            3 -> {
                holder.setText(R.id.tvName, item.nickName)
                holder.setText(R.id.tvLink, "邀请")
                holder.setText(R.id.tvLoveNum, item.contValue)
                GlideImageLoader.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivHead),item.headImg)
                GlideImageLoader.loadNoTransform(holder.itemView, holder.getView<ImageView>(R.id.ivLevel),item.richLevelUri)
            }
            4 -> {
                holder.setText(R.id.tvName, item.nickName)
                holder.setText(R.id.tvLink, "断开连接")
                holder.setText(R.id.tvLoveNum, item.contValue)
                // Only type 4 shows the mute icon and picks the open or muted drawable from
                // isMicEnabled; types 2 and 3 leave the icon's visibility untouched.
                holder.setVisible(R.id.ivLinkMute, true)
                if (item.isMicEnabled){
                    holder.setImageResource(R.id.ivLinkMute,R.drawable.zentetec_link_audio_open)
                }else{
                    holder.setImageResource(R.id.ivLinkMute,R.drawable.zentetec_link_audio_mute)
                }
                GlideImageLoader.loadCircle(holder.itemView, holder.getView<ImageView>(R.id.ivHead),item.headImg)
                GlideImageLoader.loadNoTransform(holder.itemView, holder.getView<ImageView>(R.id.ivLevel),item.richLevelUri)
            }
        }
    }


}
