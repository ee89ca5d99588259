/*
 * Binds HomeTop entries into one of two row layouts, picked per item by HomeTopTypeDelegate. Type
 * 0 rows load a background image and the name. They show the icon either as an SVGA animation or
 * as a static image. Text and icon size are styled from JSON in the item's extra field, with fixed
 * defaults when extra is empty or parses to null. Type 1 rows pass fateData to a FateView along
 * with a lifecycle owner looked up for that view.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.widgets.FateView
import com.zy.gamlib.base.ktx.setVisibleIf as visibleIf
import com.zy.gamlib.base.utils.SvgaUtils
import viewlifecycle.ViewHelper
import com.youth.banner.util.BannerUtils

class HomeTopAdapter() :
    BaseDelegateMultiAdapter<HomeTop,BaseViewHolder>(null) {
    init {
        //根据不同的viewType，加载不同的item布局
        setMultiTypeDelegate(HomeTopTypeDelegate())
        // The type numbers 0 and 1 must match what HomeTopTypeDelegate returns, or a row type
        // would have no layout to inflate.
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_main_top)
            ?.addItemType(1, R.layout.item_main_fate_top)
    }


    override fun convert(holder: BaseViewHolder, item: HomeTop) {
        when(holder.itemViewType){
            0 ->{
                GlideKtxUtils.loadImage(holder.itemView, item.backImg, holder.getView(R.id.ivBackground))
                val svgaImageView = holder.getView<SVGAImageView>(R.id.iconSvga)
                val iconImageView = holder.getView<ImageView>(R.id.ivIcon)
                val ext = item.extra
                // Icon size, text colour and text size come from the extra JSON when it parses;
                // otherwise the default colour and text size are applied.
                var extData: HomeItemBean? = null
                if (ext != null && ext.isNotEmpty()) {
                    extData = GsonUtils.fromJson(item.extra, HomeItemBean::class.java)
                    if (extData != null) {
                        applyIconSize(iconImageView, svgaImageView, extData)
                        if (!extData.mainColor.isNullOrBlank()){
                            holder.setTextColor(R.id.tvMainText, Color.parseColor(extData.mainColor))
                        }else{
                            holder.setTextColor(R.id.tvMainText, Color.parseColor("#402222"))
                        }
                        // A positive mainTextSize is used as the text size in sp, so 16 gives 16f;
                        // null, zero or a negative value falls back to 13f.
                        if (extData.mainTextSize != null && extData.mainTextSize!! > 0){
                            holder.getView<TextView>(R.id.tvMainText).textSize = extData.mainTextSize!!.toFloat()
                        }else{
                            holder.getView<TextView>(R.id.tvMainText).textSize = 13f
                        }
                    }
                }
                // Rows are recycled, so this branch resets the icon visibility, text colour and
                // text size that an earlier item with extra may have changed.
                if (extData == null) {
                    iconImageView.visibleIf(true)
                    svgaImageView.visibleIf(true)
                    holder.setTextColor(R.id.tvMainText, Color.parseColor("#402222"))
                    holder.getView<TextView>(R.id.tvMainText).textSize = 13f
                }
                // Any icon whose string contains "svga", such as a URL ending in .svga, is played
                // as an animation. Clearing the ImageView stops a static image from a recycled row
                // showing beside it, and the else branch stops and clears a leftover animation for
                // the same reason.
                if (item.icon != null && item.icon.toString().contains("svga")) {
                    // Play SVGA animation
                    iconImageView.setImageDrawable(null)
                    SvgaUtils.playSvgaFromUrl(item.icon.toString(), svgaImageView)
                } else {
                    // Show static image
                    svgaImageView.stopAnimation(true)
                    GlideKtxUtils.loadImage(holder.itemView, item.icon, iconImageView)
                }
                holder.setText(R.id.tvMainText,item.name)
            }

            1 ->{
                val fateView = holder.getView<FateView>(R.id.fateView)
                if (item.fateData != null){
                    // When fateData is null the FateView is left untouched.
                    fateView.setData(ViewHelper.getLifecycleOwner(fateView), item.fateData!!)
                }

            }
        }

    }
    fun applyIconSize(icon: ImageView, svga: SVGAImageView, item: HomeItemBean?) {
        if (item != null) {
            // Both sizes must be positive; otherwise both icon views are hidden, so a row with
            // extra but no valid size shows no icon even if item.icon is set.
            if (item.iconWidth > 0 && item.iconHeight > 0) {
                // Show views
                icon.visibleIf(true)
                svga.visibleIf(true)

                // Sizes are in dp and converted to whole pixels; at a density of 3, a 24 dp width
                // becomes 72 px.
                val widthPx = BannerUtils.dp2px(item.iconWidth.toFloat()).toInt()
                val heightPx = BannerUtils.dp2px(item.iconHeight.toFloat()).toInt()

                // Apply to ImageView
                icon.layoutParams?.apply {
                    width = widthPx
                    height = heightPx
                }
                icon.requestLayout()

                // Apply to SVGA
                svga.layoutParams?.apply {
                    width = widthPx
                    height = heightPx
                }
                svga.requestLayout()

            } else {
                // Hide if data invalid
                icon.visibleIf(false)
                svga.visibleIf(false)
            }
        }
    }

}
