/*
 * Lists family manager guide tasks and lets the user start or claim each one. initView wires the
 * adapter, layout manager and a DataLoaderPresenter over the shared tasks list. initData then
 * shows the loading state and calls loadData, which reads the family from FamilyState and hands
 * results or failures to the presenter. Tapping a task's button goes through claimReward. Status 0
 * closes the manager sheet and joins the family group. Status 1 requests the reward and marks the
 * row claimed on success.
 */
package com.zy.pelsatec.feature.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.zy.pelsatec.family.Task
import com.zy.pelsatec.feature.family.databinding.FragmentManagerGuideBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmFragment
import app.family.FamilyState
import app.state.AppInfoHolder
import helper.FamilyHelper

class ManagerGuideFragment :
    BaseMvvmFragment<FragmentManagerGuideBinding, FamilyViewModel>() {

    companion object {
        fun newInstance() = ManagerGuideFragment()
    }

    lateinit var recyclerView: RecyclerView

    private val taskAdapter = TaskAdapter()

    /**
     * Assigned from outside this class; every use checks isInitialized first, so the fragment also
     * works when it was never set.
     */
    lateinit var bottomSheetUserManagerCenterDialogFragment: BottomSheetUserManagerCenterDialogFragment

    /**
     * Created in initView and read by loadData, so initView must run before any loadData call.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Task>

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Passed to both the adapter and the presenter, so the click handler can index it by adapter
     * position.
     */
    private val tasks = ArrayList<Task>()

    /**
     * Binds one task row; only rewardBtn1 is registered for child clicks, and the fragment handles
     * those in initView.
     */
    class TaskAdapter :
        BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_manager_guide),
        LoadMoreModule {

        init {
            addChildClickViewIds(R.id.rewardBtn1)
        }

        override fun convert(holder: BaseViewHolder, item: Task) {
            // The title shows the name followed by scheduleTimes/completedTimes in that order; for
            // example, 3 and 1 give name(3/1).
            holder.getView<AppCompatTextView>(R.id.title1)
                .setText("${item.name}(${item.scheduleTimes}/${item.completedTimes})")
            // Only the first reward is shown; with no rewards, content1 is not updated and keeps
            // whatever text the view already had.
            if (item.rewards.isNotEmpty()) {
                holder.getView<AppCompatTextView>(R.id.content1)
                    .setText("奖励:${item.rewards[0].num}${AppInfoHolder.coinName}")
            }
            // Status 0 shows the go-complete label and 1 shows the claim label, both enabled; any
            // other value shows the claimed label, disabled. claimReward uses the same codes.
            when (item.rewardStatus) {
                0 -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).setText("去完成")
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = true
                }

                1 -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).setText("领奖励")
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = true
                }

                else -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).setText("已领取")
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = false
                }
            }
        }
    }


    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = taskAdapter
        // setNewInstance makes the tasks list the adapter's data, so the presenter's changes to
        // tasks are what the adapter shows.
        taskAdapter.setNewInstance(tasks)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            taskAdapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            tasks
        )
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rewardBtn1) {
                // The position indexes tasks directly, which relies on tasks being the adapter's
                // own list.
                val task = tasks[position]
                claimReward(position, task)
            }
        }
    }

    fun claimReward(position: Int, task: Task) {
        val familyState = FamilyState
        // Without a family, the method returns early and no status is handled.
        val familyWrap = if (familyState.hasFamilyWrap()) familyState.familyWrap else null
        val family = familyWrap?.family ?: return
        when (task.rewardStatus) {
            0 -> {
                // Closes the manager sheet before joining the group, but only if one was ever
                // assigned.
                if (::bottomSheetUserManagerCenterDialogFragment.isInitialized) {
                    bottomSheetUserManagerCenterDialogFragment.dismiss()
                }
                // A null groupId is passed as an empty string.
                FamilyHelper.joinGroup(requireActivity(), family.groupId ?: "", family.familyName)
                val params = HashMap<String, String>()
                val wrap = if (familyState.hasFamilyWrap()) familyState.familyWrap else null
                if (wrap != null) {
                    params["family"] = wrap.family.id.toString()
                }
                params["type"] = "1"
            }

            1 -> {
                // Loading stays visible until onFailure or onSuccessful hides it.
                showLoading()
                viewModel.getReward(
                    family.id,
                    task.id,
                    object : LifecycleResponseObserver<Empty>(viewLifecycleOwner) {
                        override fun onFailure(i: Int, msg: String) {
                            super.onFailure(i, msg)
                            hideLoading()
                            if (msg.isNotBlank()) {
                                ToastUtils.showShort(msg)
                            }
                        }

                        override fun onSuccessful(response: GamResponse<Empty>) {
                            hideLoading()
                            if (response.resultCode == 0) {
                                // Marks the row claimed (status 2) locally instead of reloading,
                                // so the rebind disables the button.
                                task.rewardStatus = 2
                                taskAdapter.notifyItemChanged(position)
                                if (task.rewards.isNotEmpty()) {
                                    ToastUtils.showShort("${task.rewards[0].num}${task.rewards[0].name}奖励已领取")
                                }
                                if (::bottomSheetUserManagerCenterDialogFragment.isInitialized) {
                                    // Refreshes the sheet's statistics after a successful claim.
                                    bottomSheetUserManagerCenterDialogFragment.loadStatistics()
                                }
                            } else {
                                // A non-zero result with blank resultInfo shows no toast; loading
                                // was already hidden above.
                                if (!response.resultInfo.isNullOrBlank()) {
                                    hideLoading()
                                    ToastUtils.showShort(response.resultInfo)
                                }

                            }
                        }
                    })


                val params = HashMap<String, String>()
                val wrap = if (familyState.hasFamilyWrap()) familyState.familyWrap else null
                if (wrap != null) {
                    params["family"] = wrap.family.id.toString()
                }
                params["type"] = "2"

            }

            else -> {}
        }
    }


    fun loadData() {
        val familyState = FamilyState
        val familyWrap = if (familyState.hasFamilyWrap()) familyState.familyWrap else null
        // Without a family, no request is made and the loading state shown by initData remains.
        if (familyWrap == null) {
            return
        }
        // Captures the page before incrementing so the callbacks report the page this request was
        // for; for example, with currentPage 1 the results go in as page 1 while the presenter
        // moves on to 2.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1
        viewModel.queryFamilyManagerGuideTasks(
            familyWrap.family.id, familyWrap.family.groupId,
            object :
                LifecycleResponseObserver<FamilyManagerGuideTasks>(
                    viewLifecycleOwner
                ) {
                override fun onFailure(i: Int, msg: String) {
                    super.onFailure(i, msg)
                    dataLoaderPresenter.loadFalure(currentPage, msg)
                }

                override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
                    if (response.resultCode == 0) {
                        // Null data is treated as an empty list and copied into a new ArrayList
                        // for the presenter.
                        val tasks = response.data?.tasks ?: listOf()
                        dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(tasks))
                    } else {
                        // A non-zero result shows an error only on the first page; on later pages
                        // nothing is shown and the presenter is not told.
                        if (currentPage == 1) {
                            binding.commonPager.stateLayout.showError(response.resultInfo)
                        }
                    }

                }
            })
    }

}
