/*
 * Shows one relation's task list and a two-item reward panel, all filled from AffinityViewModel.
 * initView reads the arguments and attaches the adapter, initData requests operation 1 for the
 * relation, and initObserve draws each response into the reward views, the task list and the
 * progress of an open AffinityRelationSpaceDialogFragment. Claiming a reward sends operation 2.
 * Task-item callbacks and the go-to-task button both dismiss two tagged dialogs before they act.
 */
package com.zy.pelsatec.family.affinity

import com.zy.pelsatec.feature.family.affinity.AffinityRelationSpaceDialogFragment
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.setOnThrottleClick
import com.zy.pelsatec.databinding.FragmentAffinityTaskBinding
import com.zy.pelsatec.model.responseBean.AffinitySpaceResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.getFragmentViewModel

class AffinityTaskFragment : BaseMvvmFragment<FragmentAffinityTaskBinding, AffinityViewModel>() {

    /**
     * Stay at 0 or "" until initView copies the values from the arguments.
     */
    private var relationId: Long = 0
    private var fromUserId: Long = 0
    private var toUserId: Long = 0
    private var headLeftUrl = ""
    private var headRightUrl = ""
    /**
     * Set through setClick and run after an adapter item callback has dismissed the dialogs; when
     * it is null, nothing extra runs.
     */
    private var click: (() -> Unit)? = null

    companion object {
        /**
         * The bundle keys must match the ones initView reads back.
         */
        fun newInstance(
            relationId: Long,
            headLeftUrl: String,
            headRightUrl: String,
            fromUserId: Long,
            toUserId: Long
        ): AffinityTaskFragment {
            val fragment = AffinityTaskFragment()
            val bundle = Bundle()
            bundle.putLong("relationId", relationId)
            bundle.putString("headLeftUrl", headLeftUrl)
            bundle.putString("headRightUrl", headRightUrl)
            bundle.putLong("fromUserId", fromUserId)
            bundle.putLong("toUserId", toUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The lazy block captures the URLs and user ids the first time it is accessed, so that access
     * must come after initView has assigned them, as it does on the line that attaches the
     * adapter.
     */
    private val adapter by lazy {
        AffinityTaskListAdapter(headLeftUrl, headRightUrl, fromUserId, toUserId) {
            val tagToClose = listOf(
                "AffinityRelationSpaceDialogFragment",
                "MyAffinityAndPlaymateDialogFragment"
            )

            // A tag with no matching fragment, or one that is not a DialogFragment, yields null
            // and is skipped; dismissAllowingStateLoss also works after the activity has saved its
            // state.
            tagToClose.forEach { tag ->
                val dialog = requireActivity().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
                dialog?.dismissAllowingStateLoss()
            }
            click?.invoke()
        }
    }

    override fun initData() {
        super.initData()
        // Operation code 1 loads the space data; the reward button sends code 2 for the same
        // relation.
        viewModel.affinitySpaceOperations(relationId, 1)
    }

    override fun initObserve() {
        viewModel.affinitySpaceResponseLiveData.observe(viewLifecycleOwner) {
            setRewardView(it)
            setTaskView(it)

            // Progress is pushed only when a dialog with this tag is attached to the activity and
            // has this type.
            val dialog = requireActivity().supportFragmentManager.findFragmentByTag("AffinityRelationSpaceDialogFragment")
                    as? AffinityRelationSpaceDialogFragment
            dialog?.updateProgress(it.relationRecord)
        }

        viewModel.affinityTaskGetRewardLiveData.observe(viewLifecycleOwner) {
            // A result of 0 gives the button the same background and label as rewardStatus 2.
            if (it == 0) {
                binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                binding.ivGetReward.text = "明日再来"
            }
        }

    }

    override fun initView() {
        // A missing key yields 0 from getLong, and the elvis operator covers null arguments.
        relationId = arguments?.getLong("relationId") ?: 0
        headLeftUrl = arguments?.getString("headLeftUrl") ?: ""
        headRightUrl = arguments?.getString("headRightUrl") ?: ""
        fromUserId = arguments?.getLong("fromUserId") ?: 0
        toUserId = arguments?.getLong("toUserId") ?: 0

        binding.rvTask.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTask.adapter = adapter
    }

    override val viewModel: AffinityViewModel by lazy {
        getFragmentViewModel<AffinityViewModel>()
    }

    fun setRewardView(it: AffinitySpaceResponse?) {
        val rewardList = it?.taskRewardList ?: return
        // With fewer than two rewards, the whole panel, including the button, keeps its previous
        // state.
        if (rewardList.size < 2) return  // 防止下标越界

        val reward1 = rewardList[0]
        val reward2 = rewardList[1]

        // 第1个奖励
        ImageLoader2.loadNoTransform(this, binding.ivGift1, reward1.imgUrl ?: "")
        binding.tvGift1.text = reward1.title ?: ""

        // A non-zero diamond count is shown with the drill icon, for example 50 gives "50";
        // otherwise the duration is shown with a day suffix, so diamond 0 with duration 7 gives
        // "7天".
        if (reward1.diamond != null && reward1.diamond != 0) {
            binding.tvCorner1.text = reward1.diamond.toString()
            binding.tvCorner1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zentetec_ic_drill, 0)
        } else {
            binding.tvCorner1.text = "${reward1.duration}天"
        }

        // 第2个奖励
        ImageLoader2.loadNoTransform(this, binding.ivGift2, reward2.imgUrl ?: "")
        binding.tvGift2.text = reward2.title ?: ""

        if (reward2.diamond != null && reward2.diamond != 0) {
            binding.tvCorner2.text = reward2.diamond.toString()
            binding.tvCorner2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zentetec_ic_drill, 0)
        } else {
            binding.tvCorner2.text = "${reward2.duration}天"
        }

        // 设置领取按钮状态
        when (it.rewardStatus) {
            1 -> {
                binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg2)
                binding.ivGetReward.text = "领取奖励"
                binding.ivGetReward.setOnThrottleClick {
                    viewModel.affinitySpaceOperations(relationId, 2)
                }
            }
            2 -> {
                binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                binding.ivGetReward.text = "明日再来"
            }
            else -> {
                binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                binding.ivGetReward.text = "完成任务领奖励"
            }
        }
    }

    fun setTaskView(it: AffinitySpaceResponse?) {
        // The listener is installed again on every response.
        binding.tvGotoTask.setOnThrottleClick {
            val tagToClose = listOf(
                "AffinityRelationSpaceDialogFragment",
                "MyAffinityAndPlaymateDialogFragment"
            )

            tagToClose.forEach { tag ->
                val dialog = requireActivity().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
                dialog?.dismissAllowingStateLoss()
            }
            // Opens the chat with toUserId passed as a string.
            ChatActivity.startChatSimple(activity, 1, toUserId.toString(), "")
        }

        // A null task list leaves the adapter's current items unchanged.
        it?.taskList?.let { list ->
            adapter.setList(list)
        }

    }

    /**
     * Stores the callback that item clicks run after the dialogs close.
     */
    fun setClick(click: () -> Unit) {
        this.click = click
    }
}
