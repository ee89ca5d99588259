/*
 * Loads each banner page's image by taking the cover image URL from the list entry at that page's
 * position and handing it to the image loader, with the fragment as the loader's context and the
 * holder's image view as the target.
 */
package com.zy.pelsatec.family

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zy.gamlib.bean.BannerBean
import com.zy.pelsatec.utils.GlideKtxUtils
import java.util.ArrayList

class MyPlazaFragmentV2BindBannerClosure (
    private val appBannerList:ArrayList<BannerBean>,
    private val fragment: MyPlazaFragmentV2
) :BannerImageAdapter<BannerBean>(appBannerList){

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        val coverFileId = appBannerList[position].coverImageUrl
        // A null cover URL is passed on as an empty string instead of being skipped.
        GlideKtxUtils.loadImage(fragment,coverFileId?:"",holder.imageView)
    }
}
