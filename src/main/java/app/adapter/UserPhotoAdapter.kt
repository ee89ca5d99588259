/*
 * Shows a list of image URL strings, one per row, loading each into the row's ivPhone ImageView
 * through GlideKtxUtils as rows are bound.
 */
package app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * Profile photo adapter.
 */
class UserPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_info_photo) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideKtxUtils.loadImage(holder.itemView, item, holder.getView<ImageView>(R.id.ivPhone))
    }
}
