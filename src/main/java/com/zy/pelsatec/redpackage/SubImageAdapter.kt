/*
 * Shows one avatar per family member in a small image list, and reports taps on the image through
 * the child-click listener. A mystery member gets the built-in mystery drawable, and any other
 * member gets their head image URL.
 */
package com.zy.pelsatec.redpackage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.feature.chat.R
import com.tencent.qcloud.tim.uikit.R as UikitR
import com.zy.pelsatec.utils.GlideKtxUtils

class SubImageAdapter : BaseQuickAdapter<FamilyMemberListItem, BaseViewHolder>(R.layout.rl_item_sub_image) {

    init {
        addChildClickViewIds(R.id.rlImgView)
    }

    override fun convert(helper: BaseViewHolder, subItem: FamilyMemberListItem) {
        val imageView = helper.getView<ShapeableImageView>(R.id.rlImgView)

        if (subItem.isMystery) {
            // The image view is passed both as the Glide lifecycle owner and as the target.
            GlideKtxUtils.loadImageResource(imageView, UikitR.drawable.zentetec_ic_mystery, imageView)
        } else {
            GlideKtxUtils.loadImageView(imageView, subItem.userBase.headImgUrl, imageView)
        }
    }
}
