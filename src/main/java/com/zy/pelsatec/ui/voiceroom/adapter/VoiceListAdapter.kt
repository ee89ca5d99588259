/*
 * Adapts a paged list of voice parties into two row kinds chosen by VoiceListTypeDelegate: party
 * rows and a banner row. Party rows bind an avatar, an optional tag image, a title, a family line,
 * a heat value, a strip of mic-user avatars and a gradient background picked by position. The
 * banner row hands appBannerList to a BannerView. The public colour fields are read on every bind,
 * so a change shows only on rows bound afterwards.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.tencent.qcloud.tuicore.view.MarginRightImageListView
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.pelsatec.widgets.BannerView
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList

open class VoiceListAdapter : BaseDelegateMultiAdapter<VoicePartyList, BaseViewHolder>(), LoadMoreModule {
    private val logTag: String = "VoiceListAdapter"
    /**
     * Two hex digits are inserted as alpha into both gradient colours, so they must stay valid hex
     * for Color.parseColor.
     */
    var alphaHex = "FF"
    /**
     * nameColor and subColor are parsed with Color.parseColor on each bind, so they must always
     * hold valid colour strings.
     */
    var nameColor = "#000000"
    var subColor = "#666666"

    init {
        setMultiTypeDelegate(VoiceListTypeDelegate())
        // These type numbers must match VoiceListTypeDelegate's return values and the TYPE_
        // constants below, or a row gets the wrong layout.
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_voice_list_adapter)
            ?.addItemType(1, R.layout.item_banner_view)
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList) {
        if (holder.itemViewType == TYPE_TEAM) {
            ImageLoader2.loadCircle(
                holder.itemView,
                holder.getView(R.id.ivHead),
                item.partyAvatar
            )
            holder.setTextColor(R.id.tvName, Color.parseColor(nameColor))
                .setTextColor(R.id.tvFamilyName, Color.parseColor(subColor))
                .setTextColor(R.id.tvHotValue, Color.parseColor(subColor))
            var tagUrl = item.partyLabel
            // Tag visibility is set in both branches, so a reused row does not keep an earlier
            // party's tag.
            if (tagUrl.isNullOrEmpty()) {
                holder.setGone(R.id.ivTag, true)
            } else {
                holder.setGone(R.id.ivTag, false)
                ImageLoader2.loadWithThumbnail(
                    holder.itemView,
                    holder.getView(R.id.ivTag),
                    item.partyLabel
                )
            }
            holder.setText(R.id.tvName, item.partyTitle)
            // Without a family name a fixed placeholder line is shown; otherwise the name follows
            // a fixed prefix.
            if (item.familyName.isNullOrEmpty()) {
                holder.setText(R.id.tvFamilyName, "一起来唠嗑")
            } else {
                holder.setText(R.id.tvFamilyName, "家族：${item.familyName}")
            }
            // 热度设置
            holder.setText(R.id.tvHotValue, item.partyValue.toString())
            // 用户列表
            val imgListView = holder.getView<MarginRightImageListView>(R.id.imgListView)
            // Sizes are given in dp and converted to pixels for the current screen.
            imgListView.cornerRadius = AutoSizeUtils.dp2px(context, 11.5f)
            imgListView.itemWidth = AutoSizeUtils.dp2px(context, 23f)
            imgListView.margin = AutoSizeUtils.dp2px(context, 5.5f)
            var micUserList = item.micUsers
            if (micUserList != null) {
                val urlArrays: MutableList<String> = ArrayList()
                for (seatInfo in micUserList) {
                    urlArrays.add(seatInfo.headImgUrl)
                }
                // With more than five mic users, the strip shows four avatars plus the total
                // count, so 7 users show 4 avatars and "7". With five or fewer, it shows up to
                // five avatars and hides the count.
                if (micUserList.size > 5) {
                    holder.setGone(R.id.tvHoldMicNumber, false)
                    holder.setText(R.id.tvHoldMicNumber, micUserList.size.toString())
                    imgListView.setMaxItem(4)
                } else {
                    imgListView.setMaxItem(5)
                    holder.setGone(R.id.tvHoldMicNumber, true)
                }
                imgListView.data = urlArrays
            }
            // The strip is hidden when the mic-user list is null or empty.
            if (micUserList == null || micUserList.isEmpty()) {
                holder.setGone(R.id.imgListView, true)
            } else {
                holder.setGone(R.id.imgListView, false)
            }
            val bgView = holder.getView<RadiusTextView>(R.id.bgView)
            // Position modulo 4 picks one of four palette entries, so row 5 uses index 1 and rows
            // 0 and 4 share colours.
            val index: Int = holder.bindingAdapterPosition % 4
            var startColor = LiveCoreConstants.getPartyItemColor(index, "startColor")
            var endColor = LiveCoreConstants.getPartyItemColor(index, "endColor")
            // The alpha digits are spliced in right after '#': with alphaHex "80", a colour
            // written as "#112233" becomes "#80112233".
            startColor = startColor.replace("#", "#" + alphaHex)
            endColor = endColor.replace("#", "#" + alphaHex)
            bgView.setStartColor(Color.parseColor(startColor))
            bgView.setEndColor(Color.parseColor(endColor))
        } else if (holder.itemViewType == TYPE_TOP_BANNER) {
            // getViewOrNull returns null when the layout has no bannerView, and the safe calls
            // then skip the whole banner step.
            val boulletinLinearLayout = holder.getViewOrNull<BannerView>(R.id.bannerView)
            // initView, the padding and the data are all applied on every bind of the banner row.
            boulletinLinearLayout?.initView()
            boulletinLinearLayout?.setPadding(
                AutoSizeUtils.dp2px(context, 5f),
                0,
                AutoSizeUtils.dp2px(context, 5f),
                AutoSizeUtils.dp2px(context, 4f)
            )
            boulletinLinearLayout?.setData(item.appBannerList)
        }
    }

    companion object {
        /**
         * These must equal VoiceListTypeDelegate.TYPE_TOP_ING and its TYPE_TEAM, or convert takes
         * the wrong branch for a row.
         */
        const val TYPE_TOP_BANNER = 1
        const val TYPE_TEAM = 0
    }
}
