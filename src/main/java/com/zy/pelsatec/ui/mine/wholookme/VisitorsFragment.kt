package com.zy.pelsatec.ui.mine.wholookme

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.getViewLifecycleOwnerOrNull
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.databinding.FemaleVisitorHeaderBinding
import com.zy.pelsatec.feature.mine.databinding.FragmentFemaleVisitorsBinding
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.model.responseBean.VisitorItem
import com.zy.pelsatec.utils.PointReporter
import com.zy.pelsatec.utils.UserCheckUtils
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getRequestManager
import service.ServiceLocator2
import service.ServiceLocator

/**
 * Shows two paged lists in one two-column grid: people who visited the user, and recommended
 * users. tabType chooses which list a load, refresh or say-hello result applies to. Each list has
 * its own adapter, its own DataLoaderPresenter and its own backing list, and all of them share one
 * RecyclerView, swipe layout and state layout.
 */
class VisitorsFragment
    : BaseMvvmFragment<FragmentFemaleVisitorsBinding, MineVisitorsViewModel>(),
    VisitorsView {
    // Scoped to this fragment by viewModels(). It is exposed through the viewModel override, which
    // the load methods call.
    private val visitorsViewModel: MineVisitorsViewModel by viewModels()
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<VisitorItem>
    lateinit var recommendDataLoaderPresenter: DataLoaderPresenter<UserBasesBean>
    // Compared against 40 in both hi-click handlers, together with UserInfo.isMan.
    private var distance = 0.0
    // Stays null until addHeaderView inflates it, so the header is built and attached at most
    // once.
    private var headerView: FemaleVisitorHeaderBinding? = null
    internal val adapter by lazy { VisitorAdapter() }
    internal val recommendAdapter by lazy { RecommendAdapter() }
    // The same list instance goes to the adapter through setNewInstance and to
    // dataLoaderPresenter, so both work on one list.
    private var visitorItems: ArrayList<VisitorItem> = arrayListOf()
    private var recommendUsers: ArrayList<UserBasesBean> = arrayListOf()
    // Holds the list index of the last hi click, or -1 before any click. hookUpSuccess falls back
    // to it when it is given -1.
    private var hookUpPosition = -1
    private val hookUpHelper = SayHelloPresenter()

    // Read from the arguments in initView and passed unchanged to queryFemaleVisitors.
    internal var visitorType = 1
    // 1 selects the visitor list for loading and refreshing. Any other value selects the recommend
    // list. hookUpSuccess tests for 2 instead.
    internal var tabType = 1

    override fun initView() {
        super.initView()
        // Falls back to 1 when there are no arguments or createInstance did not set the key.
        visitorType = arguments?.getInt(RECENT_VISITORS, 1) ?: 1
        binding.commonPager.stateLayout.showLoading()
        // Must run before any click handler calls sayHello, because the presenter reports back
        // through this fragment's VisitorsView methods.
        hookUpHelper.attachView(this)

        recyclerView = binding.commonPager.recyclerView
        // With clipToPadding off, items scroll into the 50dp bottom padding set below, and the
        // padding only adds space after the last row.
        recyclerView.setClipToPadding(false)
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setPadding(0, 0, 0, dpToPx(50))
        // The recommend adapter is the one attached here. The span lookup always reads whichever
        // adapter is attached when it runs.
        recyclerView.adapter = recommendAdapter

        adapter.setNewInstance(visitorItems)
        recommendAdapter.setNewInstance(recommendUsers)

        // The span count is 2, so full-width rows in setSpanSizeLookup use a span size of 2.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.layoutManager = layoutManager
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
        // Both presenters drive the same swipe and state layouts. Each one receives the list that
        // its adapter was given above.
        dataLoaderPresenter = DataLoaderPresenter<VisitorItem>(
            adapter, recyclerView, binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout, visitorItems
        )
        recommendDataLoaderPresenter = DataLoaderPresenter<UserBasesBean>(
            recommendAdapter, recyclerView, binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout, recommendUsers
        )
        dataLoaderPresenter.pageMax = 10
        recommendDataLoaderPresenter.pageMax = 10
        // Loading more only calls loadData, which picks the presenter by tabType, not by which
        // adapter fired.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onVisitorLoadMore()
        }
        // Load-more does not fire when the first page does not fill the screen. It fires
        // automatically when the list scrolls to its end.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true

        setSpanSizeLookup(layoutManager)

        // addChildClickViewIds in the adapter's init block limits these callbacks to the avatar
        // and hiLayout views.
        recommendAdapter.setOnItemChildClickListener { baseAdapter, v, i -> onRecommendChildClick(baseAdapter, v, i) }

        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.loadMoreModule.isAutoLoadMore = true
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            onRecommendLoadMore()
        }

        adapter.setOnItemChildClickListener { baseAdapter, v, i -> onVisitorChildClick(baseAdapter, v, i) }
    }

    // Resets only the active tab's page to 1 before loading. Example: the visitor tab requests
    // page 1 and currentPage becomes 2, so the next load-more asks for page 2.
    fun onSwipeRefresh() {
        if (tabType == 1) {
            dataLoaderPresenter.currentPage = 1//重置
        } else {
            recommendDataLoaderPresenter.currentPage = 1//重置
        }
        loadData()
    }

    // An avatar click calls shareContent with the user's id and nickname. A hi click runs these
    // steps in order: bounds check, badge, access check, the isMan/distance gate, then either
    // shareContent plus a home_msg_click report when firstSendMsg is 1, or a throttled sayHello.
    private fun onRecommendChildClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        if (v.id == R.id.avatar) {
            if (pos < 0 || pos >= recommendAdapter.data.size) {
                return
            }
            val visitorItem = recommendAdapter.getItem(pos)
            ServiceLocator.get()?.shareContent(
                requireContext(),
                visitorItem.userId.toString(),
                visitorItem.nickName
            )
        } else if (v.id == R.id.hiLayout) {
            // Stored before the bounds check, so hookUpSuccess later reads the clicked index even
            // though this method returns early.
            hookUpPosition = pos
            if (pos < 0 || pos >= recommendAdapter.data.size) {
                return
            }
            val visitorItem = recommendAdapter.getItem(pos)

            // Runs before the access check, so the badge is applied even when the account check
            // then stops the click.
            ServiceLocator2.mineHostService()?.applyBadge(v)
            if (!UserCheckUtils.checkAccess(context)) {//判断用户账户是否正常
                return
            }
            // When isMan is false and distance is below 40, the about screen opens and no message
            // or greeting is sent.
            if (!UserInfo.getInstance().isMan && distance < 40) {
                ServiceLocator2.mineHostService()?.openAbout(requireContext());
                return
            }
            // firstSendMsg 1 means a greeting is already recorded (hookUpSuccess sets it), so the
            // click goes to shareContent instead of greeting again.
            if (visitorItem.firstSendMsg == 1) {
                ServiceLocator.get()
                    ?.shareContent(
                        requireContext(),
                        visitorItem.userId.toString(),
                        visitorItem.nickName
                    )
                val params = ArrayMap<String, Any>()
                params["toUserId"] = visitorItem.userId.toInt()
                params["source"] = "wholookme"
                PointReporter.reportEvent("home_msg_click", params)
            } else {
                //直接打招呼
                if (!DoubleClickUtils.isFastDoubleClickL(400)) {//避免快速点击
                    // A second tap within 400 ms of the previous one is dropped. The user id is
                    // passed as a string, and the value from getConfigValue is passed along with
                    // it.
                    hookUpHelper.sayHello(
                        activity,
                        "" + visitorItem.userId,
                        PointReporter.getConfigValue()
                    )
                }
            }
        }
    }

    // Same flow as onRecommendChildClick, but for VisitorItem rows. The name sent is userName, not
    // nickName.
    private fun onVisitorChildClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        if (v.id == R.id.avatar) {
            if (pos < 0 || pos >= adapter.data.size) {
                return
            }
            val visitorItem = adapter.getItem(pos) ?: return
            ServiceLocator.get()?.shareContent(
                requireContext(),
                visitorItem.userId.toString(),
                visitorItem.userName
            )
        } else if (v.id == R.id.hiLayout) {
            hookUpPosition = pos
            if (pos < 0 || pos >= adapter.data.size) {
                return
            }
            val visitorItem = adapter.getItem(pos) ?: return

            ServiceLocator2.mineHostService()?.applyBadge(v)
            if (!UserCheckUtils.checkAccess(context)) {//判断用户账户是否正常
                return
            }
            if (!UserInfo.getInstance().isMan && distance < 40) {
                ServiceLocator2.mineHostService()?.openAbout(requireContext());
                return
            }
            if (visitorItem.firstSendMsg == 1) {
                ServiceLocator.get()
                    ?.shareContent(
                        requireContext(),
                        visitorItem.userId.toString(),
                        visitorItem.userName
                    )
                val params = ArrayMap<String, Any>()
                params["toUserId"] = visitorItem.userId.toInt()
                params["source"] = "wholookme"
                PointReporter.reportEvent("home_msg_click", params)
            } else {
                //直接打招呼
                if (!DoubleClickUtils.isFastDoubleClickL(400)) {//避免快速点击
                    hookUpHelper.sayHello(
                        activity,
                        "" + visitorItem.userId,
                        PointReporter.getConfigValue()
                    )
                }
            }
        }
    }

    // Does nothing unless the host is a FemaleVisitorsActivity. In that case it asks the activity
    // to initialize its tabs.
    internal fun exitHostActivity() {
        if (requireActivity() is FemaleVisitorsActivity) {
            (requireActivity() as FemaleVisitorsActivity).initTabs()
        }
    }

    // Passes isEnough to the host's complete-profile visibility only when the host is a
    // FemaleVisitorsActivity.
    internal fun updateHostActivity(isEnough: Boolean) {
        if (requireActivity() is FemaleVisitorsActivity) {
            (requireActivity() as FemaleVisitorsActivity).setCompleteProfileVisible(isEnough)
        }
    }

    // Marks the greeted row as messaged and redraws only that row, which switches its icon to the
    // private-chat image.
    override fun hookUpSuccess(position: Int) {
        try {
            // -1 means the caller gives no position, so the index saved by the last hi click is
            // used.
            if (position != -1) {
                hookUpPosition = position
            }
            if (tabType == 2) {
                if (recommendAdapter.data.size > hookUpPosition) {
                    recommendAdapter.data[hookUpPosition].firstSendMsg = 1
                    // Adapter positions count the header, so a header moves each row down by one.
                    // Example: data index 3 is notified as position 4.
                    recommendAdapter.notifyItemChanged(if (recommendAdapter.hasHeaderLayout()) hookUpPosition + 1 else hookUpPosition)
                }
            } else {
                if (adapter.data.size > hookUpPosition) {
                    adapter.data[hookUpPosition].firstSendMsg = 1
                    adapter.notifyItemChanged(if (adapter.hasHeaderLayout()) hookUpPosition + 1 else hookUpPosition)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        super.initData()
        // The first load follows the current tabType, which starts at 1, so the visitor list loads
        // first.
        loadData()
    }

    // A nested class, so recyclerView in convert resolves to the adapter's own RecyclerView, not
    // to the fragment's field.
    class VisitorAdapter :
        BaseQuickAdapter<VisitorItem, BaseViewHolder>(R.layout.item_recent_visitor_item),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.hiLayout, R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: VisitorItem) {
            recyclerView.getRequestManager()
                .load(item.headImgUrl)
                .into(holder.getView<ImageView>(R.id.avatar))

            if (item.firstSendMsg == 1) {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_private)
            } else {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_hi)
            }
            holder.setText(R.id.tvName, item.bottomTip)
            holder.setText(
                R.id.tvViews,
                TimeAgoFormatter.formatTimeAgo(item.updateDate) + " 访问" + item.viewNum + "次"
            )
            holder.setText(R.id.tvTopTips, item.topTip)
            // The online badge shows only when topTip is non-null and non-empty, so an empty tip
            // hides it instead of showing a blank badge.
            holder.setVisible(
                R.id.llOnline,
                item.topTip != null && item.topTip.isNotEmpty()
            )
        }
    }

    // Reuses the visitor item layout. It shows the nickname in tvContent and hides the name,
    // online and view-count views that only visitor rows fill.
    class RecommendAdapter :
        BaseQuickAdapter<UserBasesBean, BaseViewHolder>(R.layout.item_recent_visitor_item),
        LoadMoreModule {

        init {
            addChildClickViewIds(R.id.hiLayout, R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: UserBasesBean) {
            recyclerView.getRequestManager()
                .load(item.headImgUrl)
                .into(holder.getView<ImageView>(R.id.avatar))

            if (item.firstSendMsg == 1) {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_private)
            } else {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_hi)
            }
            holder.setText(R.id.tvContent, item.nickName)
            holder.setVisible(R.id.tvContent, true)
            holder.setVisible(R.id.tvName, false)
            holder.setVisible(R.id.llOnline, false)
            holder.setVisible(R.id.tvViews, false)
        }
    }

    // The header goes on the recommend adapter, which is why hookUpSuccess offsets recommend
    // positions when a header exists.
    internal fun addHeaderView() {
        if (headerView == null) {
            headerView = FemaleVisitorHeaderBinding.inflate(layoutInflater)
            headerView!!.root.findViewById<TextView>(com.zy.pelsatec.general.business.R.id.msg)?.text = "暂时没有人访问你，以下用户也在等待缘分"
            recommendAdapter.setHeaderView(headerView!!.root)
        }
    }

    private fun loadData() {
        // If no view lifecycle owner is returned, nothing loads and neither page counter advances.
        val lifecycleOwner = getViewLifecycleOwnerOrNull() ?: return
        if (tabType == 1) {
            loadVisitorPage(lifecycleOwner)
        } else {
            loadRecommendPage(lifecycleOwner)
        }
    }

    private fun loadRecommendPage(lifecycleOwner: LifecycleOwner) {
        // Takes the current page, then advances the counter before the request, so the next call
        // asks for the following page. The requested page number travels with the callback.
        val page = recommendDataLoaderPresenter.currentPage
        recommendDataLoaderPresenter.currentPage = recommendDataLoaderPresenter.currentPage + 1
        viewModel.queryRecommendFemaleUsers(
            page,
            VisitorsPageCallback(lifecycleOwner, this, page)
        )
    }

    private fun loadVisitorPage(lifecycleOwner: LifecycleOwner) {
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        viewModel.queryFemaleVisitors(
            page,
            visitorType,
            VisitorsListCallback(lifecycleOwner, page, this)
        )
    }

    internal fun setSpanSizeLookup(layoutManager: GridLayoutManager) {
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Returns 1 when no adapter is attached, so the lookup never casts null.
                if (recyclerView.adapter == null) {
                    return 1
                }
                // these special item view types take the whole row
                return if (268436275 == (recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(
                        position
                    ) || 268436002 == (recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(
                        position
                    ) || 268435729 == (recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(
                        position
                    )
                ) {
                    // 2 equals the grid's span count, so these rows fill the whole row. Every
                    // other row takes one of the two columns.
                    2
                } else 1
            }
        })
    }

    // Left empty, so the presenter's hide-loading call changes nothing on this screen.
    override fun hideLoading() {
    }

    override fun showMessage(message: String?) {
        ToastUtils.showShort(message)
    }

    // Errors, messages and network failures all show as a short toast. A null message is passed to
    // ToastUtils as it is.
    override fun onError(message: String?) {
        ToastUtils.showShort(message)
    }

    override fun networkError(errorCode: Int, errorMsg: String?) {
        ToastUtils.showShort(errorMsg)
    }

    override fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    override fun showLoading(vararg s: String) {
        // super<VisitorsView> picks the interface's default body explicitly. The same holds for
        // the three overrides below.
        super<VisitorsView>.showLoading(*s)
    }

    override fun freeTimesOver() {
        super<VisitorsView>.freeTimesOver()
    }

    override fun moneyNotEnough() {
        super<VisitorsView>.moneyNotEnough()
    }

    override fun showNoFreeDialog(s: String) {
        super<VisitorsView>.showNoFreeDialog(s)
    }

    // Hands the base class the instance created by viewModels(), so the load calls and the
    // fragment share one view model.
    override val viewModel: MineVisitorsViewModel
        get() = visitorsViewModel
    private fun onRecommendLoadMore() {
        loadData()
    }

    private fun onVisitorLoadMore() {
        loadData()
    }

    companion object {
        private const val RECENT_VISITORS = "recentVisitors"

        /**
         * Stores type under RECENT_VISITORS. initView reads it into visitorType and defaults to 1
         * when it is missing.
         */
        fun createInstance(type: Int): VisitorsFragment {
            val args = Bundle()
            args.putInt(RECENT_VISITORS, type)
            val fragment = VisitorsFragment()
            // The fragment gets a new Bundle built from args, not args itself.
            fragment.arguments = Bundle(args)
            return fragment
        }
    }
}
