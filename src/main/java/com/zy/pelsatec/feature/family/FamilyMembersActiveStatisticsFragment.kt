/*
 * Shows a paged list of the current family's tasks, each with how many members were active on it
 * today. initView wires the RecyclerView, TaskAdapter and a DataLoaderPresenter around one shared
 * tasks list. initData shows the loading state and requests the first page. loadData passes each
 * page result or failure to the presenter, which tracks paging and list state. initView must run
 * before loadData, because dataLoaderPresenter is lateinit.
 */
package com.zy.pelsatec.feature.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.zy.pelsatec.family.Task
import com.zy.pelsatec.feature.family.databinding.FragmentOperationRecordBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmFragment
import app.family.FamilyState
import java.util.ArrayList

class FamilyMembersActiveStatisticsFragment : BaseMvvmFragment<FragmentOperationRecordBinding, FamilyViewModel>() {
    companion object {
        fun newInstance(): FamilyMembersActiveStatisticsFragment {
            return FamilyMembersActiveStatisticsFragment()
        }
    }

    private val familyViewModel by viewModels<FamilyViewModel>()

    override val viewModel: FamilyViewModel get() = familyViewModel

    lateinit var recyclerView: RecyclerView
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<Task>
    private val adapter = TaskAdapter()
    /**
     * The adapter and the presenter are given this same list instance, so both work on the same
     * rows.
     */
    private val tasks = ArrayList<Task>()

    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(tasks)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            tasks
        )
        // Adds 10dp of padding above the first row and 20dp below the last.
        recyclerView.setPadding(0, dpToPx(10), 0, dpToPx(20))

    }

    fun loadData() {
        // Without a family there is no id to query, so nothing loads and the loading state set by
        // initData stays on screen.
        if ((if (FamilyState.hasFamily()) FamilyState.getFamilyWrap() else null) == null) return
        val currentPage = dataLoaderPresenter.currentPage
        // The page is read before the increment, and the callbacks report that same page number
        // back to the presenter.
        dataLoaderPresenter.currentPage++
        familyViewModel.queryFamilyMembersActiveStatistics(
            currentPage,
            (if (FamilyState.hasFamily()) FamilyState.getFamilyWrap() else null)!!.family.id,
            object : LifecycleResponseObserver<FamilyManagerGuideTasks>(viewLifecycleOwner) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dataLoaderPresenter.loadFalure(currentPage, msg)
                }

                override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
                    if (response.resultCode == 0)
                        dataLoaderPresenter.loadDataSuccess(
                            currentPage,
                            ArrayList(response.data?.tasks ?: mutableListOf())
                        )
                    else if (currentPage == 1) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                    }
                }


            }
        )

    }

    class TaskAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_members_active_issue),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Task) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.name
            // Shows activeNum after a fixed label.
            holder.getView<AppCompatTextView>(R.id.content).text = "今日完成人数:${item.activeNum}"
        }

    }

}
