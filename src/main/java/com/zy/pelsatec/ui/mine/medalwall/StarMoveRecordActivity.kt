/*
 * Shows the star-like records for the user id given in the intent, with totals in a collapsing
 * header above a paged list. The page counter drives fetchRecords. onResume and pull-to-refresh
 * set it to 1, load-more raises it, and a failed load-more lowers it again. renderRecords then
 * either replaces the list for page 1 or appends to it for later pages. Pull-to-refresh comes from
 * the refresh layout, while paging comes from the adapter's load-more module. When the list is
 * empty, the header is expanded and its dragging is turned off. Tapping a like icon sends a like
 * and, on success, flips that item's liked-back flag locally.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StarRecordAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityStarMoveRecordBinding
import com.zy.pelsatec.model.responseBean.MedalGalleryLikeItem
import com.zy.pelsatec.model.responseBean.MedalStarRecordUI
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs
import router.Router

@Route(path = "/mine/starMoveRecord")
class StarMoveRecordActivity :
    BaseMvvmActivity<ActivityStarMoveRecordBinding, MedalWallViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Navigates by route path only and puts no extra_user_id, so toUserId is empty when the screen
     * is opened this way.
     */
    companion object Launcher {
        fun launch(context: Context) {
            Router.getInstance()
                .build("/mine/starMoveRecord")
                .navigation(context)
        }
    }

    /**
     * Read once on first access; it is an empty string when the extra is absent.
     */
    private val toUserId: String by lazy {
        intent.getStringExtra("extra_user_id").orEmpty()
    }

    /**
     * A 1-based page number shared by fetchRecords, renderRecords and the failure handler to tell
     * a first load from an appended one.
     */
    private var page = 1
    override val viewModel by lazy { getActivityViewModel<MedalWallViewModel>() }
    private val adapter by lazy { StarRecordAdapter() }

    override fun initView() {
        initAppBar()
        setupList()
        bindClicks()

    }

    private fun bindClicks() {
        binding.ivBack.setOnThrottleClickListener {
            finish()
        }
        binding.ivHelp.setOnThrottleClickListener {
            val url = WebUrlHelper.appendCommonParams(WebUrlHelper.chatMedalStarRules)
            WebActivity.startWithUrlAndTitle(this, url, "")
        }
    }

    /**
     * Changes the model flag even when the row has no bound view; the icon is updated only if a
     * view exists. The toast appears only when the flag turns on.
     */
    private fun toggleLikeIcon(position: Int) {
        val item = adapter.getItem(position)
        val next = !item.todayLikedBack
        item.todayLikedBack = next
        val ivLike = adapter.getViewByPosition(position, R.id.iv_like) as? ImageView
        ivLike?.setImageResource(
            if (next) com.zy.pelsatec.feature.dynamic.R.drawable.medalwall_like_sel
            else com.zy.pelsatec.feature.dynamic.R.drawable.medalwall_like_nor
        )
        if (next) {
            ToastUtil.toastShortMessage("已回赞")
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from the first page, so the list and totals are
        // replaced.
        page = 1
        fetchRecords()
    }

    private fun fetchRecords() {
        viewModel.queryStarRecord(
            userid = toUserId,
            page = page,
            liveRequestCallback = object : ToastResponseObserver<MedalStarRecordUI>(this) {
                override fun onSuccessful(response: GamResponse<MedalStarRecordUI>) {
                    super.onSuccessful(response)
                    if (response.isSuccessful) {
                        response.data?.let { renderRecords(it) }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    // A failed first page stops the refresh indicator as failed. A failed later
                    // page rolls the counter back, so if page 3 fails, page goes back to 2 and the
                    // next load-more asks for page 3 again.
                    if (page == 1) {
                        binding.smartRefreshLayout.finishRefresh(false)
                    } else {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        )
    }

    private fun renderRecords(ui: MedalStarRecordUI) {
        // The header totals are rewritten on every successful page, not only on the first.
        binding.tvTodayLeft.text = ui.todayLikeCount.toString()
        binding.tvTodayRight.text = ui.totalLikeUserCount.toString()
        binding.tvTotalStar.text = ui.totalLikeCount.toString()
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh()
            if (ui.records.isNullOrEmpty()) {
                adapter.setList(emptyList())
                updateEmptyState(true)
            } else {
                updateEmptyState(false)
                adapter.setList(ui.records)
            }
        } else {
            updateEmptyState(false)
            if (ui.records.isNullOrEmpty()) {
                // An empty later page ends load-more for this list.
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(ui.records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setAppBarDragEnabled(enabled: Boolean) {
        // Returns without changes when the app bar is not laid out in a CoordinatorLayout.
        val layoutParams = binding.appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams
            ?: return
        // If no AppBarLayout.Behavior is attached, a new one is installed and the params are
        // reassigned before the drag callback is set on it.
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { behaviorNew ->
                layoutParams.behavior = behaviorNew
                binding.appbarLayout.layoutParams = layoutParams
            }
        behavior.setDragCallback(AppBarDragCallback(enabled))
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.layoutEmpty.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // An empty list turns off nested scrolling and header dragging, so the header cannot
        // collapse over the empty view; it is also expanded without animation.
        binding.rvList.isNestedScrollingEnabled = !isEmpty
        setAppBarDragEnabled(!isEmpty)
        if (isEmpty) {
            binding.appbarLayout.setExpanded(true, false)
        }
    }

    override fun onOffsetChanged(appbarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = binding.appbarLayout.totalScrollRange
        // Prevents dividing by zero when the header has no scroll range.
        if (totalScrollRange == 0) return
        // With a range of 300, an offset of -150 gives progress 0.5 and alpha 0.5; when fully
        // collapsed at -300, the stats are invisible.
        val progress = abs(verticalOffset).toFloat() / totalScrollRange
        binding.layoutStats.alpha = 1f - progress
    }

    override fun initData() {
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    private fun setupList() {
        // Load-more is handled by the adapter's module instead of the refresh layout.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        adapter.loadMoreModule.isEnableLoadMore = true
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        // 点赞
        adapter.setOnItemChildClickListener {adapter, view, position ->
            onLikeClick(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onRecordClick(adapter, view, position)
        }

        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    private fun initAppBar() {
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    /**
     * canDrag returns a fixed flag, so a new callback replaces the old one each time the empty
     * state changes.
     */
    private class AppBarDragCallback(private val enabled: Boolean) : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return enabled
        }
    }

    private fun onLikeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 点赞
        if (view.id == R.id.iv_like) {
            // Only a tap on the like icon sends a like; the item is looked up in this activity's
            // adapter, not in the listener's parameter.
            val item = this.adapter.getItem(position)
            sendLike(item.fromUserId.toString(), position)
        }
    }

    private fun onRecordClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Opens the gallery of the record's sender with the "galaxy_heart" key and that user's
        // nickname.
        MedalWallGalleryActivity.openGalleryWithName(this, "galaxy_heart", item.fromUserId.toString(), item.nickName)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        fetchRecords()
    }

    /*
    * 上拉加载更多
    * */
    private fun onLoadMore() {
        // The page number is raised before the request; onFailure lowers it again if the load
        // fails.
        page++
        fetchRecords()
    }

    private fun sendLike(userId: String, position: Int) {
        viewModel.giveLike(userId,
            object : ToastResponseObserver<MedalGalleryLikeItem>(this) {
                override fun onSuccessful(response: GamResponse<MedalGalleryLikeItem>) {
                    super.onSuccessful(response)
                    if (response.isSuccessful) {
                        // Only the tapped row's icon and flag change; the list is not fetched
                        // again after a like.
                        this@StarMoveRecordActivity.toggleLikeIcon(position)
                    }
                }
            })
    }
}
