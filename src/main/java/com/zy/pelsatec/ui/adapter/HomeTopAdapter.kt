/*
 * Renders the home top entries in two layouts chosen by VideoMatchDelegate: type 0 is an icon tile
 * and type 1 hosts a FateView. For a tile, the optional extra JSON sets icon size, text colour and
 * text size, and defaults apply otherwise. The icon plays as an SVGA animation when its url ends
 * in "svga" and loads as a static image otherwise. The unused view is cleared in either case, so a
 * recycled holder does not show stale content.
 */
package com.zy.pelsatec.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.loadImage2
import com.zy.pelsatec.widgets.FateView
import com.zy.gamlib.base.ktx.setVisibleOrGone
import com.zy.gamlib.base.utils.SvgaUtils
import com.zy.gamlib.base.view.lifecycleOwnerOf
import dimension.dpToPxFloat

class HomeTopAdapter : BaseDelegateMultiAdapter<HomeTop, BaseViewHolder>()  {
    init {
        // The delegate is set before the layouts are registered, and the types 0 and 1 registered
        // here must match the values VideoMatchDelegate returns.
        setMultiTypeDelegate(VideoMatchDelegate())
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_main_top)
            ?.addItemType(1, R.layout.item_main_fate_top)
    }

    override fun convert(holder: BaseViewHolder, item: HomeTop) {
        when (holder.itemViewType) {
            0 -> {
                val rootView = holder.itemView
                rootView.loadImage2(item.backImg, holder.getView(R.id.ivBackground))
                val svgaImageView: SVGAImageView = holder.getView(R.id.iconSvga)
                val imageView: ImageView = holder.getView(R.id.ivIcon)
                val extra = item.extra
                // Icon size, text colour and text size come from extra when it parses to a
                // HomeItemBean; otherwise the default colour and text size are applied.
                var homeItemBean: HomeItemBean? = null
                if (!extra.isNullOrEmpty()) {
                    homeItemBean = GsonUtils.fromJson(
                        item.extra,
                        HomeItemBean::class.java
                    )
                    if (homeItemBean != null) {
                        applyIconSize(imageView, svgaImageView, homeItemBean)
                        if (homeItemBean.mainColor != null && !homeItemBean.mainColor.isBlank()) {
                            holder.setTextColor(
                                R.id.tvMainText,
                                Color.parseColor(homeItemBean.mainColor)
                            )
                        } else {
                            holder.setTextColor(R.id.tvMainText, Color.parseColor("#402222"))
                        }
                        // A missing or non-positive size falls back to 13; the textSize property
                        // is in sp.
                        if (homeItemBean.mainTextSize != null && homeItemBean.mainTextSize > 0) {
                            holder.getView<TextView>(R.id.tvMainText).textSize =
                                homeItemBean.mainTextSize
                        } else {
                            holder.getView<TextView>(R.id.tvMainText).textSize = 13f
                        }
                    }
                }
                // This covers both an empty extra and one that did not parse: both icon views are
                // shown and the default text style is applied.
                if (homeItemBean == null) {
                    imageView.setVisibleOrGone(true)
                    svgaImageView.setVisibleOrGone(true)
                    holder.setTextColor(R.id.tvMainText, Color.parseColor("#402222"))
                    holder.getView<TextView>(R.id.tvMainText).textSize = 13f
                }
                // An icon such as ".../star.svga" takes the animation path; any other url loads as
                // a static image.
                if (item.icon != null && item.icon.toString().endsWith("svga")) {
                    // The static image is cleared so that a recycled tile does not show its old
                    // icon alongside the animation.
                    imageView.setImageDrawable(null)
                    SvgaUtils.playSvgaFromUrl(item.icon.toString(), svgaImageView)
                } else {
                    // Passing true clears the last SVGA frame as well as stopping playback.
                    svgaImageView.stopAnimation(true)
                    rootView.loadImage2(item.icon, imageView)
                }
                holder.setText(R.id.tvMainText, item.name)
            }
            1 -> {
                val rootView = holder.getView<FateView>(R.id.fateView)
                // Without fateData the FateView keeps whatever a recycled holder last showed.
                if (item.fateData != null) {
                    rootView.setData(rootView.lifecycleOwnerOf(), item.fateData)
                }
            }
        }
    }
    /**
     * When iconWidth and iconHeight are both positive, each is converted from dp to px for both
     * views; at a density of 2, 24 dp becomes 48 px. Otherwise both icon views are hidden. Sizes
     * are applied only to views that already have layout params, and requestLayout makes them take
     * effect.
     */
    private fun applyIconSize(imageView: ImageView, imageView1: SVGAImageView, homeItemBean: HomeItemBean?) {
        if (homeItemBean == null) return
        if (homeItemBean.iconWidth > 0 && homeItemBean.iconHeight > 0) {
            imageView.setVisibleOrGone(true)
            imageView1.setVisibleOrGone(true)
            val width = homeItemBean.iconWidth.dpToPxFloat().toInt()
            val height = homeItemBean.iconHeight.dpToPxFloat().toInt()

            imageView.layoutParams?.apply {
                this.width = width
                this.height = height
            }
            imageView.requestLayout()
            imageView1.layoutParams?.apply {
                this.width = width
                this.height = height
            }
            imageView1.requestLayout()
        } else {
            imageView.setVisibleOrGone(false)
            imageView1.setVisibleOrGone(false)
        }
    }
}
