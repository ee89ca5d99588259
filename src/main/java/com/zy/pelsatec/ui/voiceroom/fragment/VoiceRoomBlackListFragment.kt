/*
 * Shows the party's blacklist as a paged list and lets the user remove users from it. initView
 * takes the party id and room manager from a parent RoomManagerBottomSheetFragment, then wires the
 * adapter, a DataLoaderPresenter and the load-more listener. initData and load-more both go
 * through loadData, whose LoadCallback passes each page to the presenter. A remove-button tap
 * sends a removal request, and RemoveCallback drops that row once the reply's resultCode is 0.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomBanListBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.gamlib.base.BaseMvvmFragment
import unnamed.BlacklistAdapter

class VoiceRoomBlackListFragment : BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {

    private var partyId: Long = 0L
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser>
    lateinit var voiceRoomManager: VoiceRoomManager
    private var pageIndex = 1

    companion object {
        fun createFragment(): VoiceRoomBlackListFragment {
            return VoiceRoomBlackListFragment()
        }
    }

    private val viewModelLazy by viewModels<VoicePartyViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so the same RoomViewModel instance is
     * shared with the hosting activity.
     */
    private val roomViewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
    }
    val roomViewModel: RoomViewModel by roomViewModelLazy

    private var adapter = BlacklistAdapter()
    private var userList = ArrayList<OptUser>()
    override val viewModel: VoicePartyViewModel get() = viewModelLazy

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.remove_btn) {
            // The clicked user is captured now; RemoveCallback finds its row again by value when
            // the reply comes, because positions may shift meanwhile.
            kickUser(this.adapter.getItem(i))
        }
    }

    fun kickUser(u: OptUser) {
        viewModel.removeFromBlackList(u.userId.toString(), RemoveCallback(this, u, viewLifecycleOwner))
    }

    fun removeItemAt(i: Int) {
        // The position is looked up when the reply arrives; a row already gone gives -1, and an
        // out-of-range or -1 position is dropped instead of throwing.
        if (i == -1 || adapter.data.size <= i) return
        adapter.remove(adapter.getItem(i))
        if (adapter.data.isEmpty()) {
            binding.commonPager.stateLayout.showEmpty()
        }
    }

    override fun initView() {
        parentFragment?.let {
            if (it is RoomManagerBottomSheetFragment) {
                partyId = it.voiceRoomManager.roomState.partyId
                voiceRoomManager = it.voiceRoomManager
            }
        }

        // Reading the property forces the lazy above to fetch or create the activity-scoped
        // RoomViewModel.
        roomViewModel.hashCode()

        // With no party id, recyclerView and dataLoaderPresenter stay uninitialized, so initData's
        // isInitialized check keeps any request from being sent.
        if (partyId <= 0) return
        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        // The same userList instance is also handed to the presenter below, so both work on one
        // backing list.
        adapter.setNewInstance(userList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // The SwipeRefreshLayout is a new instance that is never added to the view hierarchy.
        dataLoaderPresenter =
            DataLoaderPresenter(adapter, recyclerView, SwipeRefreshLayout(requireActivity()), binding.commonPager.stateLayout, userList)
        dataLoaderPresenter.pageMax = 30
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    fun loadData() {
        // The current page is requested and the counter advanced before the reply arrives. For
        // example, if currentPage is 1, page 1 is requested and the counter becomes 2, so the next
        // load-more asks for page 2.
        val nextPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        viewModel.getBlackList(nextPage, LoadCallback(this, nextPage, viewLifecycleOwner))
    }

    private fun onLoadMore() {
        loadData()
    }

    override fun initData() {
        if (::dataLoaderPresenter.isInitialized) loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    class LoadCallback(private val fragment: VoiceRoomBlackListFragment, private val page: Int, owner: LifecycleOwner)
        : LifecycleResponseObserver<Users>(owner) {

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // Only a failed first page replaces the list with the error state; a failed later page
            // leaves the rows already shown.
            if (this.page == 1) {
                fragment.binding.commonPager.stateLayout.showError(msg)
            }
        }

        override fun onSuccessful(response: GamResponse<Users>) { // 0 成功
            if (response.resultCode == 0) {
                // A null data or userList becomes an empty list, and the rows are copied into a
                // new ArrayList before reaching the presenter.
                val list: List<OptUser> = response.data?.userList ?: ArrayList()
                fragment.dataLoaderPresenter.loadDataSuccess(page, ArrayList(list))
            } else {
                if (this.page == 1) {
                    fragment.binding.commonPager.stateLayout.showError(response.resultInfo)
                }
            }
        }
    }

    class RemoveCallback(private val fragment: VoiceRoomBlackListFragment, private val user: OptUser, owner: LifecycleOwner)
        : ToastResponseObserver<Empty>(owner) {

        override fun onSuccessful(response: GamResponse<Empty>) {
            super.onSuccessful(response)
            if (response.resultCode == 0) {
                // indexOf matches by OptUser equality, so a user no longer in the list yields -1,
                // which removeItemAt ignores.
                fragment.removeItemAt(fragment.adapter.data.indexOf(user))
            }
        }

    }

}
