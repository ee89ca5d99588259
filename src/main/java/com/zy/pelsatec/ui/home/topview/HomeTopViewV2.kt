/*
 * Shows up to four home-page entry tiles from a list of HomeTop records, inside a frame whose
 * height is fixed at 200dp. The init block inflates the layout, caches each slot's views and tags
 * them with a name ending in the slot number 1–4. setData stores the list and calls
 * updateVisibility. updateVisibility shows as many slots as there are items, parses each item's
 * extra JSON into a HomeItemBean and hands both to bindItem. bindItem finds the slot's views again
 * by tag, applies sizes, fonts, colours, text and images, and attaches the click handler.
 */
package com.zy.pelsatec.ui.home.topview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.GsonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.SvgaUtils
import log.Logger2
import com.youth.banner.util.BannerUtils

class HomeTopViewV2 @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), HomeTopView {
    private val logTag = "HomeTopView"
    /**
     * Replaced by setData and read by updateVisibility. It starts empty, so calling
     * updateVisibility before any successful setData falls into the size-else branch and hides the
     * whole view.
     */
    private var topList = arrayListOf<HomeTop>()

    /**
     * inflate with attachToRoot true returns the root it was given, so this holds this view
     * itself. bindItem's tag searches therefore cover the whole inflated layout.
     */
    private var rootView: View? = null
    private var imageBackground1: AppCompatImageView? = null
    private var imageBackground2: AppCompatImageView? = null
    private var imageBackground3: AppCompatImageView? = null
    private var imageBackground4: AppCompatImageView? = null

    private var mainTextView1: TextView? = null
    private var mainTextView2: TextView? = null
    private var mainTextView3: TextView? = null
    private var mainTextView4: TextView? = null

    private var subTextView1: TextView? = null
    private var subTextView2: TextView? = null
    private var subTextView3: TextView? = null
    private var subTextView4: TextView? = null

    private var iconImage1: AppCompatImageView? = null
    private var iconImage2: AppCompatImageView? = null
    private var iconImage3: AppCompatImageView? = null
    private var iconImage4: AppCompatImageView? = null

    private var svgaImage1: SVGAImageView? = null
    private var svgaImage2: SVGAImageView? = null
    private var svgaImage3: SVGAImageView? = null
    private var svgaImage4: SVGAImageView? = null

    /**
     * Only slot 1 has a tag image. updateVisibility toggles it from the video-match check.
     */
    private var tagImage1: AppCompatImageView? = null


    init {
        // 动态 inflate 布局
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.item_home_top_v2, this, true)
        this.rootView = inflatedView

        // imageBackground1 ~ imageBackground4
        imageBackground1 = findViewById(R.id.imageBackground1)
        // These tag strings must match exactly the names bindItem builds as prefix plus index+1.
        // If either side is renamed, the lookup returns null and bindItem silently skips that
        // view.
        imageBackground1?.tag = "imageBackground1"
        imageBackground2 = findViewById(R.id.imageBackground2)
        imageBackground2?.tag = "imageBackground2"
        imageBackground3 = findViewById(R.id.imageBackground3)
        imageBackground3?.tag = "imageBackground3"
        imageBackground4 = findViewById(R.id.imageBackground4)
        imageBackground4?.tag = "imageBackground4"

        // mainTextView1 ~ mainTextView4
        mainTextView1 = findViewById(R.id.mainTextView1)
        mainTextView1?.tag = "mainTextView1"
        mainTextView2 = findViewById(R.id.mainTextView2)
        mainTextView2?.tag = "mainTextView2"
        mainTextView3 = findViewById(R.id.mainTextView3)
        mainTextView3?.tag = "mainTextView3"
        mainTextView4 = findViewById(R.id.mainTextView4)
        mainTextView4?.tag = "mainTextView4"

