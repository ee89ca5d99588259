/*
 * Loads each banner page's cover image through the owning fragment's loadImageFragment extension
 * into the holder's image view.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.utils.loadImageFragment
import com.zy.gamlib.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter as ImageBannerAdapter
import com.youth.banner.holder.BannerImageHolder as ImageBannerHolder

class BannerAdapter(private val list: ArrayList<BannerBean>,
    private val fragment: MyPlazaFragmentV2
) : ImageBannerAdapter<BannerBean>(list) {

    override fun onBindView(holder: ImageBannerHolder, data: BannerBean?, position: Int, pageSize: Int) {
        // Reads the item from the constructor list by position, not from data; a null cover URL
        // becomes an empty string.
        val coverImageUrl = list[position].coverImageUrl ?: ""
        fragment.loadImageFragment(coverImageUrl, holder.imageView)
    }
}
