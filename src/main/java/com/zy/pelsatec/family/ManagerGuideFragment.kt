/*
 * Shows the current family's manager guide tasks in a paged list and lets the user act on each
 * task's reward button. loadData asks FamilyViewModel for the tasks and passes each page to
 * DataLoaderPresenter, which shares one list instance with ManagerGuideRecordAdapter. A button
 * click looks up the task by position, and getReward either opens the family chat or claims the
 * reward, then updates that row and logs a click event. initView must run before loadData, because
 * the recycler view and the presenter are lateinit properties assigned there.
 */
package com.zy.pelsatec.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.FragmentManagerGuideBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import manager.FamilyManager2
import app.login.ChannelUtils

class ManagerGuideFragment :
    BaseMvvmFragment<FragmentManagerGuideBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    private var familyItem: com.zy.pelsatec.family.Family? = null

    lateinit var recyclerView: RecyclerView
    var adapter: ManagerGuideRecordAdapter =
        ManagerGuideRecordAdapter()
    /**
     * Backing list for both the adapter and the presenter, so a click position indexes the same
     * rows the presenter fills.
     */
    var list: ArrayList<Task> = ArrayList<Task>()

    /**
     * Every use is guarded by isInitialized, so when it was never assigned the dismiss or dot
     * check is skipped instead of throwing.
     */
    lateinit var bottomSheetUserManagerCenterDialogFragment: BottomSheetUserManagerCenterDialogFragment

    lateinit var dataLoaderPresenter: DataLoaderPresenter<Task>

    /**
     * Resets the adapter's load-more state and restarts from page 1 before fetching again.
     */
    private fun refresh() {
        adapter.loadMoreModule.reset()
        dataLoaderPresenter.currentPage = 1
        loadData()
    }

    /**
     * Calling loadData here throws UninitializedPropertyAccessException if initView has not yet
     * assigned dataLoaderPresenter.
     */
    override fun initData() {
        var stateLayout = binding.commonPager.stateLayout
        stateLayout.D()
        loadData()
    }


    /**
     * Returns without touching the page counter when there is no family; otherwise it advances the
     * counter before the request.
     */
    private fun loadData() {
        // 当前家庭信息，初始值为空
        var familyWrap: FamilyWrap? = null;
        // 如果存在家庭，则获取家庭信息
        if (FamilyManager2.hasFamily()) familyWrap = FamilyManager2.getFamilyWrap()
        // 如果家庭信息为空，则不继续执行后续操作
        if (familyWrap == null) return

        // 记录当前页码
        val page_ = dataLoaderPresenter.currentPage
        // 增加当前页码
        ++dataLoaderPresenter.currentPage
        // 查询家庭管理指南任务数据
        viewModel.queryFamilyManagerGuideTasks(
            (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!.family.id,
            (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!.family.groupId,
            object :
                ResponseLiveData<FamilyManagerGuideTasks>(this@ManagerGuideFragment) {

                override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
                    // A non-zero result code is passed to the state layout only for page 1; for
                    // later pages the response is dropped and the counter stays advanced.
                    if (response.resultCode != 0) {
                        if (page_ == 1) binding.commonPager.stateLayout.A(
                            response.resultInfo
                        )
                        return
                    }

                    // 更新数据加载状态，根据服务器返回的数据更新界面
                    dataLoaderPresenter.loadDataSuccess(
                        page_,
                        ArrayList<Task>(
                            (if (response.data != null) response.data!!.tasks
                            else ArrayList<Task>()) ?: listOf<Task>()
                        )
                    )
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    // Passes the failed page number and message on to the presenter.
                    dataLoaderPresenter.loadFalure(page_, msg)
                }
            })
    }


    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter

        // 设置adapter的新实例列表
        adapter.setNewInstance(list)

        // 设置RecyclerView的布局管理器为线性布局
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            list
        )


        // Only rewardBtn1 is handled; it is the single child view the adapter registers for
        // clicks.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rewardBtn1 -> {
                    val task: Task = list!![position]
                    getReward(position, task)
                }


            }
        }
    }

    /**
     * Returns silently if there is no family or it has no family object. Status 0 routes to the
     * chat, status 1 claims the reward, and any other status does nothing.
     */
    private fun getReward(position: Int, task: Task) {
        // 根据家庭管理包装类和家庭信息，准备执行领取奖励操作
        val familyWrap: FamilyWrap =
            (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null) ?: return
        val family =
            familyWrap.family ?: return
        when (task.rewardStatus) {
            0 -> {
                // If the chat is already on top, only the bottom sheet is closed; otherwise the
                // chat opens with type 2 and the host activity finishes.
                if (ActivityUtils.getTopActivity() is ChatActivity) {
                    if (::bottomSheetUserManagerCenterDialogFragment.isInitialized) bottomSheetUserManagerCenterDialogFragment.dismiss()
                } else {
                    // 打开chatactivity
                    ChatActivity.startChat(
                        requireActivity(),
                        2,
                        family.groupId,
                        family.familyName,
                        family.coverImage
                    )
                    requireActivity()
                        .finish()
                }
                // The click is logged with type "1" whichever chat branch ran, plus the family id
                // when a family still exists.
                var objectObjectHashMap: MutableMap<String, String> =
                    HashMap()
                (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)?.let {
                    objectObjectHashMap["family"] = it.family.id.toString()
                }
                objectObjectHashMap["type"] = "1"
                ChannelUtils.getInstance().sendEventMap(
                    activity,
                    "family_manage_task_click",
                    objectObjectHashMap
                )
            }

            1 -> {
                showLoading()
                // The reward request runs under a loading indicator, and both callbacks hide it.
                viewModel.getReward(
                    family.id,
                    task.id,
                    object : ResponseLiveData<Empty>(requireActivity()) {
                        override fun onFailure(code: Int, msg: String) {
                            super.onFailure(code, msg)
                            hideLoading()
                            if (!msg.isBlank()) ToastUtils.showShort(msg)
                        }

                        override fun onSuccessful(response: GamResponse<Empty>) {
                            hideLoading()
                            if (response.resultCode == 0) {
                                // Marking the task 2 makes convert show the disabled "已领取" state,
                                // so the claimed row cannot be tapped again. For a first reward
                                // with num 50 and name "钻石", the toast reads "50钻石奖励已领取".
                                task.rewardStatus = 2
                                adapter.notifyItemChanged(position)
                                if (task.rewards.isNotEmpty()) ToastUtils.showShort(
                                    task.rewards[0]!!.num.toString() + task.rewards[0]!!.name + "奖励已领取"
                                )

                                if (this@ManagerGuideFragment::bottomSheetUserManagerCenterDialogFragment.isInitialized) bottomSheetUserManagerCenterDialogFragment.checkTaskDotStatus()
                            } else {
                                val msg = response.resultInfo
                                // A blank or null resultInfo ends the handler with no toast;
                                // loading was already hidden at the top.
                                if (msg == null || msg.isBlank()) {
                                    return
                                }
                                hideLoading()
                                ToastUtils.showShort(msg)
                            }
                        }
                    })
                // Type "2" is logged as soon as the request is sent, before its result arrives.
                var objectObjectHashMap: MutableMap<String, String> =
                    HashMap()
                (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)?.let {
                    objectObjectHashMap["family"] = it.family.id.toString()
                }
                objectObjectHashMap["type"] = "2"
                ChannelUtils.getInstance().sendEventMap(
                    activity,
                    "family_manage_task_click",
                    objectObjectHashMap
                )
            }
        }
    }


    companion object {
        fun create(): ManagerGuideFragment {
            return ManagerGuideFragment()
        }
    }

    class ManagerGuideRecordAdapter :
        BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_manager_guide),
        LoadMoreModule {
        /**
         * Registering the button is what makes the fragment's item child click listener fire for
         * it.
         */
        init {
            addChildClickViewIds(R.id.rewardBtn1)
        }

        override fun convert(holder: BaseViewHolder, item: Task) {
            // Builds the title as name(scheduleTimes/completedTimes); for example "Invite(3/1)"
            // when scheduleTimes is 3 and completedTimes is 1.
            holder.getView<AppCompatTextView>(R.id.title1).text =
                item.name + "(" + item.scheduleTimes + "/" + item.completedTimes + ")"

            // The content text is only set when there is at least one reward, and it shows the
            // first reward's num.
            if (!item.rewards.isEmpty()) {
                holder.getView<AppCompatTextView>(R.id.content1).text =
                    "奖励:" + item.rewards.get(0)!!.num + "钻石"
            }

            // Status 0 shows "去完成" and status 1 shows "领奖励", both enabled; any other value shows
            // "已领取" and disables the button.
            when (item.rewardStatus) {
                0 -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text = "去完成"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = true
                }

                1 -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text = "领奖励"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = true
                }

                else -> {
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text = "已领取"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled = false
                }
            }
        }

        /**
         * Returns the library's default load-more module; the fragment's refresh relies on it
         * through loadMoreModule.
         */
        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(adapter)
        }
    }
}
