/*
 * Loads and shows a paged relation ranking for the rank type given in the fragment arguments.
 * initView wires the adapter and a DataLoaderPresenter over one shared records list. initData then
 * asks PaiPaiViewModel for the first page. Each request carries a RankLoadCallback that remembers
 * its page and hands the rows to the presenter, or shows the error or empty state only for page
 * one. refresh restarts at page 1, but only once initView has created the presenter.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zy.pelsatec.general.business.databinding.CommonRecyclerviewNoSwipePagerBinding
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiRelationRankRecord
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiRelationRankResponse
import com.zy.gamlib.base.BaseMvvmFragment

class PaiPaiRelationRankPageFragment :
    BaseMvvmFragment<CommonRecyclerviewNoSwipePagerBinding, PaiPaiViewModel>(),
    PaiPaiRefreshable {

    override val viewModel: PaiPaiViewModel by lazy {
        ViewModelProvider(this).get(PaiPaiViewModel::class.java)
    }

    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiRelationRankRecord>
    private val adapter =
        PaiPaiRelationRankAdapter()
    private val records: ArrayList<PaiPaiRelationRankRecord> = ArrayList()
    /**
     * Falls back to 1 only when there are no arguments at all; a bundle without the key yields 0
     * from getInt.
     */
    val rankType: Int by lazy { arguments?.getInt("rank_type") ?: 1 }

    companion object {

        fun newInstance(rankType: Int): PaiPaiRelationRankPageFragment =
            PaiPaiRelationRankPageFragment().apply {
                val args = Bundle()
                args.putInt("rank_type", rankType)
                arguments = args
            }
    }

    override fun initView() {
        binding.stateLayout.showLoading()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The adapter and the presenter hold this same records list, so rows the presenter adds
        // appear through the adapter.
        adapter.setNewInstance(records)
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        dataLoaderPresenter =
            DataLoaderPresenter(
                adapter,
                binding.recyclerView,
                SwipeRefreshLayout(requireContext()),
                binding.stateLayout,
                records
            )
        dataLoaderPresenter.pageMax = 100
    }

     override fun initData() {
        loadData()
    }

    fun loadData() {
        // Post-increment: the request uses the current page and the counter moves on, so
        // currentPage 1 sends page 1 and leaves 2 for the next call.
        val page = dataLoaderPresenter.currentPage++
        viewModel.loadRelationRank(
            rankType,
            RankLoadCallback(
                page,
                viewLifecycleOwner
            )
        )
    }

    override fun refresh() {
        // Skips the reload when the view does not exist yet or initView has not created the
        // presenter.
        if (isAdded && view != null) {
            if (::dataLoaderPresenter.isInitialized == true) {
                dataLoaderPresenter.currentPage = 1
                loadData()
            }
        }
    }

    inner class RankLoadCallback(
        private val page: Int,
        owner: LifecycleOwner,
    ) : LifecycleResponseObserver<PaiPaiRelationRankResponse?>(owner) {

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // Only a failed first page switches to the error state; a failure on a later page
            // leaves the rows already shown.
            if (page == 1) {
                binding.stateLayout.showError(msg)
            }
        }

        override fun onSuccessful(response: GamResponse<PaiPaiRelationRankResponse?>) {
            if (response.resultCode == 0) {
                // Null data becomes an empty list, which is still handed to the presenter.
                val rankRecords = ArrayList(response.data?.records ?: emptyList())
                val presenter = dataLoaderPresenter
                presenter.loadDataSuccess(page, rankRecords)
            } else {
                if (page == 1) {
                    binding.stateLayout.showEmpty()
                }
            }
        }
    }
}
