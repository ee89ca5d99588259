/*
 * Shows a paged list of users fetched through FamilyViewModel.queryFollows and reports a tapped
 * row to the owning ShareUserListsBottomSheetDialogFragment. initView wires the adapter, a
 * DataLoaderPresenter and the load-more listener, and initData starts the first load; both return
 * early unless the dialog fragment was set through newInstance. Each loadData call advances the
 * presenter's page counter before it requests. LoadCallback then either hands the rows to the
 * presenter or rolls the counter back so that page is asked for again. The row shows a share
 * button only when the share mode given to newInstance is 1.
 */
package com.zy.pelsatec.feature.family

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.feature.family.databinding.FragmentCloseFriendsPageBinding
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

open class FollowFragment :
    BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {

    companion object{
        /**
         * Stores the dialog fragment that receives selections and the share mode that controls the
         * row button. A fragment created without this factory skips initView and initData
         * entirely.
         */
        fun newInstance(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,share:Int): FollowFragment {
            val fragment = FollowFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.setShareType(share)
            return fragment
        }
    }

    lateinit var recyclerView: RecyclerView

    private val familyViewModel by viewModels<FamilyViewModel>()
    override val viewModel: FamilyViewModel
        get() = familyViewModel

    /**
     * Created in initView. loadData reads its currentPage, so calling loadData before initView
     * throws.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<GetTargetUsersResponse.UserListBean>

    /**
     * Share mode from newInstance, copied into the adapter in initView. It is separate from
     * getShareType, which is the type sent to queryFollows.
     */
    private var selectedShareType = 0
    fun setShareType(shareType: Int) {
        selectedShareType = shareType
    }

    /**
     * Type sent with every query; FansFragment overrides it to send 2.
     */
    open fun getShareType(): Int {
        return 1
    }

    /**
     * Backing list shared by the adapter and the presenter. The click handler reads rows from it
     * by adapter position.
     */
    private var userList = arrayListOf<GetTargetUsersResponse.UserListBean>()

    private var adapter = FollowAdapter()

    open lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment

    override fun initData() {
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            return
        }
        loadData()
    }


    override fun initView() {
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            return
        }
        binding.commonPager.stateLayout.showLoading()
        //初始化recycleview
        recyclerView = binding.commonPager.recyclerView

        adapter.shareMode = selectedShareType
        recyclerView.adapter = adapter
        adapter.setNewInstance(userList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // A new SwipeRefreshLayout is created here rather than taken from the binding.
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            userList
        )
        dataLoaderPresenter.pageMax = 10


        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }


        // Only taps on the container view, registered in FollowAdapter's init, reach this branch.
        // The row at that position is passed on as its user id string, nickname and avatar URL.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.container) {
                shareUserListsBottomSheetDialogFragment.onUserSelected(
                    userList.get(position).userId.toString(),
                    userList.get(position).nickName,
                    userList.get(position).headImgUrl,
                )
            }
        }
    }


    fun loadData() {
        // The page requested is the counter's value before the increment. For example, with
        // currentPage 1, page 1 is requested and the counter becomes 2; a failure on a later page
        // sets the counter back to that page.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryFollows(
            page,
            getShareType(),
            LoadCallback(
                page,
                viewLifecycleOwner
            )
        )
    }


    /**
     * Remembers which page it was made for, so results and failures are applied to that page even
     * if loadData runs again before it answers.
     */
    inner class LoadCallback(
        private val page: Int,
        lifecycleOwner: LifecycleOwner,
    ) : LifecycleResponseObserver<GetTargetUsersResponse>(lifecycleOwner) {
        override fun onFailure(
            code: Int,
            msg: String
        ) {
            super.onFailure(code, msg)

            // The first page has no rows to fall back on, so the whole state layout shows the
            // error. Later pages instead roll the counter back and mark the load-more footer
            // failed, so that page can be retried.
            if (page == 1) {
                binding.commonPager.stateLayout.showError(msg)
            } else {
                dataLoaderPresenter.currentPage = page
                adapter.loadMoreModule.loadMoreFail()
            }
        }

        override fun onSuccessful(response: GamResponse<GetTargetUsersResponse>) {
            val data: List<GetTargetUsersResponse.UserListBean>
            if (response.resultCode == 0) {
                // A success with a null body is treated as an empty page.
                data = if (response.data != null) {
                    response.data!!.userList
                } else {
                    arrayListOf()
                }
                // The rows are copied into a new ArrayList before they are handed to the
                // presenter.
                dataLoaderPresenter.loadDataSuccess(
                    page,
                    ArrayList(data)
                )
            } else {
                // A nonzero result code is handled like a failure: an error view on page 1,
                // a failed load-more footer for later pages.
                if (page == 1) {
                    binding.commonPager.stateLayout.showError(response.resultInfo)
                } else {
                    dataLoaderPresenter.currentPage = page
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * Declared inner so rows can use the fragment for icon loading. LoadMoreModule supplies the
     * loadMoreModule that initView and LoadCallback use.
     */
    inner class FollowAdapter :
        BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>(R.layout.item_follow_friends),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.container)
        }

        var shareMode: Int = 0
        override fun convert(
            baseViewHolder: BaseViewHolder,
            userListBean: GetTargetUsersResponse.UserListBean
        ) {
            baseViewHolder.setText(R.id.tv_nick_name, userListBean.nickName)
            val ageTv = baseViewHolder.getView<TextView>(R.id.tv_age)
            // The age badge uses the style of the opposite sex to the current user: the women's
            // icon and colours when the user is male, the men's otherwise.
            if (UserInfo.getInstance().isMan()) {
                ageTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8),
                    null,
                    null,
                    null
                )
                ageTv.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12)
                ageTv.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_women))
            } else {
                ageTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8),
                    null,
                    null,
                    null
                )
                ageTv.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12)
                ageTv.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_man))
            }

            // Age text is derived from the birthday by DateUtils.
            ageTv.text = DateUtils.getAge(userListBean.birthday)

            GlideKtxUtils.loadIcon(
                this@FollowFragment,
                userListBean.headImgUrl,
                baseViewHolder.getView(R.id.iv_head),
                0
            )
            // The official badge is hidden when officialAccount is 0 and shown for any other
            // value.
            baseViewHolder.setGone(R.id.iv_official, userListBean.officialAccount == 0)

            // Online dot is visible only for onLine == 1.
            if (userListBean.onLine == 1) {
                baseViewHolder.setVisible(R.id.ivOnline, true)
            } else {
                baseViewHolder.setVisible(R.id.ivOnline, false)
            }

            //vip离线显示
            if (userListBean.vipOffline == 1) {
                // Value 1 shows both mask views; any other value hides them.
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }

            // Mode 1 relabels the message button as a share action; every other mode hides the
            // button.
            if (shareMode == 1) {
                val tvMessage = baseViewHolder.getView<TextView>(R.id.btn_message)
                tvMessage.setText("分享")
            } else {
                baseViewHolder.getView<View>(R.id.btn_message).visibility = View.GONE
            }
        }


    }
}
