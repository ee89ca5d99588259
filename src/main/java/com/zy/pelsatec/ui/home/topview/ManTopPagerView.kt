/*
 * Hosts a looping banner in which each page is a HomeTopBean group drawn by a HomeTopView. setData
 * swaps the whole list and shows the circle indicator only when there is more than one page.
 * bindFateData stores a FateMatchResponse, which getFateData returns later. It also writes the
 * response into every "video_match" entry on all pages and then rebinds the adapter. Both methods
 * push items back to the adapter, so the banner and adapter keep showing the current list.
 */
package com.zy.pelsatec.ui.home.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.model.HomeTopBean
import com.zy.pelsatec.model.responseBean.FateMatchResponse
import com.zy.gamlib.base.ktx.setVisibleIf
import banner.BaseBannerAdapter
import log.Logger2
import ui.view.inflate

class ManTopPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs){
    private val TAG = "ManTopPagerView"
    private var items: ArrayList<HomeTopBean> = arrayListOf()
    private var banner: Banner<HomeTopBean, TopBannerAdapter>? = null
    private var indicatorView: CircleIndicator? = null
    private var adapter: TopBannerAdapter? = null
    private var fateMatchResponse: FateMatchResponse? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_home_top, this, true)
        banner = inflate.findViewById(R.id.banner)
        indicatorView = inflate.findViewById<CircleIndicator>(R.id.indicatorView)
        banner?.setIndicator(indicatorView, false)
        // Pages advance every 10 seconds.
        banner?.setLoopTime(10000L)
        // The adapter starts out holding the initial empty list. setData replaces it later through
        // banner.setDatas.
        this.adapter = TopBannerAdapter(items)
        banner?.setAdapter(this.adapter)
        banner?.setStartPosition(0)
    }


    fun bindFateData(response: FateMatchResponse) {
        fateMatchResponse = response
        // Entries are changed in place. A later setData with new beans drops these bindings until
        // bindFateData runs again.
        items.forEach { item ->
            item.list?.forEach { top ->
                if (top.key == "video_match") {
                    top.fateData = response
                }
            }
        }
        traceEvent("notifyFateData")
        adapter?.setDatas(items)
        adapter?.notifyDataSetChanged()
    }

    fun getFateData(): FateMatchResponse? {
        return fateMatchResponse
    }

    fun getData(): ArrayList<HomeTopBean> {
        return items
    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Logger2.log(TAG, "onLayout")

    }

    fun setData(data: ArrayList<HomeTopBean>) {
        this.items = data
        indicatorView?.setVisibleIf(data.size > 1)
        traceEvent("setData")
        banner?.setDatas(items)
        this.adapter?.notifyDataSetChanged()

    }
    fun traceEvent(msg:String){
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Binds each banner page by passing a column count and that page's entry list to the page's
     * HomeTopView.
     */
    private class TopBannerAdapter(datas: ArrayList<HomeTopBean>) :
        BaseBannerAdapter<HomeTopBean, TopHolder>(datas) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopHolder {
            val view = parent!!.inflate(R.layout.item_man_top_pager)
            return TopHolder(view)
        }

        override fun onBindView(
            holder: TopHolder?,
            data: HomeTopBean?,
            position: Int,
            pageSize: Int
        ) {
            // With a single page the grid gets one column per entry in that page, e.g. 3 entries
            // give 3 columns; with several pages every page uses 4 columns. A single page whose
            // list is null or empty gets 1 column.
            val fixSpanCount = if (datas.size == 1) {
                (datas[0]?.list?.size ?: 0).coerceAtLeast(1)
            } else {
                4
            }
            holder?.topView?.setSpanCount(fixSpanCount)
            holder?.topView?.setData(data?.list)
        }
    }

    private class TopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * The result is null when the layout has no view with this id. A view that is not a
         * HomeTopView throws ClassCastException here.
         */
        val topView: HomeTopView? = itemView.findViewById<View>(R.id.homeTopView) as HomeTopView?

    }
}
