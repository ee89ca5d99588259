/*
 * Shows a paged list of guest records for a room and, when the action area is enabled, lets the
 * user pin a record to the top or delete it after confirming. initView reads the room id from
 * whichever of two parent fragment types is present, attaches the adapter to the RecyclerView, and
 * builds a DataLoaderPresenter over the same guestRecords list the adapter shows. initView has to
 * run before initData, refresh or loadData, because they use the lateinit presenter. loadData
 * reads and advances the presenter's page counter and passes each successful page to the
 * presenter. moveToTop and deleteRecord change guestRecords in place and tell the adapter which
 * positions changed.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentPaipaiGuestListBinding
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestRecord
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.view.BaseXpopup
import com.lxj.xpopup.XPopup

class PaiPaiGuestListFragment : BaseMvvmFragment<FragmentPaipaiGuestListBinding, PaiPaiViewModel>(),
    PaiPaiRefreshable {

    override val viewModel: PaiPaiViewModel by lazy {
        ViewModelProvider(this)[PaiPaiViewModel::class.java]
    }

    /**
     * This is true only when the fragment has no arguments Bundle. newInstance always stores the
     * flag, so fragments built through it follow the caller's value.
     */
    private val showActionArea: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_ACTION_AREA) ?: true
    }

    private val adapter: PaiPaiGuestAdapter by lazy {
        PaiPaiGuestAdapter(false, showActionArea, true)
    }

    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiGuestRecord>
    /**
     * The adapter and the presenter share this one list instance, so the positions passed to the
     * notify calls must be positions in this list.
     */
    private val guestRecords = ArrayList<PaiPaiGuestRecord>()
    private lateinit var recyclerView: RecyclerView

    override fun initView() {
        (parentFragment as? PaiPaiManageFragment)?.getRoomManager()?.let {
            viewModel.roomId = it.roomState.roomId
        } ?: (parentFragment as? PaiPaiApplyGuestListFragment)?.getRoomManager()?.let {
            viewModel.roomId = it.roomState.roomId
        }


        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // With no animator, the move and remove notifications below apply immediately.
        recyclerView.itemAnimator = null
        adapter.setNewInstance(guestRecords)
        dataLoaderPresenter = DataLoaderPresenter(adapter, recyclerView, SwipeRefreshLayout(requireContext()), binding.commonPager.stateLayout, guestRecords)
        dataLoaderPresenter.pageMax = 100

        if (showActionArea) {
            adapter.setOnItemChildClickListener { _, view, position ->
                val record = guestRecords.getOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.btnTop -> moveToTop(record)
                    R.id.btnDelete -> showDeleteConfirm { deleteRecord(record) }
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    override fun refresh() {
        // Binding and viewLifecycleOwner need a live view, so a refresh that arrives while the
        // fragment is detached or has no view is dropped.
        if (isAdded && view != null) {
            // Going back to page 1 makes the next response count as the first page.
            dataLoaderPresenter.currentPage = 1
            loadData()
        }
    }

    private fun loadData() {
        // The page is captured before the counter moves, and the callbacks use the captured value.
        // For example, a counter of 1 requests page 1 and leaves 2 for the next call.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadGuestList(
            1,
            page,
            object : LifecycleResponseObserver<PaiPaiGuestListResponse?>(
                viewLifecycleOwner
            ) {
                // A null data or records field counts as an empty page.
                override fun onSuccessful(response: GamResponse<PaiPaiGuestListResponse?>) {
                    if (response.resultCode == 0) {
                        val records = response.data?.records ?: emptyList()
                        dataLoaderPresenter.loadDataSuccess(page, ArrayList(records))
                    } else {
                        // A non-zero result code clears the view to the empty state only on the
                        // first page. A later page leaves the rows already loaded in place.
                        if (page == 1) {
                            binding.commonPager.stateLayout.showEmpty()
                        }
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                    // The error state replaces the list only when the first page fails.
                    if (page == 1) {
                        binding.commonPager.stateLayout.showError(errorMsg)
                    }
                }
            }
        )
    }

    private fun moveToTop(record: PaiPaiGuestRecord) {
        viewModel.topGuest(
            record.id,
            object : ToastResponseObserver<Any?>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<Any?>) {
                    super.onSuccessful(response)
                    if (response.resultCode != 0) return
                    val index = guestRecords.indexOfFirst { it.id == record.id }
                    // An index of 0 means the record is already at the top, and -1 means it is no
                    // longer in the list. In both cases nothing changes.
                    if (index <= 0) return
                    val item = guestRecords.removeAt(index)
                    guestRecords.add(0, item)
                    adapter.notifyItemMoved(index, 0)
                    // For example, with index 3 the item moves from 3 to 0, and rows 0 through 3
                    // (four items) are rebound, because each of them has shifted position.
                    adapter.notifyItemRangeChanged(0, index + 1)
                }
            }
        )
    }

    private fun deleteRecord(record: PaiPaiGuestRecord) {
        viewModel.deleteGuest(
            record.id,
            object : ToastResponseObserver<Any?>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<Any?>) {
                    super.onSuccessful(response)
                    if (response.resultCode == 0) {
                        // This lookup uses equals on the record, while moveToTop matches by id.
                        val index = guestRecords.indexOf(record)
                        if (index < 0) return
                        guestRecords.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        // Rows from the removed index onward are rebound because their positions
                        // have shifted down by one.
                        adapter.notifyItemRangeChanged(index, guestRecords.size)
                    }
                }
            }
        )
    }

    /**
     * Outside touches and the back key cannot close the dialog, so only its buttons can close it.
     * onConfirm runs only when the confirm button is pressed.
     */
    private fun showDeleteConfirm(onConfirm: () -> Unit) {
        val popup = BaseXpopup(requireContext())
        popup.setTitle("温馨提示")
        popup.setContent("确认删除该嘉宾吗？")
        popup.setConfirmText("删除")
        popup.setCancelText("取消")
        popup.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun onConfirm() {
                onConfirm.invoke()
            }
        })

        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    companion object {
        private const val ARG_SHOW_ACTION_AREA = "show_action_area"

        fun newInstance(showActionArea: Boolean = true): PaiPaiGuestListFragment {
            return PaiPaiGuestListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_ACTION_AREA, showActionArea)
                }
            }
        }
    }
}
