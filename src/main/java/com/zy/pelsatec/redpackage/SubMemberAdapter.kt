/*
 * BaseQuickAdapter that shows each FamilyMemberListItem as a single image in the rl_item_sub_image
 * layout. Mystery members get a fixed placeholder drawable and all others their head image URL,
 * and both are loaded through GlideKtxUtils.
 */
package com.zy.pelsatec.redpackage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.R
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.utils.GlideKtxUtils

class SubMemberAdapter() : BaseQuickAdapter<FamilyMemberListItem, BaseViewHolder>(R.layout.rl_item_sub_image) {

    init {
        // Registers the image as a child-click view so taps on it reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.rlImgView)
    }

    override fun convert(helper: BaseViewHolder, item: FamilyMemberListItem) {
        val imgView = helper.getView<ShapeableImageView>(R.id.rlImgView)
        // Mystery members never show their own head image.
        if (item.isMystery) {
            GlideKtxUtils.loadImage(
                    imgView,
                    R.drawable.zentetec_ic_mystery,
                    imgView
            )
        } else {
            GlideKtxUtils.loadImage(
                    imgView,
                    item.userBase.headImgUrl,
                    imgView
            )
        }

    }
}
