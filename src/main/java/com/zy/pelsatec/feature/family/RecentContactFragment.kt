/*
 * Shows a paged list of recent chat contacts and passes the chosen contact to a share bottom
 * sheet. The fragment, the adapter and a DataLoaderPresenter all share one contactList, so a
 * position from a click indexes the same rows the presenter fills. loadData advances the
 * presenter's page counter before each request, and CloseFriendsCallback either hands the returned
 * rows to the presenter or winds the counter back and shows an error. newInstance must be used so
 * the bottom sheet and share type are set before the view is built.
 */
package com.zy.pelsatec.feature.family

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

class RecentContactFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {
    lateinit var recyclerView: RecyclerView
    /**
     * Built in initView; loadData and the callback use it, so neither may run before initView.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<CloseFriendsResponse.UserNetizen>
    /**
     * Set only by newInstance; a row click on an instance made any other way would fail on this
     * lateinit.
     */
    lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment
    var shareType = 0
    val contactAdapter = CloseFriendsAdapter()
    override val viewModel by viewModels<FamilyViewModel>()
    private var contactList: ArrayList<CloseFriendsResponse.UserNetizen> = arrayListOf()

    override fun initView() {
        // The loading state stays until the presenter gets the first page or the first page fails.
        binding.commonPager.stateLayout.showLoading()
        contactAdapter.setCurrentPage(shareType)
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = contactAdapter
        // The same list object goes to the adapter and to the presenter below, which keeps the
        // adapter's rows and contactList in step.
        contactAdapter.setNewInstance(contactList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            contactAdapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout, contactList
        )
        contactAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        contactAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.container) {
                // Each record has two user ids; if the signed-in user is the userId side, the
                // contact is toUserId, otherwise it is userId.
                val toUserId = if (UserInfo.getInstance().userId == contactList[position].userId.toString()){
                    contactList[position].toUserId
                } else {
                    contactList[position].userId
                }
                shareUserListsBottomSheetDialogFragment.onUserSelected(
                    toUserId,
                    contactList[position].toUserName,
                    contactList[position].toUserImage
                )
            }
        }
    }



    override fun initData() {
        loadData()
    }

    /**
     * The counter is advanced before the request, so a second call made while one is in flight
     * asks for the next page. For example, counter 1 requests page 1 and becomes 2; if page 1
     * fails, restorePage puts it back to 1.
     */
    fun loadData() {
        val pageToLoad = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryRecentChat(pageToLoad, CloseFriendsCallback(this, pageToLoad, viewLifecycleOwner))
    }


    companion object {
        fun newInstance(
            shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,
            share: Int
        ): RecentContactFragment {
            val fragment = RecentContactFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.shareType = share
            return fragment
        }

    }

    class CloseFriendsAdapter : BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>(
        BusinessR.layout.item_close_friends
    ), LoadMoreModule {
        /**
         * Stored by setCurrentPage but not read in convert.
         */
        private var currentPage = 0
        var selectedUserId: String? = null
        var checkable = false
        /**
         * -1 matches no bound position, so by default only selectedUserId can mark a row as
         * checked.
         */
        var selectedPosition = -1

        init {
            addChildClickViewIds(R.id.container)
        }

        override fun convert(holder: BaseViewHolder, item: CloseFriendsResponse.UserNetizen) {
            holder.setVisible(BusinessR.id.tv_signature, !item.declaration.isNullOrBlank())
            holder.setGone(R.id.tv_time, false)
            holder.setGone(BusinessR.id.btn_share, true)
            // New constraint params are built on each bind so tv_close sits at the start of
            // tv_signature, centred on it vertically.
            val flowParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            flowParams.startToStart = BusinessR.id.tv_signature
            flowParams.topToTop = BusinessR.id.tv_signature
            flowParams.bottomToBottom = BusinessR.id.tv_signature
            holder.getView<TextView>(BusinessR.id.tv_close).layoutParams = flowParams
            holder.setText(R.id.tv_nick_name, item.toUserName)
                .setText(BusinessR.id.tv_signature, item.declaration)
                .setText(BusinessR.id.tv_close, item.closeNum)
                .setText(R.id.tv_time, item.outLoginTime)
            holder.setVisible(BusinessR.id.tv_close, !item.closeNum.isNullOrBlank())
            // "0" means offline: the last-logout time shows only if it is not blank. Any other
            // value shows the online icon and puts fixed status text in tv_time.
            if (item.onLine == "0") {
                holder.setVisible(BusinessR.id.iv_online, false)
                holder.setVisible(R.id.tv_time, !item.outLoginTime.isNullOrBlank())
            } else {
                holder.setVisible(BusinessR.id.iv_online, true)
                holder.setVisible(R.id.tv_time, true)
                holder.setText(R.id.tv_time, "在线")
            }

            GlideKtxUtils.loadIcon(
                holder.itemView,
                item.toUserImage ?: "",
                holder.getView<ImageView>(R.id.iv_head),
                0
            )
            holder.setGone(
                R.id.iv_official,
                item.toUserOfficialAccount == 0
            )
            if (checkable) {
                holder.setGone(BusinessR.id.check_iv, false)
                // A row is checked if its position matches selectedPosition or its userId matches
                // selectedUserId, so both can mark rows at once.
                if (selectedPosition == holder.bindingAdapterPosition || item.userId == selectedUserId) {
                    holder.setImageResource(
                        BusinessR.id.check_iv,
                        BusinessR.mipmap.zentetec_ic_hobby_selected
                    )
                } else {
                    holder.setImageResource(
                        BusinessR.id.check_iv,
                        BusinessR.mipmap.zentetec_ic_hobby_unselected
                    )
                }
            } else {
                holder.setGone(BusinessR.id.check_iv, true)
            }
            //遮罩tv
            if (item.vipOffline ==1){
                holder.setGone(R.id.mask_iv,false)
                holder.setGone(R.id.mask_tv,false)
            }else{
                holder.setGone(R.id.mask_iv,true)
                holder.setGone(R.id.mask_tv,true)
            }

        }

        fun setCurrentPage(page: Int) {
            currentPage = page
        }
    }


    class CloseFriendsCallback(
        private val fragment: RecentContactFragment,
        private val page: Int,
        viewLifecycleOwner: LifecycleOwner,
    ) : LifecycleResponseObserver<CloseFriendsResponse>(viewLifecycleOwner) {
        private fun restorePage() {
            // The counter is lowered only if it is still past this page, so a newer reset is not
            // undone.
            if (fragment.dataLoaderPresenter.currentPage > page) {
                fragment.dataLoaderPresenter.currentPage = page
            }
            // For the first page the error state shows the failure, so a load-more failure is
            // reported only for later pages.
            if (page > 1) fragment.contactAdapter.loadMoreModule.loadMoreFail()
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            restorePage()
            if (page == 1) {
                fragment.binding.commonPager.stateLayout.showError(msg)
            }
        }

        override fun onSuccessful(GamResponse: GamResponse<CloseFriendsResponse>) {
            if (GamResponse.resultCode == 0) {
                fragment.dataLoaderPresenter.loadDataSuccess(
                    page,
                    ArrayList(if (GamResponse.data != null) GamResponse.data!!.userNetizen else arrayListOf())
                )
            } else {
                restorePage()
                if (page == 1) {
                    fragment.binding.commonPager.stateLayout.showError(GamResponse.resultInfo)
                }
            }
        }

    }


}
