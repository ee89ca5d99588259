/*
 * Builds each page of a banner that previews a red packet with a chosen cover, as the current user
 * would send it. The banner library calls onCreateHolder to inflate the view-binding holder, then
 * onBindView for every page. The avatar and sender name always come from the UserInfo singleton,
 * not from the item. The item's id picks between the built-in background and a decorated cover
 * whose image is loaded from its display URL.
 */
package com.zy.pelsatec.redpackage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.login.UserInfo
import com.youth.banner.adapter.BannerAdapter
import com.zy.pelsatec.family.CoverItem
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.feature.redpacket.databinding.ItemRedPacketCoverBannerBinding
import com.zy.pelsatec.utils.GlideImageLoader

class CoverBannerAdapter(coverItems: List<CoverItem>) :
    BannerAdapter<CoverItem, CoverBannerAdapter.CoverViewHolder>(coverItems) {

    class CoverViewHolder(val binding: ItemRedPacketCoverBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindView(
        holder: CoverViewHolder,
        data: CoverItem,
        position: Int,
        pageSize: Int
    ) {
        with(holder.binding) {
            // Runs on every bind, so each page shows the same current-user avatar regardless of
            // which cover it holds.
            loadImageUrl(avatar, UserInfo.getInstance().avatar)
            converFrameLayout.visibility = View.VISIBLE // 显示红包封面

            nameSnatchRedPacket.text = UserInfo.getInstance().name + "发的红包"
            // 处理默认封面（id == -1）
            if (data.id == -1) { // 默认封面
                redPacketStarEffect.visibility = View.GONE // 隐藏动态星闪

                redPacketBgIv.setImageResource(R.drawable.zentetec_red_packet_bg)
                redPacketBgBottomIv.setImageResource(R.mipmap.zentetec_red_packet_default_down)
            } else { // 处理带 deccoratedResource 的封面
                redPacketStarEffect.visibility = View.VISIBLE
                redPacketBgIv.setImageResource(R.mipmap.zentetec_red_packet_banner_cover)
                redPacketBgBottomIv.setImageResource(R.mipmap.zentetec_red_redpacket_bottom_bg)

                // 使用 displayUrl 加载封面图片
                GlideImageLoader.loadNoTransform(
                    holder.itemView,
                    redPacketBgIv,
                    data.decorateResource.displayUrl
                )
            }
            coverName.text = data.name
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CoverViewHolder {
        // attachToParent is false because the banner's RecyclerView adds the returned root itself.
        val binding = ItemRedPacketCoverBannerBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return CoverViewHolder(binding)
    }
}
