/*
 * Feeds badge items to a banner; each page loads either the webp effect or the icon URL passed
 * through resizeUrl160, and disabled badges are dimmed.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrl160
import banner.BaseBannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(tabs: List<BadgeListItem>) : BaseBannerAdapter<BadgeListItem, BannerImageAdapter.BannerImageHolder>(tabs) {


    override fun onBindView(holder: BannerImageHolder, data: BadgeListItem?, position: Int, pageSize: Int) {
        // A null item returns early, leaving the page as it was last bound.
        val item = data ?: return

        // Example: status 1 with "x.webp" uses the effect, while "x.WEBP", "x.webp?v=2" or any
        // status other than 1 uses the icon.
        val displayUrl = if (item.status == 1 && item.effectUrl.orEmpty().endsWith(".webp")) {
            item.effectUrl
        } else {
            item.iconUrl.resizeUrl160()
        }

        GlideKtxUtils.loadIcon(holder.imageView, displayUrl, holder.imageView)
        // Alpha is set in both branches because holders are reused across pages.
        if (item.status == 1) {
            holder.imageView.alpha = 1f
        } else {
            holder.imageView.alpha = 0.38f
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = BannerUtils.getView(parent, R.layout.item_medal_wall_banner_image)
        return BannerImageHolder(imageView)
    }

    class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)!!
    }
}
