/*
 * Shows a medal list in a three-column grid, with pull-to-refresh and adapter-driven paging, and
 * renders it from MyMedalsViewModel's UI state. initView wires the app bar fade, the refresh
 * layout, the list and the back click, then starts observing, and initData asks for the first
 * refresh. Each state updates the count header, then either replaces the list on a refresh or
 * appends the items not already present, and last tells the load-more module whether more pages
 * remain. When more are available, a posted check asks for the next page if the last row is fully
 * visible, because load-more does not fire while a page fails to fill the screen.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.ActivityMyMedalsBinding
import com.zy.pelsatec.model.responseBean.MyMedalsListItem
import com.zy.pelsatec.model.responseBean.MyMedalsUiState
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import router.Router
import kotlin.math.abs

@Route(path = "/mine/myMedals")
class MyMedalsActivity :
    BaseMvvmActivity<ActivityMyMedalsBinding, MyMedalsViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object Launcher {
        const val EXTRA_USER_ID = "extra_user_id"

        fun open(context: Context, userId: String) {
            Router.getInstance().build("/mine/myMedals")
                .withString(EXTRA_USER_ID, userId).navigation(context)
        }
    }

    private val adapter by lazy { MyMedalsAdapter() }

    /**
     * Falls back to an empty string when the launching intent has no user id, and it is only
     * passed on to the detail screen.
     */
    private val toUserId by lazy{
        intent.getStringExtra(EXTRA_USER_ID) ?: ""
    }
    override val viewModel: MyMedalsViewModel by lazy { getActivityViewModel<MyMedalsViewModel>() }

    override fun initView() {
        setupAppBar()
        setupRefreshAndList()
        bindClicks()
        observeState()
    }

    override fun setStatusBar() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        viewModel.refresh()
    }

    /**
     * Fades the stats block as the app bar collapses: with totalScrollRange 200 and offset -50,
     * progress is 0.25 and alpha is 0.75. The zero check avoids a division by zero when the bar
     * cannot scroll.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val totalScroll = binding.appbarLayout.totalScrollRange
        if (totalScroll == 0) return
        val progress = abs(verticalOffset).toFloat() / totalScroll
        binding.layoutStats.alpha = 1f - progress
    }

    private fun setupAppBar() {
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    private fun setupRefreshAndList() {
        binding.smartRefreshLayout.setOnRefreshListener { this.onRefresh(it) }
        // The refresh layout only handles pull-to-refresh, and paging is left to the adapter's
        // load-more module.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more will not trigger when a page does not fill the screen, so postLoadMoreCheck
        // covers that case.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { this.onLoadMore() }

        val manager = GridLayoutManager(this, 3)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.getItem(position)
                // item types 1 and 2 take the full row
                return if (item.itemType == 1 || item.itemType == 2) 3 else 1
            }
        })
        binding.rvList.setLayoutManager(manager)
        binding.rvList.setAdapter(adapter)
        binding.rvList.addItemDecoration(MyMedalsTimelineDecoration(this))

        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun bindClicks() {
        binding.ivBack.setOnThrottleClickListener { finish() }
    }

    private fun observeState() {
        viewModel.getUiState().observe(this) { state: MyMedalsUiState ->
            this.onStateChanged(state)
        }
    }

    private fun onStateChanged(state: MyMedalsUiState) {
        binding.tvMedalCount.setText(
            TextSpanUtils.setGradientSpan(state.totalBadgeCount.toString(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#E9D58A"),
                LinearGradientFontSpan.GradientDirection.LEFT))
        binding.tvMedalUnit.setText("枚")

        // A refresh state replaces the whole list and switches the empty layout on or off, and any
        // other state is treated as a further page.
        if (state.isRefresh) {
            binding.smartRefreshLayout.finishRefresh()
            if (state.isEmpty || state.listItems.isEmpty()) {
                binding.layoutEmpty.setVisibility(View.VISIBLE)
                binding.smartRefreshLayout.setVisibility(View.GONE)
                binding.layoutStats.setVisibility(View.GONE)
                binding.tvTitle.setVisibility(View.GONE)
                adapter.setList(null)
            } else {
                binding.layoutEmpty.setVisibility(View.GONE)
                binding.smartRefreshLayout.setVisibility(View.VISIBLE)
                binding.layoutStats.setVisibility(View.VISIBLE)
                binding.tvTitle.setVisibility(View.VISIBLE)
                adapter.setList(state.listItems.toList())
                postLoadMoreCheck(state)
            }
        } else {
            // Appends only items the adapter does not already hold, compared with equals, so a
            // page delivered twice adds no duplicate rows.
            adapter.addData(state.listItems.filter { !adapter.data.contains(it) })
            postLoadMoreCheck(state)
        }

        // Runs for refresh and append alike, and loadMoreEnd(true) stops paging and hides the
        // load-more view.
        if (state.hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.resetAndLoad()
    }

    private fun onLoadMore() {
        viewModel.loadNextPage()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only medal entries open the detail screen, so clicks on other row types do nothing.
        val item = this.adapter.getItem(position)
        if (item is MyMedalsListItem.MedalItemData) {
            MedalWallDetailActivity.open(this,item.record.hallCode,
                item.record.badgeId,
                item.record.level,toUserId)
        }
    }

    private fun postLoadMoreCheck(state: MyMedalsUiState) {
        if (!state.hasMore) return
        // Posted so the check runs after the RecyclerView has laid out the newly set items.
        binding.rvList.post { loadMoreIfAtEnd() }
    }

    private fun loadMoreIfAtEnd() {
        val manager = binding.rvList.layoutManager as? GridLayoutManager ?: return
        val lastVisible = manager.findLastCompletelyVisibleItemPosition()
        val itemCount = adapter.itemCount
        // Example: with 9 items and last fully visible position 8, the next page is requested, and
        // the itemCount check skips an empty list.
        if (lastVisible >= itemCount - 1 && itemCount > 0) {
            viewModel.loadNextPage()
        }
    }
}
