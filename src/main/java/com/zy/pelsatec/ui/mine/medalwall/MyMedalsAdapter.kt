/*
 * Shows a user's badges as a list grouped under year and month headers, with load-more support
 * from LoadMoreModule. Each MyMedalsListItem carries its own itemType, and getItemType returns it
 * so that the adapter picks the provider whose itemViewType matches: 1 for year header, 2 for
 * month header, 3 for badge. Each provider fills its views only when the item is of the matching
 * subtype and otherwise leaves the reused view as it was.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.widget.ImageView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.dynamic.R as DynamicR
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.MyMedalsListItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrl20
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.zy.gamlib.base.utils.CommonUtils

/**
 * 我的勋章/我的徽章 列表适配器
 * 支持年度头部、月度头部和勋章项三种类型
 */
class MyMedalsAdapter : BaseProviderMultiAdapter<MyMedalsListItem>(), LoadMoreModule {

    /**
     * Providers are looked up by their itemViewType, so registration order does not matter.
     */
    init {
        addItemProvider(YearHeaderProvider())
        addItemProvider(MonthHeaderProvider())
        addItemProvider(MedalProvider())
    }

    /**
     * The subtypes of MyMedalsListItem must report 1, 2 or 3 to match the providers below.
     */
    override fun getItemType(data: List<MyMedalsListItem>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 年度头部 Provider
     */
    class YearHeaderProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int = 1

        override val layoutId: Int = R.layout.item_my_medals_year_header

        override fun convert(holder: BaseViewHolder, item: MyMedalsListItem) {
            // Any other subtype bound here is ignored, keeping whatever title the reused view last
            // showed.
            when (item) {
                is MyMedalsListItem.YearHeader -> {
                    holder.setText(R.id.tv_year_title, item.title)
                }

                else -> {}
            }
        }
    }

    /**
     * 月度头部 Provider
     */
    class MonthHeaderProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int = 2

        override val layoutId: Int = R.layout.item_my_medals_month_header

        override fun convert(holder: BaseViewHolder, item: MyMedalsListItem) {
            // As in the year header, a mismatched subtype leaves the old title in place.
            when (item) {
                is MyMedalsListItem.MonthHeader -> {
                    holder.setText(R.id.tv_month_title, item.title)
                }

                else -> {}
            }
        }
    }

    /**
     * 勋章项 Provider
     */
    class MedalProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int = 3

        override val layoutId: Int = R.layout.item_my_medals_medal

        override fun convert(holder: BaseViewHolder, item: MyMedalsListItem) {
            if (item is MyMedalsListItem.MedalItemData) {

                val data = item
                val record = data.record
                val badgeImageView = holder.getView<ImageView>(R.id.iv_badge)
                val ivTag = holder.getView<ImageView>(R.id.ivTag)

                // Example: effectUrl "x.webp" loads the resized effect; null, blank, "x.png" or
                // "x.WEBP" load the resized icon.
                val effectiveUrl = if (!record.effectUrl.isNullOrBlank() && record.effectUrl.orEmpty().endsWith(".webp")) {
                    record.effectUrl.resizeUrlDefault()
                } else {
                    record.icon.resizeUrlDefault()
                }

                GlideKtxUtils.loadBadgeIcon(
                    badgeImageView,
                    effectiveUrl,
                    badgeImageView,
                    DynamicR.drawable.medalwall_detail_tab_star_cluster
                )

                // The small tag image uses iconUrl, a different field from the icon used for the
                // main badge, resized with resizeUrl20.
                GlideKtxUtils.loadIconView(holder.itemView, data.record.iconUrl.resizeUrl20(), ivTag)

                // 截断勋章名字
                val maxLength = 4
                val suffix = "..."
                val originalName = record.badgeName
                // The name is cut with limit 4 and suffix "..." by CommonUtils.truncate, then the
                // level name is appended with no separator.
                val truncatedName = CommonUtils.truncate(originalName, maxLength, suffix)
                holder.setText(R.id.tv_badge_name, "$truncatedName${record.levelName}")
                holder.setText(R.id.tv_badge_date, record.obtainDate)

                // The wearing label is hidden on every badge in this list.
                holder.setVisible(R.id.tv_badge_wearing, false)

            }
        }

    }
}
