/*
 * Shows a paged list of close-friend records and passes the picked user to the
 * ShareUserListsBottomSheetDialogFragment that created it. initView connects the adapter, the
 * backing list userNetizens and a DataLoaderPresenter that is given the same list. initData then
 * calls loadData, which asks FamilyViewModel for a page and sends the reply through
 * CloseFriendsDataCallback to the presenter. The share value from newInstance sets the adapter's
 * row mode. The click handler reads the lateinit sheet reference, so instances need to come from
 * newInstance.
 */
package com.zy.pelsatec.feature.family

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
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

class CloseFriendsFragment :
    BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {

    /**
     * Resolved lazily through the viewModels delegate and exposed by the viewModel override
     * further down.
     */
    private val viewModelDelegate by viewModels<FamilyViewModel>()

    private val adapter = CloseFriendsAdapter()
    lateinit var recyclerView: RecyclerView

    /**
     * The same list instance goes to the adapter and the presenter, and the click handler indexes
     * it by adapter position, so it must match the adapter's rows.
     */
    private val userNetizens = arrayListOf<CloseFriendsResponse.UserNetizen>()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<CloseFriendsResponse.UserNetizen>

    lateinit var  shareUserListsBottomSheetDialogFragment:ShareUserListsBottomSheetDialogFragment
    /**
     * Passed to the adapter as its mode. A value of 1 selects the compact share layout in convert.
     */
    var share = 0

    companion object {
        fun newInstance(shareUserListsBottomSheetDialogFragment:ShareUserListsBottomSheetDialogFragment, share: Int): CloseFriendsFragment {
            var f = CloseFriendsFragment()
            f.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            f.share = share
            return f
        }
    }
    override fun initView() {
        // The loading state stays until the presenter gets the first page, or until a first-page
        // error replaces it.
        binding.commonPager.stateLayout.showLoading()

        adapter.setMode(share)
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(userNetizens)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        dataLoaderPresenter =
            DataLoaderPresenter(adapter, recyclerView, SwipeRefreshLayout(requireActivity()), binding.commonPager.stateLayout, userNetizens)

        // Each load-more trigger asks for the page after the last one requested, because loadData
        // advances the counter itself.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.container -> {
                    // The logged-in user can be on either side of a record. If userId (as a
                    // string) equals the current user id, the other party is toUserId. For
                    // example, current user "42", userId 42 and toUserId 7 give 7. The name and
                    // image always come from the toUser fields.
                    val targetUserId = if(UserInfo.getInstance().userId==userNetizens[position].userId.toString()){
                        userNetizens[position].toUserId
                    }else{
                        userNetizens[position].userId
                    }

                    shareUserListsBottomSheetDialogFragment.onUserSelected(
                        targetUserId,
                        userNetizens[position].toUserName,
                        userNetizens[position].toUserImage)
                }
            }
        }
    }

    fun loadData(){
        // The page is captured before the counter is increased, so the callback knows which page
        // it answers. The next request uses the next page even before this reply arrives.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryCloseFriends(
            currentPage,
            CloseFriendsDataCallback(
                currentPage,
                viewLifecycleOwner
            )
        )
    }

    /**
     * Bound to the view lifecycle owner, so replies are tied to the fragment's view lifetime.
     */
    inner class CloseFriendsDataCallback(private val currentPage: Int, lifecycleOwner: LifecycleOwner) :
        LifecycleResponseObserver<CloseFriendsResponse>(lifecycleOwner) {

        override fun onSuccessful(response: GamResponse<CloseFriendsResponse>) {
            // A resultCode of 0 means success. Null data is passed as an empty list, and the rows
            // are copied into a new ArrayList before the presenter gets them.
            if (response.resultCode == 0) {
                dataLoaderPresenter.loadDataSuccess(
                    currentPage,
                    ArrayList(if (response.data != null) response.data!!.userNetizen else arrayListOf())
                )
            } else {
                // Only a failed first page turns the page into an error state. When a later page
                // fails, the rows already shown stay as they are.
                if (currentPage == 1) {
                    binding.commonPager.stateLayout.showError(response.resultInfo)
                }
            }
        }

        override fun onFailure(code: Int, msg: String) {
            // The base observer's failure handling runs before the first-page check.
            super.onFailure(code, msg)
            if (currentPage == 1) {
                binding.commonPager.stateLayout.showError(msg)
            }
        }
    }

    override val viewModel: FamilyViewModel get() = viewModelDelegate
    override fun initData() {
        loadData()
    }

    /***
     * 亲密好友适配器
     */
    class CloseFriendsAdapter :
        BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>,
        LoadMoreModule {
        /**
         * When true, each row shows a check icon, and the selection fields below choose which
         * icon.
         */
        var isSelectable = false
        /**
         * A value of -1 matches no bound position, so only selectedUserId can mark a row as
         * checked.
         */
        private var selectedPosition = -1
        private var selectedUserId: String? = null

        /**
         * The container view is registered for child clicks so the fragment's item-child listener
         * receives row taps.
         */
        constructor() : super(com.zy.pelsatec.general.business.R.layout.item_close_friends) {
            addChildClickViewIds(
                com.zy.pelsatec.feature.family.R.id.container
            )
        }

        private var mode = 0
        fun setMode(mode: Int) {
            this.mode=mode
        }
        override fun convert(
            baseViewHolder: BaseViewHolder,
            closeFriendsResponse: CloseFriendsResponse.UserNetizen
        ) {

            // In mode 1 the signature is made invisible but keeps its space, the time is removed
            // and the share button is shown. tv_close is then pinned to the start, top and bottom
            // of the signature's slot.
            if (mode==1) {
                baseViewHolder.setVisible(com.zy.pelsatec.general.business.R.id.tv_signature, false)
                baseViewHolder.setGone(com.zy.pelsatec.feature.family.R.id.tv_time, true)
                baseViewHolder.setGone(com.zy.pelsatec.general.business.R.id.btn_share, false)

                val textView = baseViewHolder.getView<TextView>(com.zy.pelsatec.general.business.R.id.tv_close)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = com.zy.pelsatec.general.business.R.id.tv_signature
                    topToTop = com.zy.pelsatec.general.business.R.id.tv_signature
                    bottomToBottom = com.zy.pelsatec.general.business.R.id.tv_signature
                }
                textView.layoutParams = layoutParams
            }

            baseViewHolder
                .setText(R.id.tv_nick_name, closeFriendsResponse.toUserName)
                .setText(
                    com.zy.pelsatec.general.business.R.id.tv_signature,
                    closeFriendsResponse.declaration
                )
                .setText(com.zy.pelsatec.general.business.R.id.tv_close, closeFriendsResponse.closeNum)
                .setText(com.zy.pelsatec.feature.family.R.id.tv_time, closeFriendsResponse.outLoginTime)

            // The online icon is hidden when onLine is "0" or in mode 1. Any other value shows it.
            if (closeFriendsResponse.onLine == "0"||mode==1) {
                baseViewHolder.setVisible(com.zy.pelsatec.general.business.R.id.iv_online, false)
            }else{
                baseViewHolder.setVisible(com.zy.pelsatec.general.business.R.id.iv_online, true)
            }
            // A null image URL is passed as an empty string.
            GlideKtxUtils.loadIcon(baseViewHolder.itemView,closeFriendsResponse.toUserImage ?: "",baseViewHolder.getView(R.id.iv_head),0)
            // The official badge is removed when toUserOfficialAccount is 0 and shown for any
            // other value.
            baseViewHolder.setGone(R.id.iv_official, closeFriendsResponse.toUserOfficialAccount==0)
            if (isSelectable) {
                baseViewHolder.setGone(com.zy.pelsatec.general.business.R.id.check_iv, false)
                // A row is checked when either its bound position or its userId matches the stored
                // selection.
                if (selectedPosition == baseViewHolder.bindingAdapterPosition || closeFriendsResponse.userId == selectedUserId) {
                    baseViewHolder.setImageResource(com.zy.pelsatec.general.business.R.id.check_iv, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_hobby_selected)
                } else {
                    baseViewHolder.setImageResource(com.zy.pelsatec.general.business.R.id.check_iv, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_hobby_unselected)
                }
            } else {
                baseViewHolder.setGone(com.zy.pelsatec.general.business.R.id.check_iv, true)
            }
            // Only a vipOffline value of 1 shows the mask image and text. Any other value removes
            // both.
            if(closeFriendsResponse.vipOffline==1){
                baseViewHolder.setGone(com.zy.pelsatec.feature.family.R.id.mask_iv,false)
                baseViewHolder.setGone(com.zy.pelsatec.feature.family.R.id.mask_tv,false)
            }else{
                baseViewHolder.setGone(com.zy.pelsatec.feature.family.R.id.mask_iv,true)
                baseViewHolder.setGone(com.zy.pelsatec.feature.family.R.id.mask_tv,true)
            }
        }
    }
}
