/*
 * Shows a paged list of family tasks, each with how many members completed it today. loadData asks
 * FamilyViewModel for one page and hands the result or failure to DataLoaderPresenter, which
 * shares the adapter's backing list. loadData needs dataLoaderPresenter, which initView creates,
 * so initView has to have run first.
 */
package com.zy.pelsatec.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.dpToPx
import com.zy.pelsatec.databinding.FragmentOperationRecordBinding
import com.zy.pelsatec.network.model.GamResponse
import com.chad.library.adapter.base.module.LoadMoreModule
import manager.FamilyManager

class FamilyMembersActiveStatisticsFragment : BaseMvvmFragment<FragmentOperationRecordBinding, FamilyViewModel>() {


    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Created in initView and used by every load, which tracks the page number here.
     */
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<Task>
    lateinit var recyclerView: RecyclerView
    var adapter = TaskAdapter()
    /**
     * The same list instance is given to the adapter and to the presenter.
     */
    var list = arrayListOf<Task>()
    private var familyItem: Family? = null

    class TaskAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_members_active_issue), LoadMoreModule {


        override fun convert(holder: BaseViewHolder, item: Task) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.name
            holder.getView<AppCompatTextView>(R.id.content).text = "今日完成人数:" + item.activeNum
        }
    }

    private fun loadData() {
        // Only members of a family have statistics to load
        if ((if (FamilyManager.isInFamily()) FamilyManager.getFamily() else null) == null) return
        // Post-increment: the request uses the current page and the counter moves on, e.g.
        // currentPage 1 requests page 1 and leaves 2 for the next load.
        val page = dataLoaderPresenter.currentPage++
        viewModel.queryFamilyMembersActiveStatistics(
            page,
            (if (FamilyManager.isInFamily()) FamilyManager.getFamily() else null)!!.family.id,
            object :
                ResponseLiveData<FamilyManagerGuideTasks>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    // The page number goes along with the message.
                    dataLoaderPresenter.loadFalure(page, msg)
                }

                override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
                    if (response.resultCode == 0) {
                        // Missing data or tasks count as an empty page, still reported as a
                        // success.
                        val list = (response.data?.tasks?: listOf())
                        dataLoaderPresenter.loadDataSuccess(page, ArrayList(list))
                    } else {
                        // A non-zero result code is shown on the state layout only for the first
                        // page; later pages make no presenter call here.
                        if (page == 1)
                            binding.commonPager.stateLayout.A(response.resultInfo)
                    }
                }
            })
    }

    private fun refresh() {
        adapter.loadMoreModule.y()
        // Restarts paging so the next loadData requests page 1.
        dataLoaderPresenter.currentPage = 1
        loadData()
    }


    override fun initData() {
        binding.commonPager.stateLayout.D()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val stateLayout = binding.commonPager.stateLayout
        val swipeRefreshLayout = SwipeRefreshLayout(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(adapter, recyclerView, swipeRefreshLayout, stateLayout, list)

        recyclerView.setPadding(0, 10.dpToPx, 0, 20.dpToPx)
    }

    companion object {
        fun create(): FamilyMembersActiveStatisticsFragment = FamilyMembersActiveStatisticsFragment()
    }


}