        // subTextView1 ~ subTextView4
        subTextView1 = findViewById(R.id.subTextView1)
        subTextView1?.tag = "subTextView1"
        subTextView2 = findViewById(R.id.subTextView2)
        subTextView2?.tag = "subTextView2"
        subTextView3 = findViewById(R.id.subTextView3)
        subTextView3?.tag = "subTextView3"
        subTextView4 = findViewById(R.id.subTextView4)
        subTextView4?.tag = "subTextView4"

        // iconImage1 ~ iconImage4
        iconImage1 = findViewById(R.id.iconImage1)
        iconImage1?.tag = "iconImage1"
        iconImage2 = findViewById(R.id.iconImage2)
        iconImage2?.tag = "iconImage2"
        iconImage3 = findViewById(R.id.iconImage3)
        iconImage3?.tag = "iconImage3"
        iconImage4 = findViewById(R.id.iconImage4)
        iconImage4?.tag = "iconImage4"


        // Same naming rule: bindItem looks these up as "svgaImage" plus the slot number.
        svgaImage1 = findViewById(R.id.svgaImage1)
        svgaImage1?.tag = "svgaImage1"
        svgaImage2 = findViewById(R.id.svgaImage2)
        svgaImage2?.tag = "svgaImage2"
        svgaImage3 = findViewById(R.id.svgaImage3)
        svgaImage3?.tag = "svgaImage3"
        svgaImage4 = findViewById(R.id.svgaImage4)
        svgaImage4?.tag = "svgaImage4"

