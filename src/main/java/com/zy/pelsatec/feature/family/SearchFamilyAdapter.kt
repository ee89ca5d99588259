/*
 * Binds Family search results to rows. Each row shows the cover image, name, declaration, member
 * count, avatar frame and level badge. Drawing of the frame and level is delegated to the Family
 * item itself.
 */
package com.zy.pelsatec.feature.family

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * List adapter for family search results; implementing LoadMoreModule lets the paging module
 * attach itself through addLoadMoreModule.
 */
class SearchFamilyAdapter() :
    BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_search_family), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Family) {
        // A null resized cover URL is passed to the loader as an empty string.
        GlideKtxUtils.loadImage(
            holder.itemView,
            item.coverImage.resizeUrlDefault() ?: "",
            holder.getView(R.id.avatar)
        )

        holder.getView<AppCompatTextView>(R.id.title).text =
            item.familyName
        // A null declaration is written as empty text, so a recycled row never keeps an earlier
        // family's declaration.
        holder.getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""
        val tvTag3 = holder.getView<AppCompatTextView>(R.id.tvTag3)

        val avatarDecorate =
            holder.getView<ShapeableImageView>(R.id.avatarDecorate)


        item.loadAvatarFrame(avatarDecorate)

        // Example: memberNum 12 is shown as "12人".
        tvTag3.text = "${item.memberNum}人"
        item.bindLevelModal(holder.getView(R.id.level))
    }

    /**
     * Returns the default module unchanged.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }
}
