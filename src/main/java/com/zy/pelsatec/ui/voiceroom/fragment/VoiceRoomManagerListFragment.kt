/*
 * Shows a paged list of a voice room's managers and lets each one be revoked. initView takes the
 * party id and VoiceRoomManager from a parent RoomManagerBottomSheetFragment, then wires the
 * adapter, layout manager and DataLoaderPresenter around one shared userList. initData then calls
 * loadData, which fetches one page through viewModel and passes the rows to the presenter. A tap
 * on a row's unBindTv calls roomViewModel.changeUserRole, and on success that row is removed.
 * initView must run before initData, because loadData reads the lateinit dataLoaderPresenter.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.showlive.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomBanListBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.gamlib.base.BaseMvvmFragment
import unnamed.RoomManagerAdapter

class VoiceRoomManagerListFragment : BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {

    companion object {
        fun create(): VoiceRoomManagerListFragment {
            return VoiceRoomManagerListFragment()
        }
    }

    /**
     * Stays 0 unless the parent is RoomManagerBottomSheetFragment. A value of 0 or below makes
     * both initView and initData return early.
     */
    private var partyId: Long = 0

    lateinit var recyclerView: RecyclerView

    /**
     * Only assigned once partyId is positive, so loadData throws if it is called before that.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser>

    private lateinit var voiceRoomManager: VoiceRoomManager


    private var startPage = 1

    private val adapter = RoomManagerAdapter()

    /**
     * The same instance is handed to both the adapter and the presenter.
     */
    private val userList = ArrayList<OptUser>()

    override fun initView() {
        val parentFragment = parentFragment
        if (parentFragment != null && parentFragment is RoomManagerBottomSheetFragment) {
            partyId = parentFragment.voiceRoomManager.roomState.partyId
            voiceRoomManager = parentFragment.voiceRoomManager
        }

        // Returning here skips even showLoading, so the pager keeps whatever state its layout
        // starts in.
        if (partyId <= 0) {
            return
        }

        binding.commonPager.stateLayout.showLoading()

        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(userList)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            userList
        )
        dataLoaderPresenter.pageMax = 30

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.unBindTv) {
                // The success callback looks the row up again by item, so a later click before the
                // response cannot change which row goes.
                val item = adapter.getItem(position)
                // Party and owner ids are read from roomState at tap time, not from the partyId
                // cached in initView.
                roomViewModel.changeUserRole(
                    item.userId.toString(),
                    voiceRoomManager.roomState.partyId,
                    voiceRoomManager.roomState.ownerId,
                    type = 2,
                    success = { result ->
                        if (result.resultCode == 0) {
                            ToastUtils.showShort("已撤销")
                            // indexOf gives -1 if the row is already gone, and removeItem ignores
                            // -1.
                            removeItem(adapter.data.indexOf(item), item)
                            onListChanged()
                        } else {
                            // A failure with a blank resultInfo shows no message.
                            if (!result.resultInfo.isNullOrBlank()) {
                                ToastUtils.showShort(result.resultInfo)
                            }
                        }
                    },
                    error = {
                        ToastUtils.showShort("网络异常")
                    }
                )
            }
        }
    }

    protected fun onListChanged() {

    }

    override fun initData() {
        if (partyId <= 0) {
            return
        }
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Positions of -1 or past the end are ignored. Removing the last row switches the state layout
     * to empty.
     */
    fun removeItem(position: Int, item: OptUser) {
        if (position != -1 && adapter.data.size > position) {
            adapter.remove(adapter.getItem(position))
            if (adapter.data.isNullOrEmpty()) {
                binding.commonPager.stateLayout.showEmpty()
            }
        }
    }

    /**
     * The page is captured before the increment, so the request uses the old value. For example,
     * currentPage 1 requests page 1 and leaves the presenter at 2, even if the call later fails.
     */
    fun loadData() {
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1
        viewModel.getManagerList(partyId,
            currentPage,
            object :
                LifecycleResponseObserver<Users>(this.viewLifecycleOwner) {
                override fun onFailure(code: Int, message: String) {
                    super.onFailure(code, message)
                    // Only a failed first page replaces the list with the error state. Later page
                    // failures leave loaded rows visible.
                    if (currentPage == 1) {
                        binding.commonPager.stateLayout.showError(message)
                    }
                }

                override fun onSuccessful(result: GamResponse<Users>) {
                    if (result.resultCode == 0) {
                        // A null data or a null userList both become an empty page. It is copied
                        // into a new ArrayList before reaching the presenter.
                        val list = if (result.data != null) {
                            result.data!!.userList ?: emptyList()
                        } else {
                            ArrayList<OptUser>()
                        }
                        dataLoaderPresenter.loadDataSuccessComplete(currentPage, ArrayList(list))
                    } else {
                        if (currentPage == 1) {
                            binding.commonPager.stateLayout.showError(result.resultInfo)
                        }
                    }
                }
            })
    }

    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    override val viewModel: VoicePartyViewModel by viewModels()

    private val roomViewModel: RoomViewModel by viewModels()

}
