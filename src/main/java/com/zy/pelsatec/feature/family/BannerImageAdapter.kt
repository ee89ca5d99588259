/*
 * Binds each banner slot by loading the cover image URL of an entry in the given list into the
 * holder's image view, using the fragment through loadImageFragment.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.utils.loadImageFragment
import com.zy.gamlib.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter as ImageBannerAdapter
import com.youth.banner.holder.BannerImageHolder as ViewHolder

class BannerImageAdapter(val list: ArrayList<BannerBean>, val fragment: UniversalPlazaFragment) :
    ImageBannerAdapter<BannerBean>(list) {
    override fun onBindView(holder: ViewHolder, data: BannerBean, position: Int, size: Int) {
        // Uses the constructor list at this position rather than the data argument that is passed
        // in.
        val element = list[position]
        loadImageFragment(fragment, element.coverImageUrl, holder.imageView)
    }

}
