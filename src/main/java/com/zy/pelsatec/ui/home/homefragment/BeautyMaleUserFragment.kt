/*
 * Shows a two-column grid of users, loaded page by page through NearbyPresenter with the tab code
 * and type passed to create. onViewCreated builds the list and requests page 1. Pull-to-refresh,
 * load-more, some EventBus codes and the error dialog's cancel all set page and call the
 * presenter. Its result arrives in onNearByLoaded, or on failure in showError or networkError.
 * page is the page being requested and loadedPage the last one that succeeded, so a failure rolls
 * page back. Item clicks open a video user list, a web view or a user detail page, depending on
 * type and on the user's online state and cover video.
 */
package com.zy.pelsatec.ui.home.homefragment

import app.adapter.BeautyUserAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tuicore.util.State
import com.tencent.qcloud.tuicore.util.StateLayoutHelper
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.home.R
import com.zy.pelsatec.feature.home.databinding.FragmentHomeBeautyUserBinding
import com.zy.pelsatec.model.responseBean.NearByResponse
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.view.BaseXpopup
import event.EventMessage
import home.HomeChildViews
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import voice.bridge.VoiceChatManager

class BeautyMaleUserFragment : BaseFragment<FragmentHomeBeautyUserBinding, NearbyPresenter>(), NearByDataView {
    var adapter: BeautyUserAdapter? = null
    /**
     * Coupon count taken from the latest response and passed to showUserList; it falls back to 0
     * when the response omits it.
     */
    var videoCouponNum = 0
    /**
     * Kept so showErrorDialog can skip a second dialog while one is still showing.
     */
    private var popup: BaseXpopup? = null
    /**
     * Page number sent with the next request; it is advanced before a load-more request and reset
     * to 1 on refresh.
     */
    var page = 1
    /**
     * Last page that loaded successfully, copied from page in onNearByLoaded and written back to
     * page on failure.
     */
    private var loadedPage = 1
    /**
     * Read lazily from arguments, so it is null only when no bundle was set; the when blocks
     * compare it to 5 and 6 and take the default branch otherwise.
     */
    val type by lazy { arguments?.getInt("extra_type", 0) }
    val tabCode by lazy { arguments?.getString("extra_code") }

