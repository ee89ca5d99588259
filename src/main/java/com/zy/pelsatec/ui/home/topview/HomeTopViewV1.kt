/*
 * Shows the home top entries in a grid that has one column per entry. setData is the entry point.
 * The first non-empty call creates the adapter and grid, and later calls only replace the
 * adapter's list. A tap routes to a fate match, a customer-service jump or a generic jump,
 * depending on the entry's key. Show and click events are read from each entry's JSON extra, and
 * show events are reported again on every accepted setData call.
 */
package com.zy.pelsatec.ui.home.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeTopAdapter
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.PointReporter
import voice.bridge.VoiceChatManager

class HomeTopViewV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HomeTopView {

    private val TAG = "HomeTopViewV1"

    private var items: ArrayList<HomeTop> = arrayListOf()
    private var adapter: HomeTopAdapter? = null
    private var recyclerView: RecyclerView? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_top, this, true)

        this.recyclerView = inflate.findViewById(R.id.mainRcv)

    }

    private fun setupRecycler() {
        // 创建适配器
        adapter = HomeTopAdapter()


        // The column count comes from the first non-empty list only, because later lists reuse
        // this layout manager. For example, 5 entries give 5 columns.
        val spanCount = items.size
        val layoutManager = GridLayoutManager(context, spanCount)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // 添加点击事件


        adapter?.setOnItemClickListener { _, _, position ->
            val data = adapter?.getItem(position)

            val jumpType = data?.jumpType
            val jumpUrl = data?.jumpUrl
            val clickEventName = data?.key

            // Only the "customer" key appends the current user id to the jump URL. Every key other
            // than "video_match" jumps with jumpType and jumpUrl.
            if (clickEventName == "video_match") {
                FateMatchHelper.getInstance().startMatch(context)
            } else if (clickEventName == "customer") {
                VoiceChatManager.jump(context, jumpType, jumpUrl + UserInfo.getInstance().userId)
            }else{
                VoiceChatManager.jump(context, jumpType, jumpUrl)
            }

            // The extra string is parsed as HomeItemBean JSON on every tap. A missing extra or a
            // null clickEventName reports nothing, but the jump has already run.
            data?.extra?.let {
                val gson = GsonUtils.fromJson(it, HomeItemBean::class.java)
                val eventName = gson?.clickEventName
                if (eventName != null) {
                    PointReporter.reportEvent(eventName)
                }
            }

        }
        adapter?.setList(items)

    }

    private fun reportShowEvents() {
        for (item in items) {
            val info = item.extra
            if (info != null) {
                val gson = GsonUtils.fromJson(info, HomeItemBean::class.java)
                val eventName = gson?.showEventName
                if (eventName != null) {
                    PointReporter.reportEvent(eventName)
                }
            }
        }
    }

    override fun setData(data: ArrayList<HomeTop>?) {
        // Null or empty input returns early. The previous items stay shown and no show events are
        // reported.
        if (data.isNullOrEmpty()) {
            return
        }
        this.items = data
        if (adapter != null) {
            adapter?.setList(items)

        } else {
            setupRecycler()
        }
        reportShowEvents()

    }

    override fun setSpanCount(spanCount: Int) {

    }
}
