/*
 * Binds each banner slide by loading its entry's cover image into the slide's image view through
 * the fragment.
 */
package com.zy.pelsatec.family

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zy.gamlib.bean.BannerBean
import com.zy.pelsatec.utils.GlideKtxUtils

class UniversalPlazaFragmentBindBannerClosure(
    val appBannerList: ArrayList<BannerBean>,
    val fragment: UniversalPlazaFragment
) :
    BannerImageAdapter<BannerBean>(appBannerList){
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // The URL comes from appBannerList by position, not from the data argument, so position
        // must index that list.
        val imageUrl = appBannerList[position].coverImageUrl
        GlideKtxUtils.loadImage(fragment, imageUrl, holder.imageView)
    }

}
