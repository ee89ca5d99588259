/*
 * Shows the room's pending applications in a paged list and lets each row be deleted or approved.
 * initView copies the room id from the parent fragment and connects the adapter, the presenter and
 * one shared records list. initData then loads the first page, and refresh starts again from page
 * 1. A successful review removes that row from the shared list in place.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentPaipaiApplyListBinding
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestRecord
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

/**
 * 排排座 - 申请列表
 */
class PaiPaiApplyListFragment : BaseMvvmFragment<FragmentPaipaiApplyListBinding, PaiPaiViewModel>(),
    PaiPaiRefreshable {

    companion object {
        fun newInstance() = PaiPaiApplyListFragment()
    }

    override val viewModel: PaiPaiViewModel by lazy { getFragmentViewModel<PaiPaiViewModel>() }

    private val adapter = PaiPaiGuestAdapter(showRejectBtn = true)
    /**
     * The same list object is given to the adapter and to the presenter, so it must be changed in
     * place and never replaced.
     */
    private val records = ArrayList<PaiPaiGuestRecord>()
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiGuestRecord>
    private lateinit var recyclerView: RecyclerView

    override fun initView() {
        // 设置 roomId（从父 Fragment 获取）
        val manageFragment = parentFragment as? PaiPaiManageFragment
        // If the parent is not a PaiPaiManageFragment, roomId is left unchanged.
        manageFragment?.getVoiceRoomManager()?.let { mgr ->
            viewModel.roomId = mgr.roomState.roomId
        }

        val stateLayout = binding.commonPager.stateLayout
        stateLayout.showLoading()

        recyclerView = binding.commonPager.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // setNewInstance keeps this exact list, so rows removed from records in the review
        // callback are also removed from what the adapter shows.
        adapter.setNewInstance(records)

        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireContext()),
            binding.commonPager.stateLayout,
            records
        )
        dataLoaderPresenter.pageMax = 100

        // 设置操作回调
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = records.getOrNull(position) ?: return@setOnItemChildClickListener
            // 删除按钮为 1，其他按钮为 2
            val operation = when (view.id) {
                // Only btnDelete sends operation 1. Any other child view that is clicked sends 2.
                R.id.btnDelete -> 1
                else -> 2
            }
            viewModel.reviewApply(
                item.id,
                operation,
                object : com.zy.pelsatec.base.ToastResponseObserver<Any?>(viewLifecycleOwner) {
                    override fun onSuccessful(response: GamResponse<Any?>) {
                        super.onSuccessful(response)
                        if (response.resultCode == 0) {
                            // The row is found again by id rather than by position, because the
                            // list may have changed while the request was in progress.
                            val index = records.indexOfFirst { it.id == item.id }
                            if (index >= 0) {
                                records.removeAt(index)
                                adapter.notifyItemRemoved(index)
                                // This rebinds the rows after the removed one so that their
                                // positions are correct again. For example, removing index 2 from
                                // 5 rows leaves 4 rows, so rows 2 and 3 are updated.
                                adapter.notifyItemRangeChanged(index, records.size - index)
                            }
                        }
                    }
                })
        }
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // The page is saved before the counter goes up, and the callbacks check this saved value.
        // For example, if currentPage is 1, page 1 is requested and currentPage becomes 2.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadGuestList(
            2,
            page,
            object :
                LifecycleResponseObserver<PaiPaiGuestListResponse?>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<PaiPaiGuestListResponse?>) {
                    if (response.resultCode == 0) {
                        val newRecords = response.data?.records ?: emptyList()
                        dataLoaderPresenter.loadDataSuccess(page, ArrayList(newRecords))
                    } else {
                        // A result code other than 0 shows the empty state only for the first
                        // page. Later pages leave the list as it is.
                        if (page == 1) binding.commonPager.stateLayout.showEmpty()
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    if (page == 1) binding.commonPager.stateLayout.showError(msg)
                }
            }
        )
    }

    override fun refresh() {
        // The call is skipped when the fragment has no view, because loadData uses binding and
        // viewLifecycleOwner.
        if (!isAdded || view == null) return
        dataLoaderPresenter.currentPage = 1
        loadData()
    }
}