        // ivTag1
        tagImage1 = findViewById(R.id.ivTag1)
        tagImage1?.tag = "ivTag1"
    }

    /**
     * The conversion result is truncated toward zero by toInt, so fractional pixels are dropped
     * rather than rounded.
     */
    fun dpToPx(dp: Float): Int {
        return BannerUtils.dp2px(dp).toInt()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Logs the measured height on each layout pass. Because of onMeasure this is always the
        // 200dp value in pixels.
        Logger2.info(logTag, "height=${this.measuredHeight}")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to 200dp whatever the parent's height spec or the children's needs. The
        // width comes from super.onMeasure. Children are still measured against the original spec,
        // so content taller than 200dp extends past the view's bounds.
        val defaultHeight = BannerUtils.dp2px(200f).toInt()
        setMeasuredDimension(measuredWidth, defaultHeight)
    }

    override fun setData(list: ArrayList<HomeTop>?) {
        // A null or empty list returns early, keeping the previous list and leaving the views
        // untouched.
        if (list.isNullOrEmpty()) return
        // Stores the caller's list reference, not a copy, so later changes the caller makes to
        // that list are seen by any following updateVisibility call.
        topList = list
        updateVisibility()
    }

    /**
     * Visibility set here is only a baseline. bindItem runs afterwards for each item and can hide
     * or show that item's views again based on its sizes.
     */
    fun updateVisibility() { // 按入口数量显示对应控件
        // Slot n is shown when n is at most the list size. For example, size 2 shows slots 1–2 and
        // hides slots 3–4. The frame's own visibility is not changed in these branches.
        when(topList.size){
            1-> {
                imageBackground1?.let { it.setVisibleIf(true) }
                imageBackground2?.let { it.setVisibleIf(false) }
                imageBackground3?.let { it.setVisibleIf(false) }
                imageBackground4?.let { it.setVisibleIf(false) }

                mainTextView1?.let { it.setVisibleIf(true) }
                mainTextView2?.let { it.setVisibleIf(false) }
                mainTextView3?.let { it.setVisibleIf(false) }
                mainTextView4?.let { it.setVisibleIf(false) }

                subTextView1?.let { it.setVisibleIf(true) }
                subTextView2?.let { it.setVisibleIf(false) }
                subTextView3?.let { it.setVisibleIf(false) }
                subTextView4?.let { it.setVisibleIf(false) }

                iconImage1?.let { it.setVisibleIf(true) }
                iconImage2?.let { it.setVisibleIf(false) }
                iconImage3?.let { it.setVisibleIf(false) }
                iconImage4?.let { it.setVisibleIf(false) }

                svgaImage1?.let { it.setVisibleIf(true) }
                svgaImage2?.let { it.setVisibleIf(false) }
                svgaImage3?.let { it.setVisibleIf(false) }
                svgaImage4?.let { it.setVisibleIf(false) }

            }
            2-> {
                imageBackground1?.let { it.setVisibleIf(true) }
                imageBackground2?.let { it.setVisibleIf(true) }
                imageBackground3?.let { it.setVisibleIf(false) }
                imageBackground4?.let { it.setVisibleIf(false) }

                mainTextView1?.let { it.setVisibleIf(true) }
                mainTextView2?.let { it.setVisibleIf(true) }
                mainTextView3?.let { it.setVisibleIf(false) }
                mainTextView4?.let { it.setVisibleIf(false) }

                subTextView1?.let { it.setVisibleIf(true) }
                subTextView2?.let { it.setVisibleIf(true) }
                subTextView3?.let { it.setVisibleIf(false) }
                subTextView4?.let { it.setVisibleIf(false) }

                iconImage1?.let { it.setVisibleIf(true) }
                iconImage2?.let { it.setVisibleIf(true) }
                iconImage3?.let { it.setVisibleIf(false) }
                iconImage4?.let { it.setVisibleIf(false) }
                svgaImage1?.let { it.setVisibleIf(true) }
                svgaImage2?.let { it.setVisibleIf(true) }
                svgaImage3?.let { it.setVisibleIf(false) }
                svgaImage4?.let { it.setVisibleIf(false) }
            }
            3->{
                imageBackground1?.let { it.setVisibleIf(true) }
                imageBackground2?.let { it.setVisibleIf(true) }
                imageBackground3?.let { it.setVisibleIf(true) }
                imageBackground4?.let { it.setVisibleIf(false) }

                mainTextView1?.let { it.setVisibleIf(true) }
                mainTextView2?.let { it.setVisibleIf(true) }
                mainTextView3?.let { it.setVisibleIf(true) }
                mainTextView4?.let { it.setVisibleIf(false) }

                subTextView1?.let { it.setVisibleIf(true) }
                subTextView2?.let { it.setVisibleIf(true) }
                subTextView3?.let { it.setVisibleIf(true) }
                subTextView4?.let { it.setVisibleIf(false) }

                iconImage1?.let { it.setVisibleIf(true) }
                iconImage2?.let { it.setVisibleIf(true) }
                iconImage3?.let { it.setVisibleIf(true) }
                iconImage4?.let { it.setVisibleIf(false) }
                svgaImage1?.let { it.setVisibleIf(true) }
                svgaImage2?.let { it.setVisibleIf(true) }
                svgaImage3?.let { it.setVisibleIf(true) }
                svgaImage4?.let { it.setVisibleIf(false) }
            }
            4->{
                imageBackground1?.let { it.setVisibleIf(true) }
                imageBackground2?.let { it.setVisibleIf(true) }
                imageBackground3?.let { it.setVisibleIf(true) }
                imageBackground4?.let { it.setVisibleIf(true) }

                mainTextView1?.let { it.setVisibleIf(true) }
                mainTextView2?.let { it.setVisibleIf(true) }
                mainTextView3?.let { it.setVisibleIf(true) }
                mainTextView4?.let { it.setVisibleIf(true) }

                subTextView1?.let { it.setVisibleIf(true) }
                subTextView2?.let { it.setVisibleIf(true) }
                subTextView3?.let { it.setVisibleIf(true) }
                subTextView4?.let { it.setVisibleIf(true) }

                iconImage1?.let { it.setVisibleIf(true) }
                iconImage2?.let { it.setVisibleIf(true) }
                iconImage3?.let { it.setVisibleIf(true) }
                iconImage4?.let { it.setVisibleIf(true) }

                svgaImage1?.let { it.setVisibleIf(true) }
                svgaImage2?.let { it.setVisibleIf(true) }
                svgaImage3?.let { it.setVisibleIf(true) }
                svgaImage4?.let { it.setVisibleIf(true) }
            }
            else -> {
                // Reached for size 0, which only happens before the first setData, and for more
                // than four items. In both cases the whole frame is hidden, but the loop below
                // still binds every item.
                setVisibility(GONE)
            }
        }

        // Becomes true if any item passes the video-match check. The result only affects slot 1's
        // tag image and subtitle.
        var setVideoMatch = false
        topList.forEachIndexed { index, top ->
            // 解析 item 中 extra 字段
            var homeItemBean: HomeItemBean? = null
            if (!top.extra.isNullOrEmpty()) {
                // When extra is null or empty, the bean stays null. bindItem then skips all
                // sizing, styling and text, and only loads images and attaches the click handler.
                homeItemBean = GsonUtils.fromJson(top.extra, HomeItemBean::class.java)
            }

            if (top.key == "video_match" && (top.fateData?.videoCouponNum ?: 0 > 0)){
                setVideoMatch = true
            }

            // index is 0-based. bindItem adds 1 to reach the slot's tag suffix, so item 0 binds to
            // views tagged "…1".
            bindItem(index, top, homeItemBean)
        }
        // isMan is read from the UserInfo singleton on every update. Alpha 0 hides the first
        // subtitle while keeping its space in the layout, unlike GONE.
        if (setVideoMatch && UserInfo.getInstance().isMan) {
            tagImage1?.let { it.setVisibleIf(true) }
            subTextView1?.alpha = 0f
        } else {
            tagImage1?.let { it.setVisibleIf(false) }
            subTextView1?.alpha = 1f
        }
    }

    /**
     * Binds one list item to the slot at index+1. With a null bean only the background image, the
     * icon and the click handler are applied. Earlier text or size settings on those views are
     * left as they were.
     */
    fun bindItem(index: Int,top: HomeTop, homeItemBean: HomeItemBean?) {
        // 根据 tag 查找对应的控件
        val imageBackgroundView = rootView?.findViewWithTag<AppCompatImageView>("imageBackground${index+1}")
        val iconImageView = rootView?.findViewWithTag<AppCompatImageView>("iconImage${index+1}")
        val svgaImageView  =  rootView?.findViewWithTag<SVGAImageView>("svgaImage${index+1}")
        val mainTextView = rootView?.findViewWithTag<TextView>("mainTextView${index+1}")
        val subTextView = rootView?.findViewWithTag<TextView>("subTextView${index+1}")

         homeItemBean?.let { item ->
            if(item.width > 0 && item.height > 0) {
                imageBackgroundView?.let { it.setVisibleIf(true) }
                iconImageView?.let { it.setVisibleIf(true) }
                svgaImageView?.let { it.setVisibleIf(true) }
                mainTextView?.let { it.setVisibleIf(true) }
                subTextView?.let { it.setVisibleIf(true) }
                // 设置背景高度
                val width = dpToPx(item.width.toFloat())
                val height = dpToPx(item.height.toFloat())
                // layoutParams is changed in place, which does not trigger a new layout by itself.
                // That is why requestLayout follows.
                imageBackgroundView?.layoutParams?.height = height
                imageBackgroundView?.requestLayout()
            } else {
                // Hides the entire slot even though updateVisibility showed it, because this call
                // comes later.
                imageBackgroundView?.let { it.setVisibleIf(false) }
                iconImageView?.let { it.setVisibleIf(false) }
                svgaImageView?.let { it.setVisibleIf(false) }
                mainTextView?.let { it.setVisibleIf(false) }
                subTextView?.let { it.setVisibleIf(false) }
            }

            // 设置ICON宽高
            if(item.iconWidth > 0 && item.iconHeight > 0) {
                iconImageView?.let { it.setVisibleIf(true) }
                svgaImageView?.let { it.setVisibleIf(true) }

                val width = dpToPx(item.iconWidth.toFloat())
                val height = dpToPx(item.iconHeight.toFloat())
                iconImageView?.layoutParams?.width = width
                iconImageView?.layoutParams?.height = height
                iconImageView?.requestLayout()

                svgaImageView?.layoutParams?.width = width
                svgaImageView?.layoutParams?.height = height
                svgaImageView?.requestLayout()
            } else {
                iconImageView?.let { it.setVisibleIf(false) }
                svgaImageView?.let { it.setVisibleIf(false) }
            }
            // 设置主标题字体大小
            val mainTextSize = item.mainTextSize
            // The textSize setter uses sp units. A null or non-positive size falls back to 16sp,
            // so the value from a previous bind is not kept.
            if (mainTextSize != null && mainTextSize > 0f) {
                mainTextView?.textSize = mainTextSize
            } else {
                mainTextView?.textSize = 16f
            }
            // 设置主标题颜色
            if (!item.mainColor.isNullOrBlank()) {
                // mainColor must be in a format Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB. Any other non-blank string makes it throw IllegalArgumentException.
                mainTextView?.setTextColor(Color.parseColor(item.mainColor))
            } else {
                mainTextView?.setTextColor(Color.WHITE)
            }
            // 设置主标题内容
            if (!top.name.isNullOrBlank()) {
                // The else branch clears the text so that a name from an earlier bind of this slot
                // does not remain.
                mainTextView?.text = top.name
            } else {
                mainTextView?.text = ""
            }

            // 设置副标题字体大小
            val subTextSize = item.subTextSize
            if (subTextSize != null && subTextSize > 0f) {
                subTextView?.textSize = subTextSize
            } else {
                // Subtitle falls back to 10sp when the size is missing or not positive.
                subTextView?.textSize = 10f
            }
            // 设置副标题字体颜色
            if (!item.subColor.isNullOrBlank()) {
                // Same parseColor requirement as the main colour. A blank or null value falls back
                // to white.
                subTextView?.setTextColor(Color.parseColor(item.subColor))
            } else {
                subTextView?.setTextColor(Color.WHITE)
            }
            // 设置副标题内容
            if (top.key == "video_match" && top.fateData?.video ==true) {
                // An active video match takes priority over dsp, so the subtitle shows the
                // matching text even when dsp is set.
                subTextView?.text =  "匹配中..."
            } else if (!top.dsp.isNullOrBlank()) {
                subTextView?.text = top.dsp
            } else {
                subTextView?.text = ""
            }


            // 上传运营点
            item.showEventName?.let {
                // Reported on every bind. Each non-empty setData call therefore reports the event
                // again for every item that has a showEventName.
                PointReporter.reportEventAlt(it)
            }
        }

        top.backImg?.let {
            // Loaded whether or not a bean was parsed, and even into a slot that the size checks
            // hid.
            GlideImageLoader.loadNoTransform(context, imageBackgroundView,it )
        }

        top.icon?.let {
            if (it.toString().contains("svga")) {
                SvgaUtils.playSvgaFromUrl(it.toString(), svgaImageView)
            } else {
               GlideImageLoader.loadNoTransform(context,iconImageView,it)
            }
        }

        // 绑定功能入口点击事件
        imageBackgroundView?.let {
            // Only the background view is clickable. The handler is set again on every bind and
            // captures the current top and bean, so clicks use the latest data.
            it.onClick(top, homeItemBean)
        }
    }

    /**
     * Declared inside the class so that this@HomeTopViewV2 refers to the enclosing view. A new
     * HomeTopViewV2OnClick1 is built on each click and given the clicked view.
     */
    fun View.onClick(top: HomeTop, homeItemBean: HomeItemBean?) {
        setClickListener {
            HomeTopViewV2OnClick1(top, this@HomeTopViewV2, homeItemBean).invoke(it)
        }
    }

    /**
     * Does nothing here. The number of visible slots comes only from the list size in
     * updateVisibility.
     */
    override fun setSpanCount(count: Int) {
    }

}
