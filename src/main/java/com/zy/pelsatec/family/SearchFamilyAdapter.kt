/*
 * Fills one row of item_search_family per Family search result with cover image, name,
 * declaration, member count, avatar decoration and level box. The adapter calls convert for each
 * row shown, and LoadMoreModule adds load-more paging.
 */
package com.zy.pelsatec.family

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.setFamilyAvatar
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrlDefault as appendDefaultViewSize
import com.chad.library.adapter.base.module.LoadMoreModule

open class SearchFamilyAdapter :
    BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_search_family),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Family) {
        with(holder) {
            // The cover URL gets the default size appended, and a null result is passed on as an
            // empty string.
            GlideKtxUtils.loadImage(
                itemView,
                item.coverImage.appendDefaultViewSize() ?: "",
                getView<ImageView>(R.id.avatar)
            )
            getView<AppCompatTextView>(R.id.title).text = item.familyName
            // A null declaration is shown as empty text, so a reused row never keeps the previous
            // family's text.
            getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""
            val tvTag3 = getView<AppCompatTextView>(R.id.tvTag3)
            val avatarDecorate = getView<ShapeableImageView>(R.id.avatarDecorate)
            item.setFamilyAvatar(avatarDecorate)
            // The member count is followed by 人, so 12 members show as "12人".
            tvTag3.text = "${item.memberNum}人"
            val levelBox = getView<View>(R.id.level)
            item.bindFamilyModal(levelBox)
        }
    }
}
