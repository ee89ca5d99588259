/*
 * Shows the current user's close friends as a paged list and lets a row be used to invite that
 * friend through the bottom sheet passed to create. initView wires the adapter, the shared list
 * and a DataLoaderPresenter. initData then loads page one, and the adapter's load-more listener
 * loads each later page through the same loadData. Every response goes to the presenter with the
 * page it was requested for. initView must run before any load, because loadData reads the
 * lateinit presenter. A tap on a row's container picks the other party of the friendship and calls
 * inviteUserJoinFamily on the sheet.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

class CloseFriendsFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {
    /**
     * Set only by the create factories, and it must be assigned before any row is tapped.
     */
    lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment
    /**
     * A value of 1 switches rows to share mode. It is copied into the adapter in initView, so it
     * has to be set before then, which create does.
     */
    var isShare: Int = 0
    var adapter = CloseFriendsAdapter()
    /**
     * The adapter (through setNewInstance) and the presenter get this same instance, so the click
     * handler can index it by adapter position.
     */
    var list = arrayListOf<CloseFriendsResponse.UserNetizen>()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<CloseFriendsResponse.UserNetizen>
    lateinit var recyclerView: RecyclerView

    companion object {
        /**
         * This overload leaves isShare at 0, so rows use the normal list layout.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): CloseFriendsFragment {
            val closeFriendsFragment = CloseFriendsFragment()
            closeFriendsFragment.shareUserListsBottomSheetDialogFragment =
                shareUserListsBottomSheetDialogFragment
            return closeFriendsFragment
        }

        fun create(
            shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,
            share: Int
        ): CloseFriendsFragment {
            val closeFriendsFragment = CloseFriendsFragment()
            closeFriendsFragment.shareUserListsBottomSheetDialogFragment =
                shareUserListsBottomSheetDialogFragment
            closeFriendsFragment.isShare = share
            return closeFriendsFragment
        }
    }

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * The page is captured before the counter is incremented, so the callback reports the page
     * that was requested. For example, if currentPage is 1, page 1 is requested, the counter
     * becomes 2, and the next load-more asks for page 2.
     */
    private fun loadData() {
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryCloseFriends(page, object : ResponseLiveData<CloseFriendsResponse>(this) {
            override fun onSuccessful(response: GamResponse<CloseFriendsResponse>) {
                if (response.resultCode == 0) {
                    // A successful result with null data is treated as an empty page, so the
                    // presenter never receives null.
                    val arrayList =
                        if (response.data != null) response.data!!.userNetizen else arrayListOf<CloseFriendsResponse.UserNetizen>()
                    // The rows are wrapped in a new ArrayList, so the presenter gets its own list
                    // rather than the response's.
                    dataLoaderPresenter.loadDataSuccess(page, ArrayList(arrayList))
                } else {
                    // Only a failure on the first page is passed to the state layout. Failures on
                    // later pages leave the rows already shown in place.
                    if (page == 1) {
                        binding.commonPager.stateLayout.A(response.resultInfo)
                    }
                }
            }

            override fun onFailure(i: Int, msg: String) {
                super.onFailure(i, msg)
                if (page == 1) {
                    binding.commonPager.stateLayout.A(msg)
                }
            }
        })
    }

    override fun initView() {
        binding.commonPager.stateLayout.D()
        adapter.isShare = isShare
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // A new SwipeRefreshLayout built here is passed, not one taken from the binding.
        dataLoaderPresenter =
            DataLoaderPresenter(
                adapter,
                recyclerView,
                SwipeRefreshLayout(requireActivity()),
                binding.commonPager.stateLayout,
                list
            )
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The two ids are compared as strings. If the current user is "7" and the row's
                // userId is "7" with toUserId "9", the invite goes to "9". Otherwise it goes to
                // the row's userId.
                R.id.container -> {
                    // Invite the other side of the friendship, not the current user
                    val toUserId: String =
                        if (UserInfo.getInstance().userId == list[position].userId.toString()) {
                            list[position].toUserId
                        } else {
                            list[position].userId
                        }
                    // The name and image always come from the toUser fields, whichever branch
                    // chose the id.
                    val toUserName = list[position].toUserName
                    val toUserImage = list[position].toUserImage
                    shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(
                        toUserId,
                        toUserName,
                        toUserImage,
                    )
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }


    /**
     * Binds one friend row. Its extra state (check mark, selected position, user id) changes how
     * the check view is drawn.
     */
    class CloseFriendsAdapter :
        BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>(R.layout.item_close_friends), LoadMoreModule {

        /**
         * The check view is shown only while this is true, and it starts false.
         */
        private var isShowCheck: Boolean = false

        var isShare: Int = 0

        init {
            addChildClickViewIds(R.id.container)
        }

        /**
         * The value -1 matches no bound row, so nothing starts selected.
         */
        private var position = -1

        /**
         * Rebinding every row redraws both the old and the new selection.
         */
        fun setPosition(position: Int) {
            this.position = position
            notifyDataSetChanged()
        }

        private var userId: String? = null

        fun setUserId(userId: String?) {
            this.userId = userId
        }

        /**
         * This payload overload only updates the check view's selected flag, without rebinding the
         * whole row.
         */
        fun convert(
            holder: BaseViewHolder,
            item: CloseFriendsResponse.UserNetizen,
            payloads: List<CloseFriendsResponse.UserNetizen>
        ) {
            super.convert(holder, item, payloads)
            if (isShowCheck) {
                val iv = holder.getView<View>(R.id.check_iv)
                iv.isSelected = position == holder.bindingAdapterPosition
            }
        }

        override fun convert(
            baseViewHolder: BaseViewHolder,
            closeFriendsResponse: CloseFriendsResponse.UserNetizen
        ) {
            // Share mode keeps the signature's space (it is made invisible, not gone), removes the
            // time and shows the share button. It then pins tv_close to the signature's start, top
            // and bottom, so the count sits where the signature was.
            if (isShare == 1) {
                baseViewHolder.setVisible(R.id.tv_signature, false)
                baseViewHolder.setGone(R.id.tv_time, true)
                baseViewHolder.setGone(R.id.btn_share, false)
                val tvClose = baseViewHolder.getView<TextView>(R.id.tv_close)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.startToStart = R.id.tv_signature
                layoutParams.topToTop = R.id.tv_signature
                layoutParams.bottomToBottom = R.id.tv_signature
                tvClose.layoutParams = layoutParams
            }

            baseViewHolder.setText(R.id.tv_nick_name, closeFriendsResponse.toUserName)
                .setText(R.id.tv_signature, closeFriendsResponse.declaration)
                .setText(R.id.tv_close, closeFriendsResponse.closeNum)
                .setText(R.id.tv_time, closeFriendsResponse.outLoginTime)
            // The online icon shows only when onLine is not "0" outside share mode. For example,
            // "1" with isShare 0 is shown, while "1" with isShare 1 is hidden.
            if ((closeFriendsResponse.onLine != "0") && (isShare != 1)) {
                baseViewHolder.setVisible(R.id.iv_online, true)
            } else {
                baseViewHolder.setVisible(R.id.iv_online, false)
            }
            // A null image is passed as an empty string.
            GlideKtxUtils.loadIcon(
                baseViewHolder.itemView,
                closeFriendsResponse.toUserImage ?: "",
                baseViewHolder.getView(R.id.iv_head),
                0
            )
            // The official badge is removed when the flag is 0 and shown for any other value.
            baseViewHolder.setGone(
                R.id.iv_official,
                closeFriendsResponse.toUserOfficialAccount == 0
            )

            if (isShowCheck) {
                baseViewHolder.setGone(R.id.check_iv, false)
                // A row is drawn as selected if it is at the chosen position or if its userId
                // equals the id given to setUserId.
                if (position != baseViewHolder.bindingAdapterPosition && closeFriendsResponse.userId != userId) {
                    baseViewHolder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_unselected)
                } else {
                    baseViewHolder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected)
                }
            }else{
                baseViewHolder.setGone(R.id.check_iv, true)
            }
            // A value of 1 shows both mask views. Any other value removes them.
            if (closeFriendsResponse.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv,false)
                baseViewHolder.setGone(R.id.mask_tv,false)
            }else{
                baseViewHolder.setGone(R.id.mask_iv,true)
                baseViewHolder.setGone(R.id.mask_tv,true)
            }
        }

    }
}
