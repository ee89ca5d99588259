/*
 * Shows a paged list of users banned from talking in a voice party and lets an admin lift each
 * ban. initView reads the party id and VoiceRoomManager from a RoomManagerBottomSheetFragment
 * parent and wires the adapter and a DataLoaderPresenter to the same banList. initData then starts
 * loading. loadData fetches pages through the view model, and BanTalkCallback passes each result
 * to the presenter. Tapping an item's button clears that user's ban, removes the row and
 * broadcasts the change.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import app.room.adapter.BanTalkAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcast.BroadcastSender
import com.tencent.liteav.showlive.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.databinding.FragmentRoomBanListBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.OptUser
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.BaseMvvmFragment

class VoiceRoomBanTalkFragment :
    BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {

    private var partyId: Long = 0
    private var selectedIndex = -1
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser>
    private val adapter: BanTalkAdapter = BanTalkAdapter()
    /**
     * The same list instance is given to both adapter.setNewInstance and the DataLoaderPresenter.
     */
    private var banList = ArrayList<OptUser>()
    /**
     * Scoped to the activity, so this RoomViewModel instance is shared with other fragments of the
     * same activity.
     */
    private val roomViewModel: RoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
    }
    private var startPage = 1
    lateinit var voiceRoomManager: VoiceRoomManager

    companion object {
        fun create() = VoiceRoomBanTalkFragment()
    }

    /**
     * Sends a ban duration of 0 minutes to clear the ban. On resultCode 0 it drops the row at
     * index and broadcasts the change. Any other result code shows resultInfo, and a transport
     * error shows a network toast. The loading indicator is hidden on every path.
     */
    private fun removeFromBanList(index: Int, optUser: OptUser) {
        showLoading()
        // 调用移除禁言接口，使用VoiceRoomManager中的信息
        roomViewModel.disableSendingMessageByAdmin(
            voiceRoomManager.roomState.roomId,
            partyId,
            voiceRoomManager.roomState.ownerId,
            optUser.beOptUid.toString(),
            0,  // minute 设置为 0 表示解除禁言
            success = { response ->
                hideLoading()
                if (response.resultCode == 0) {
                    hideLoading()
                    // 从本地禁言列表中移除
                    removeBanItem(index, optUser)
                    ToastUtil.toastShortMessage("解除禁言成功")
                    // The intent carries the unbanned user's userId under "extraCommon" for
                    // receivers registered for this action.
                    val intent = Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MEMBER_BAN_TALK_UPDATE").putExtra(
                        "extraCommon",
                        optUser.userId
                    )
                    BroadcastSender
                        .getInstance(BaseApplication.context)
                        .sendBroadcast(intent)
                } else {
                    hideLoading()
                    ToastUtil.toastShortMessage("操作失败: ${response.resultInfo}")
                }
            },
            error = { code ->
                hideLoading()
                ToastUtil.toastShortMessage("网络异常")
            }
        )
    }

    /**
     * Ignores -1 and any index at or past the current size. For example, with 3 rows, index 3
     * removes nothing. When the last row is removed, the pager switches to its empty state.
     */
    fun removeBanItem(index: Int, optUser: OptUser) {
        if (index != -1 && adapter.data.size > index) {
            adapter.remove(adapter.getItem(index))
            val data = adapter.data
            if (data == null || data.isEmpty())
                binding.commonPager.stateLayout.showEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override val viewModel: VoicePartyViewModel by viewModels()

    override fun initView() {
        // 获取VoiceRoomManager实例
        parentFragment?.let {
            if (it is RoomManagerBottomSheetFragment) {
                val fragment = it as RoomManagerBottomSheetFragment
                partyId = fragment.voiceRoomManager.roomState.partyId
                voiceRoomManager = fragment.voiceRoomManager
            }
        }

        // Without a positive party id from a RoomManagerBottomSheetFragment parent, no adapter,
        // presenter or voiceRoomManager is set up; initData then skips loadData.
        if (partyId <= 0) return
        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(banList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            adapter = adapter,
            recyclerView = recyclerView,
            swipeRefreshLayout = SwipeRefreshLayout(requireActivity()),
            stateLayout = binding.commonPager.stateLayout,
            list = banList
        )
        dataLoaderPresenter.pageMax = 30
        // Each load-more request goes through loadData, so paging follows the presenter's
        // currentPage.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_item_btn -> {
                    // The clicked position is kept as the index that removeBanItem later removes.
                    removeFromBanList(position, adapter.getItem(position))
                }
            }
        }
    }

    /**
     * The page number is captured before currentPage is incremented, so the callback gets the page
     * actually requested. For example, if currentPage is 1, page 1 is requested and the presenter
     * moves on to 2.
     */
    private fun loadData() {
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1
        viewModel.getBanTalkList(
            partyId, currentPage,
            BanTalkCallback(
                this,
                currentPage, this.viewLifecycleOwner
            )
        )
    }

    override fun initData() {
        // dataLoaderPresenter is only initialized when initView found a positive partyId.
        if (::dataLoaderPresenter.isInitialized) loadData()
    }

    /**
     * Bound to the view's lifecycle owner. Errors replace the list with an error state only on
     * page 1, so a failed later page leaves the loaded rows visible.
     */
    class BanTalkCallback(
        private val fragment: VoiceRoomBanTalkFragment,
        private val page: Int,
        viewLifecycleOwner: LifecycleOwner
    ) : LifecycleResponseObserver<UsersBanTalk>(
        viewLifecycleOwner
    ) {
        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            if(page == 1) fragment.binding.commonPager.stateLayout.showError(msg)
        }

        override fun onSuccessful(response: GamResponse<UsersBanTalk>) {
            if (response.resultCode == 0) {
                fragment.dataLoaderPresenter.loadDataSuccess(
                    page,
                    ArrayList(response.data?.partyUserForbids ?: arrayListOf())
                )
            }else{
                if(page == 1) fragment.binding.commonPager.stateLayout.showError(response.resultInfo)
            }
        }
    }
}
