/*
 * Shows a paged list of users fetched through FamilyViewModel.queryFollows with likeType. Tapping
 * a row's container passes that user's id, nickname and avatar to the
 * ShareUserListsBottomSheetDialogFragment supplied by a companion create method. The create
 * methods must set that dialog before the view is built; without it, both initView and initData
 * return early and nothing loads. initView wires the adapter, the shared list and a
 * DataLoaderPresenter, whose page counter loadData reads and advances. Load-more calls loadData
 * again, and a failed page rolls the counter back so the next attempt asks for the same page.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.FragmentCloseFriendsPageBinding
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.TimeFormatUtils

open class FollowFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()
    var adapter = FollowFriendsAdapter()

    lateinit var dataLoaderPresenter: DataLoaderPresenter<GetTargetUsersResponse.UserListBean>

    lateinit var recyclerView: RecyclerView
    open lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment
    var list: ArrayList<GetTargetUsersResponse.UserListBean> = arrayListOf()
    private var isShare: Int = 0

    /**
     * The page is captured before the increment so the callback knows which page it asked for. For
     * example, with currentPage 3 it requests page 3 and the counter becomes 4; a failure sets it
     * back to 3.
     */
    private fun loadData() {
        val index = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++

        viewModel.queryFollows(index, likeType, object : ResponseLiveData<GetTargetUsersResponse>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // A failed first page goes to the pager's state layout with the message, while
                // later pages only mark load-more as failed.
                if (index == 1) {
                    binding.commonPager.stateLayout.A(msg)
                } else {
                    dataLoaderPresenter.currentPage = index
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccessful(response: GamResponse<GetTargetUsersResponse>) {
                if (response.resultCode == 0) {
                    // Null data becomes an empty list, and the result is copied into a new
                    // ArrayList before it goes to the presenter with its page index.
                    val list = ArrayList(
                        if (response.data != null) response.data!!.userList
                        else ArrayList<GetTargetUsersResponse.UserListBean>()
                    )
                    dataLoaderPresenter.loadDataSuccess(index, list)
                } else {
                    // A non-zero resultCode is handled like a transport failure, except that
                    // resultInfo supplies the message.
                    if (index == 1) {
                        binding.commonPager.stateLayout.A(response.resultInfo)
                    } else {
                        dataLoaderPresenter.currentPage = index
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

        })

    }

    /**
     * Open so a subclass can query another follow type; this class always asks for type 1.
     */
    open val likeType: Int
        get() = 1

    override fun initData() {
        // Accessing an uninitialized lateinit throws in Kotlin, so a fragment not built through
        // create skips loading. This guard must match the one in initView, because loadData reads
        // dataLoaderPresenter and only initView assigns it.
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            return
        }

        loadData()
    }

    override fun initView() {
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            return
        }

        val stateLayout = binding.commonPager.stateLayout
        // ui初始化
        stateLayout.showLoading()

        recyclerView = binding.commonPager.recyclerView
        // The flag is copied into the adapter before it is attached, so every convert call sees
        // the final value.
        adapter.share = isShare()
        recyclerView.adapter = adapter
        // The adapter, the presenter and the click handler all use this same list instance, so
        // list[position] refers to the row that was tapped.
        adapter.setNewInstance(list)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // 加载逻辑
        dataLoaderPresenter =
            DataLoaderPresenter(adapter, recyclerView, SwipeRefreshLayout(requireActivity()), binding.commonPager.stateLayout, list)
        dataLoaderPresenter.setPageMax(10)

        // Each load-more request reuses loadData, which reads the counter already advanced by the
        // previous call.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        //点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // container is the only child id registered in the adapter's init, so it is the
                // only click that reaches this branch.
                R.id.container -> {
                    shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(
                        list[position].userId.toString(),
                        list[position].nickName,
                        list[position].headImgUrl,
                    )
                }
            }
        }

    }

    fun isShare(): Int = isShare
    fun setShare(isShare: Int) {
        this.isShare = isShare
    }

    inner class FollowFriendsAdapter :
        BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>(R.layout.item_follow_friends),
        LoadMoreModule {
        /**
         * Value 1 labels btn_message as a share button; any other value hides it.
         */
        var share = 0

        init {
            // 点击事件
            addChildClickViewIds(R.id.container)
        }

        override fun convert(baseViewHolder: BaseViewHolder, userListBean: GetTargetUsersResponse.UserListBean) {

            // 昵称
            baseViewHolder.setText(R.id.tv_nick_name, userListBean.nickName)

            // 性别年龄
            val tvAge = baseViewHolder.getView<TextView>(R.id.tv_age)
            // The badge style follows the signed-in user's gender, not the listed user's: a male
            // viewer sees the women's icon, background and colour on every row.
            if (UserInfo.getInstance().isMan) {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null)
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
                tvAge.setTextColor(context.resources.getColor(R.color.sex_women))
            } else {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null)
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
                tvAge.setTextColor(context.resources.getColor(R.color.sex_man))
            }
            tvAge.text = TimeFormatUtils.ageFromBirthday(userListBean.birthday)

            // 头像
            GlideKtxUtils.loadIcon(this@FollowFragment, userListBean.headImgUrl, baseViewHolder.getView<ImageView>(R.id.iv_head), 0)
            // 官方
            baseViewHolder.setGone(R.id.iv_official, userListBean.officialAccount == 0)

            // setVisible keeps the indicator's space when it is hidden, so the layout does not
            // shift between online and offline rows.
            if (userListBean.onLine == 1) {
                baseViewHolder.setVisible(R.id.ivOnline, true)
            } else {
                baseViewHolder.setVisible(R.id.ivOnline, false)
            }


            // Both mask views are shown only when vipOffline is 1 and are gone otherwise.
            if (userListBean.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }

            // share is fixed for the fragment's lifetime, so a recycled holder never has to show a
            // button that was hidden earlier.
            if (share == 1) {
                baseViewHolder.getView<TextView>(R.id.btn_message).text = "分享"
            } else {
                baseViewHolder.getView<View>(R.id.btn_message).visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): FollowFragment {
            val fragment = FollowFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            return fragment
        }

        /**
         * Same as the one-argument create, but it also sets the share flag that initView later
         * copies into the adapter.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment, share: Int): FollowFragment {
            val fragment = FollowFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.setShare(share)
            return fragment
        }
    }


}
