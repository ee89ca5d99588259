/*
 * Extension helpers for family screens. One builds a clickable image banner from the Families'
 * appBannerList and attaches it as a header of a list adapter. The other two convert between
 * MyFamilyWrap and FamilyWrap by copying the fields they share.
 */
package com.zy.pelsatec.family

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.general.business.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.bean.BannerBean
import com.zy.gamlib.web.WebActivity

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

fun Families.addHeaderBanner(
        adapter: BaseQuickAdapter<*, *>,
        layoutInflater: LayoutInflater,
        recyclerView: RecyclerView,
        topPadding: Int = 0
) {
    // attachToRoot is false because the adapter, not the RecyclerView, takes ownership of the
    // header view.
    val binding = RecyclerviewPlazaItemBannerBinding.inflate(layoutInflater, recyclerView, false)
    // Only the top padding is set; the other sides are reset to zero.
    binding.root.setPadding(0, topPadding, 0, 0)
    binding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(appBannerList) {
        override fun onBindView(holder: BannerImageHolder, data: BannerBean?, position: Int, size: Int) {
            // The image URL is read from appBannerList by position.
            GlideImageLoader.loadNoTransform(holder.itemView, holder.imageView, appBannerList[position].coverImageUrl)
        }
    })
    // A click opens the banner's redirectUrl with its title on top of the current top activity.
    // Data of any other type is ignored.
    binding.banner.setOnBannerListener { data, _ ->
        if (data is BannerBean) {
            data.run {
                WebActivity.startWithUrlAndTitle(ActivityUtils.getTopActivity(), redirectUrl, title)
            }
        }
    }
    binding.banner.setIndicator(CircleIndicator(recyclerView.context))
    // The header is added only after the adapter, click listener and indicator are configured.
    adapter.addHeaderView(binding.root)
}

/**
 * FamilyWrap's sixth argument is always passed as null.
 */
fun MyFamilyWrap.toFamilyWrap(): FamilyWrap = FamilyWrap(
    myFamily, mine, familyAuditRecords, memberForm, familyBox, null
)

/**
 * The sixth FamilyWrap value is dropped, so a round trip through both converters resets it to
 * null.
 */
fun FamilyWrap.toMyFamilyWrap(): MyFamilyWrap = MyFamilyWrap(
    family, mine, familyAuditRecords, memberForm, familyBox
)