    companion object {
        /**
         * Stores type and code in the argument bundle under the same keys the lazy properties read
         * back.
         */
        fun create(type: Int, code: String?): BeautyMaleUserFragment {
            val fragment = BeautyMaleUserFragment()
            val args = Bundle()
            args.putInt("extra_type", type)
            args.putString("extra_code", code)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_beauty_user

    /**
     * 请求失败时结束刷新，并标记加载更多失败
     */
    override fun showError(message: String?) {
        dataBinding.homeRefresh.finishRefresh()
        // Example: if page 3 fails after page 2 loaded, page returns to 2 and the next load-more
        // asks for 3 again.
        page = loadedPage
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun bindPresenter() {
        // Reuses an existing presenter, so a repeat call only reattaches the view.
        if (presenter == null) {
            presenter = NearbyPresenter()
        }
        presenter.attachView(this)
    }

    override fun openEventBus(): Boolean = true

    // 将列表中的用户转换为视频页使用的用户信息
    private fun toUserBaseInfo(user: UserBasesBean): UserBaseInfoBean {
        // Builds a fresh bean from nine fields of the list item; userId is converted with toString
        // for the target bean.
        val bean = UserBaseInfoBean()
        bean.userId = user.userId.toString()
        bean.isGratia = user.isGratia
        bean.videoCost = user.videoCost
        bean.isVipChecked = user.isVipChecked
        bean.isMyLike = user.isMyLike
        bean.nickName = user.nickName
        bean.birthday = user.birthday
        bean.headImgUrl = user.headImgUrl
        bean.userCoverVideo = user.userCoverVideo
        return bean
    }

    /**
     * 过滤出未在当前适配器数据中的新项目
     * @param list 新加载的数据列表
     * @return 过滤后的新项目列表
     */
    private fun filterNewItems(list: List<UserBasesBean>): List<UserBasesBean> {
        // Duplicates are judged by the bean's equals against the adapter data as it was before
        // this call, so repeats inside list itself are all kept. With a null adapter the check
        // defaults to true and the result is empty.
        val newItems = ArrayList<UserBasesBean>()
        for (userBasesBean in list) {
            // 检查当前适配器中是否已包含该对象
            val contains = adapter?.data?.contains(userBasesBean) ?: true
            // 如果不包含，则添加到 newItems
            if (!contains) newItems.add(userBasesBean)
        }
        return newItems
    }

    fun initVideoList() {
        adapter = BeautyUserAdapter()
        // The same manager is used later by the scroll listener to find the first visible item.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.videoRv.layoutManager = gridLayoutManager
        dataBinding.videoRv.adapter = adapter
        // Preloading is set up here; onNearByLoaded also attaches the RecyclerView to the adapter
        // after each first-page load.
        adapter?.initPreload(dataBinding.videoRv)

        if (adapter != null) {
            // 上拉加载更多
            adapter?.loadMoreModule?.isEnableLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen, so a short
            // page still asks for the next one.
            adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        }

        adapter?.setOnItemChildClickListener { _, view, position ->
            val user = adapter?.getItem(position)
            if (view.id == R.id.ivVideo) {
                // Offline users (online == 0) open a web page keyed by user id; everyone else
                // opens a web view with a code derived from type.
                if (user != null && user.online == 0) {
                    ServiceLocator.get()?.openWebPage(requireActivity(), user.userId.toString())
                } else {
                    //获取到type的值，并将其转换为对应的code。
                    val code = when(type) {
                        5 -> {
                            -2
                        }
                        6 -> {
                            -4
                        }
                        else -> {
                            1
                        }
                    }
                    // With type 5 the web view gets -2, with type 6 it gets -4, and any other or
                    // null type gives 1.
                    val appDepsService = ServiceLocator.getAppDependencyService()
                    appDepsService?.openWebView(requireActivity(), user?.userId.toString(), code)
                }
            }
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val user = adapter?.getItem(position)
            // Only users with a non-empty cover video URL go to the video list. All others fall
            // through to the detail branch, which does nothing for a null user.
            if (user != null && !user.userCoverVideo?.videoUrl.isNullOrEmpty()) {
                //视频通话检查
                if (CallConfig.isCalling) {
                    // Each of the three busy checks returns early, so no list opens and no click
                    // event is reported below.
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                    return@setOnItemClickListener
                }
                //视频直播检查
                if (LiveConstants.isLiving) {
                    ToastUtil.toastShortMessage("直播中，请稍后再试")
                    return@setOnItemClickListener
                }
                //语音通话检查
                if (VoiceChatManager.isChatting) {
                    ToastUtil.toastShortMessage("语聊中，无法使用此功能")
                    return@setOnItemClickListener
                }
                val appDepsService = ServiceLocator.getAppDependencyService()

                if (type == 6) {
                    //特惠视频
                    user.isGratia = true
                    val userBaseInfos = listOf(toUserBaseInfo(user))
                    // The three branches differ only in the last argument: "1" for type 6, "2" for
                    // type 5 and "0" otherwise. Each passes a one-user list and false.
                    appDepsService?.showUserList(
                        requireContext(),
                        ArrayList(userBaseInfos),
                        videoCouponNum,
                        false,
                        "1",
                    )
                } else if (type == 5) {
                    val users = listOf(toUserBaseInfo(user))
                    appDepsService?.showUserList(
                        requireContext(),
                        ArrayList(users),
                        videoCouponNum,
                        false,
                        "2",
                    )
                } else {
                    val users = listOf(toUserBaseInfo(user))
                    appDepsService?.showUserList(
                        requireContext(),
                        ArrayList(users),
                        videoCouponNum,
                        false,
                        "0",
                    )
                }
            } else {
                //点击Item打开用户详情页
                val source = when(type) {
                    // Detail source is 2 for type 5, 1 for type 6 and 0 otherwise; these values
                    // differ from the web view codes used above.
                    5 -> {
                        2
                    }
                    6 -> {
                        1 // 特惠视频
                    }
                    else -> {
                        0 // 普通
                    }
                }
                user?.let {
                    RouteNavigator.ProfileRoutes.openUserDetailWithSource(requireContext(), user.userId, source)
                }
            }

            // Reached after either branch, so a type 5 or 6 click is reported whether it opened
            // the video list or the detail page.
            when (type) {
                5 -> {
                    //就是点了视频
                    PointReporter.reportEvent("pretty_tag_video_click")
                }
                6 -> {
                    PointReporter.reportEvent("special_offer_video_click")
                }
            }
        }

        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Page is advanced before loading, and a failure restores the last loaded page, so the
            // retry requests the same page again.
            page = page + 1
            initData()
        }

        dataBinding.homeRefresh.setOnRefreshListener {
            // Restarting at page 1 makes onNearByLoaded replace the adapter data instead of
            // appending.
            page = 1
            initData()
        }

        //在此处检测是否滚动到了顶部部，用于切换按钮的变化
        dataBinding.videoRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Posts event 37 with false once scrolling stops, and with true in any other
                // scroll state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(EventMessage(37, false))
                } else {
                    EventBus.getDefault().post(EventMessage(37, true))
                }
                if (!dataBinding.homeRefresh.isRefreshing) {
                    val packages = adapter?.data

                    // 只要个数超过 20 就显示滚动按钮
                    if (packages!!.size > 20) {
                        EventBus.getDefault().post(EventMessage(42, true))
                    }
                }
                // 获取第一个可见项的位置
                val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                // Event 42 is posted with true above 20 items, and with false when position 0 is
                // the first visible item; both are skipped during a refresh. With 25 items
                // scrolled back to the top, both are posted, and false is sent last.
                if (!dataBinding.homeRefresh.isRefreshing && firstVisibleItemPosition == 0) {
                    EventBus.getDefault().post(EventMessage(42, false))
                }
            }
        })
    }


    override fun networkError(errorCode: Int, errorMsg: String?) {
        dataBinding.homeRefresh.finishRefresh()
        super.networkError(errorCode, errorMsg)
        // Same page rollback as showError.
        page = loadedPage

        //显示了缺省页或者异常页面，结束刷新更多的动画
        if (!adapter?.data.isNullOrEmpty()) {
            adapter?.loadMoreModule?.loadMoreFail()
            return
        }
        adapter?.let {
            @Suppress("UNCHECKED_CAST")
            StateLayoutHelper.setStateLayout(it as com.chad.library.adapter.base.BaseQuickAdapter<*, com.chad.library.adapter.base.viewholder.BaseViewHolder>, null, State.ERROR, errorMsg ?: "", errorCode) {
                // onRetry callback
                refreshData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Video is paused when the view is destroyed, as well as in onPause.
        adapter?.pauseVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so the adapter and listeners exist before the first request is made.
        initVideoList()

        if (type == 5) {
            PointReporter.reportEventAlt("pretty_tag_show")
        }
        if (type == 6) {
            PointReporter.reportEventAlt("special_offer_show")
        }

        page = 1
        initData()
    }

    override fun onResume() {
        super.onResume()
        adapter?.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pauseVideo()
    }


    private fun initData() {
        // Every request goes through here with the current page and the tab code; the result comes
        // back in onNearByLoaded.
        presenter.loadNearbyList(this,page,tabCode)
    }

    fun refreshData() {
        // Scrolls to the top before refreshing. autoRefresh goes through the refresh listener set
        // in initVideoList, which resets page to 1 and reloads.
        dataBinding.videoRv.scrollToPosition(0)
        dataBinding.homeRefresh.autoRefresh()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    /**
     * 接收 EventBus 事件
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventMessage) {
        // Only the instance whose type equals the current home child position refreshes; other
        // instances ignore code 27.
        if (messageEvent.code == 27) {
            val currentPage = HomeChildViews.getPosition()
            if (type == currentPage) {
                dataBinding.videoRv.scrollToPosition(0)
                dataBinding.homeRefresh.autoRefresh()
            }
        } else if (messageEvent.code == 159) {
            // 进来则马上处理
            // This is an unchecked cast, so a payload that is not a map throws ClassCastException
            // here.
            val params = messageEvent.data as Map<String,String>
            // showErrorDialog returns at once for a null or blank error.
            showErrorDialog(params["error"], params["toUserid"])
        } else if (messageEvent.code == 163) {
            // 重新刷新列表
            page = 1
            // Codes 163 and 164 both reload page 1 without the refresh animation.
            initData()
        } else if (messageEvent.code == 164) {
            page = 1
            initData()
        }
    }


    override fun onNearByLoaded(response: NearByResponse?) {
        dataBinding.homeRefresh.finishRefresh()
        // Recorded before the list is checked, so an empty page also counts as loaded.
        loadedPage = page
        val list = response?.userBases
        if (!list.isNullOrEmpty()) {
            // Page 1 replaces the data; later pages append only items not already shown.
            if (page == 1) {
                dataBinding.homeRefresh.finishRefresh()
                adapter?.setList(list)
                adapter?.loadMoreModule?.loadMoreComplete()

                // 列表布局完成后再绑定预加载
                val videoRv = dataBinding.videoRv
                // Posting delays the attach until after the new list is laid out. The
                // isAttachedToWindow check skips it if the view was detached in the meantime.
                videoRv.post {
                    if (videoRv.isAttachedToWindow) { // 确保视图已附加
                        adapter?.attachRecyclerView(videoRv)
                    }
                }
                // response is non-null here because list came from it and was not empty.
                videoCouponNum = response.videoCouponNum ?: 0
            } else {
                //分页查询
                val newItems = filterNewItems(list)
                adapter?.addData(newItems)
                adapter?.loadMoreModule?.loadMoreComplete()
                videoCouponNum = response.videoCouponNum ?: 0
            }
        } else {
            if (page == 1) {
                dataBinding.homeRefresh.finishRefresh()
                // An empty first page clears the data, shows the empty layout and ends load-more;
                // a later empty page only ends load-more.
                adapter?.setList(null)
                adapter?.setEmptyView(R.layout.item_empty_search)
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            }
            // The coupon count is updated even for an empty result, falling back to 0 when
            // response is null.
            videoCouponNum = response?.videoCouponNum ?: 0
        }
    }

    private fun showErrorDialog(error: String?, toUserId: String?) {
        if (error.isNullOrBlank()) return
        // A dismissed dialog is replaced by a new one; only a dialog still on screen blocks this.
        if (popup != null && popup!!.isShow) return //已经展示了错误就不再弹出了
        popup = BaseXpopup(requireContext())
        popup!!.setTitle("温馨提示")
        popup!!.setContent(error)
        popup!!.setConfirmText("拨号")
        popup!!.setCancelText("取消")
        popup!!.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                val appDepsService = ServiceLocator.getAppDependencyService()
                // Opens the web view for the target user with code 1, using an empty id when none
                // was sent.
                appDepsService?.openWebView(requireActivity(), toUserId?: "", 1)
            }

            override fun cancel() {
                // Reloads the first page directly, without scrolling to the top or the refresh
                // animation.
                page = 1 // 重置至首页
                presenter.loadNearbyList(this@BeautyMaleUserFragment, page,tabCode)
            }
        })
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(popup)
            .show()
    }
}
