/*
 * Binds a paged list of VoicePartyList entries that mixes room rows and banner rows.
 * VoiceListTypeDelegate gives type 1 to entries that carry appBannerList and type 0 to the rest,
 * and convert branches on that type. Room rows show an avatar, labels, a title, family text, a
 * value, a strip of mic-user avatars and a gradient background. Banner rows pass appBannerList to
 * BannerView. Text colors and gradient alpha come from the setters and affect only rows bound
 * after the change.
 */
package app.room.adapter

import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.tencent.qcloud.tuicore.view.MarginRightImageListView
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.widgets.BannerView
import com.zy.gamlib.widgets.RadiusTextView
import delegate.ItemTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils

open class VoiceListAdapter : BaseDelegateMultiAdapter<VoicePartyList, BaseViewHolder>(), LoadMoreModule {
    val tag: String = "VoiceListAdapter"

    /**
     * Color strings are parsed by toColorInt on every bind, so the setters must receive a form it
     * accepts, such as #RRGGBB.
     */
    private var primaryTextColor = "#000000"
    private var secondaryTextColor = "#666666"
    /**
     * These are two hex digits inserted after "#" in the gradient colors. FF keeps the colors
     * opaque, while 80 makes them about half transparent.
     */
    private var alphaHex = "FF" // solid

    init {

        setMultiTypeDelegate(VoiceListTypeDelegate())
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_voice_list_adapter)
            ?.addItemType(1, com.zy.pelsatec.general.business.R.layout.item_banner_view)

    }

    fun setPrimaryTextColor(value: String) {
        primaryTextColor = value
    }

    fun setSecondaryTextColor(value: String) {
        secondaryTextColor = value
    }

    fun setAlphaHex(value: String) {
        alphaHex = value
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList) {
        if (holder.itemViewType == 0) {
            GlideImageLoader.loadCircle(
                holder.itemView,
                holder.getView(R.id.ivHead),
                item.partyAvatar
            )
            holder.setTextColor(R.id.tvName, primaryTextColor.toColorInt())
            holder.setTextColor(R.id.tvFamilyName, secondaryTextColor.toColorInt())
            holder.setTextColor(R.id.tvHotValue, secondaryTextColor.toColorInt())
            // Visibility is set in both branches because holders are reused between rows with and
            // without a label.
            if (!item.partyLabel.isNullOrEmpty()) {
                holder.setGone(R.id.ivVoiceLabel, false)
                GlideImageLoader.loadThumbnail(
                    holder.itemView,
                    holder.getView(R.id.ivVoiceLabel),
                    item.partyLabel
                )
            } else {
                holder.setGone(R.id.ivVoiceLabel, true)
            }


            holder.setText(R.id.tvName, item.partyTitle)
            // A null or empty familyName shows fixed filler text in place of the family line.
            if (item.familyName.isNullOrEmpty()) {
                holder.setText(R.id.tvFamilyName, "一起来唠嗑")
            } else {
                holder.setText(R.id.tvFamilyName, "家族：${item.familyName}")
            }

            holder.setText(R.id.tvHotValue, item.partyValue.toString())
            // 麦位
            val marginRightImageListView =
                holder.getView<MarginRightImageListView>(R.id.imgListView)
            marginRightImageListView.setCornerRadius(AutoSizeUtils.dp2px(context, 11.5f).toFloat())
            marginRightImageListView.setItemWidth(AutoSizeUtils.dp2px(context, 23f))
            marginRightImageListView.setMargin(AutoSizeUtils.dp2px(context, 5.5f).toFloat())
            val partyMicUsers = item.micUsers
            partyMicUsers?.let { list ->
                val headImgUrls = mutableListOf<String>()
                list.forEach { it ->
                    headImgUrls.add(it.headImgUrl)
                }
                // More than five mic users limits the strip to four avatars and shows the total
                // count. For example, 7 users show 4 avatars plus "7". Five or fewer users show up
                // to five avatars and hide the count.
                if (partyMicUsers.size > 5) {
                    holder.setGone(R.id.tvHoldMicNumber, false)
                    holder.setText(R.id.tvHoldMicNumber, partyMicUsers.size.toString())
                    // 超出数量显示文字
                    marginRightImageListView.setMaxItem(4)
                } else {
                    marginRightImageListView.setMaxItem(5)
                    holder.setGone(R.id.tvHoldMicNumber, true)
                }

                marginRightImageListView.setData(headImgUrls)

            }
            // A null or empty list hides the strip. When the list is null the let block above is
            // skipped, so this check alone hides it.
            if (item.micUsers.isNullOrEmpty()) {
                holder.setGone(R.id.imgListView, true)
            } else {
                holder.setGone(R.id.imgListView, false)
            }
            val bgColor = holder.getView<RadiusTextView>(R.id.bgView)

            // Gradient colors repeat every four rows by adapter position, so position 5 uses the
            // same pair as position 1.
            val position = holder.bindingAdapterPosition % 4
            val startColor = LiveCoreConstants.getPartyItemColor(position, "startColor")
            val endColor = LiveCoreConstants.getPartyItemColor(position, "endColor")
            // Every "#" is replaced by "#" plus alphaHex. A #RRGGBB color therefore becomes
            // #AARRGGBB; for example, #123456 with alphaHex 80 becomes #80123456.
            val start = startColor.replace("#", "#" + alphaHex)
            val end = endColor.replace("#", "#" + alphaHex)
            bgColor.startColor = start.toColorInt()
            bgColor.endColor = end.toColorInt()

            // setVisible hides the view but keeps its space, so a row without a type label does
            // not collapse its layout.
            if (!item.partyTypeLabel.isNullOrEmpty()) {
                holder.setVisible(R.id.ivVoiceType, true)
                GlideImageLoader.loadThumbnail(
                    holder.itemView,
                    holder.getView(R.id.ivVoiceType),
                    item.partyTypeLabel
                )
            } else {
                holder.setVisible(R.id.ivVoiceType, false)
            }
        } else if (holder.itemViewType == 1) {
            // getViewOrNull returns null if the layout has no bannerView, and the safe calls below
            // then do nothing.
            val bannerView = holder.getViewOrNull<BannerView>(R.id.bannerView)
            bannerView?.hideSpacer()
            bannerView?.setPadding(
                AutoSizeUtils.dp2px(context, 5f),
                0,
                AutoSizeUtils.dp2px(context, 5f),
                AutoSizeUtils.dp2px(context, 4f),

                )
            bannerView?.setData(item.appBannerList)

        }
    }

    class VoiceListTypeDelegate : ItemTypeDelegate<VoicePartyList>() {
        //根据实体 T 区分数据类型，返回viewType
        override fun getItemType(data: List<VoicePartyList>, position: Int): Int {
            // Any non-null appBannerList, even an empty one, makes the entry a banner row.
            return if (data[position].appBannerList != null) {
                1
            } else {
                0
            }
        }
    }

}
