/*
 * Shows the tasks and the two-item reward panel for one affinity relation. initView copies the
 * arguments into fields and then attaches taskAdapter, which captures those fields when it is
 * created. initData asks the view model for the space with type 1. Each affinitySpace emission
 * redraws the rewards and the task list, and also passes progress to the relation space dialog if
 * that dialog is present. Task item clicks and the go-to-task button first dismiss both affinity
 * dialogs by tag. After that, a task item click runs the action given to setClickAction, and the
 * go-to-task button opens the other user's page.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.family.databinding.FragmentAffinityTaskBinding
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.AffinitySpaceResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment
import helper.FamilyHelper

class AffinityTaskFragment : BaseMvvmFragment<FragmentAffinityTaskBinding, AffinityViewModel>() {

    /**
     * These defaults stay in place until initView copies the arguments, and they also serve as
     * fallbacks when an argument is missing.
     */
    private var relationId = 0L
    private var fromUserId = 0L
    private var toUserId = 0L
    private var headLeftUrl: String = ""
    private var headRightUrl: String = ""
    /**
     * If this stays null, a task item click only dismisses the two dialogs.
     */
    private var clickAction: (() -> Unit)? = null

    companion object {
        /**
         * The keys written here must match the keys read back in initView.
         */
        fun newInstance(
            relationId: Long,
            headLeftUrl: String,
            headRightUrl: String,
            fromUserId: Long,
            toUserId: Long
        ): AffinityTaskFragment {
            val args = Bundle().apply {
                putLong("relationId", relationId)
                putString("headLeftUrl", headLeftUrl)
                putString("headRightUrl", headRightUrl)
                putLong("fromUserId", fromUserId)
                putLong("toUserId", toUserId)
            }

            return AffinityTaskFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * The lazy adapter captures the URLs and user ids when it is first used, so it must not be
     * touched before initView assigns them. Otherwise it would keep the empty and zero defaults.
     */
    private val taskAdapter by lazy {
        AffinityTaskListAdapter(headLeftUrl, headRightUrl, fromUserId, toUserId) {
            requireActivity().supportFragmentManager
                .findFragmentByTag("AffinityRelationSpaceDialogFragment")?.let {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }

            requireActivity().supportFragmentManager
                .findFragmentByTag("MyAffinityAndPlaymateDialogFragment")?.let {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }

            // This runs after both dismissals. It reads clickAction at click time, so an action
            // set after the adapter was created still applies.
            clickAction?.invoke()
        }
    }

    /**
     * The view model is scoped to this fragment, so it is not shared with the hosting dialog.
     */
    override val viewModel: AffinityViewModel by lazy {
        ViewModelProvider(this).get(AffinityViewModel::class.java)
    }

    override fun initObserve() {
        // The progress update is skipped when no fragment with that tag exists, or when that
        // fragment is not an AffinityRelationSpaceDialogFragment.
        viewModel.affinitySpace.observe(viewLifecycleOwner) {
            setRewardView(it)
            setTaskView(it)
            (requireActivity().supportFragmentManager
                .findFragmentByTag("AffinityRelationSpaceDialogFragment") as? AffinityRelationSpaceDialogFragment)
                ?.updateProgress(it.relationRecord)
        }

        // Only the value 0 changes the button. Any other value leaves it as it was.
        viewModel.affinitySpaceError.observe(viewLifecycleOwner) {
            //领取成功
            if (it == 0) {
                binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                binding.ivGetReward.text = "明日再来"
            }

        }
    }

    override fun initView() {
        relationId = arguments?.getLong("relationId") ?: 0L
        headLeftUrl = arguments?.getString("headLeftUrl") ?: ""
        headRightUrl = arguments?.getString("headRightUrl") ?: ""
        fromUserId = arguments?.getLong("fromUserId") ?: 0L
        toUserId = arguments?.getLong("toUserId") ?: 0L
        binding.rvTask.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTask.adapter = taskAdapter
    }

    override fun initData() {
        super.initData()
        // Type 1 is the plain load. The claim button sends type 2 with the same relationId, and
        // the response comes back through the same observers.
        viewModel.loadAffinitySpace(relationId, 1)
    }

    private fun setRewardView(response: AffinitySpaceResponse?) {
        val rewardList = response?.taskRewardList
        //奖励信息
        if (rewardList?.isNotEmpty() == true && rewardList.size >= 2) {
            val reward1 = rewardList[0]
            val reward2 = rewardList[1]

            binding.run {
                GlideImageLoader.loadNoTransform(
                    this@AffinityTaskFragment,
                    ivGift1,
                    reward1.imgUrl ?: ""
                )
                tvGift1.text = reward1.title ?: ""
                // A non-null, non-zero diamond count is shown with the drill icon on the right.
                // Otherwise the duration is shown in days, so a duration of 7 reads "7天".
                if (reward1.diamond != null && reward1.diamond != 0) {
                    tvCorner1.text = reward1.diamond.toString()
                    tvCorner1.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        BusinessR.drawable.zentetec_ic_drill,
                        0
                    )
                } else {
                    tvCorner1.text = reward1.duration.toString() + "天"
                }

                GlideImageLoader.loadNoTransform(
                    this@AffinityTaskFragment,
                    ivGift2,
                    reward2.imgUrl ?: ""
                )
                tvGift2.text = reward2.title ?: ""
                if (reward2.diamond != null && reward2.diamond != 0) {
                    tvCorner2.text = reward2.diamond.toString()
                    tvCorner2.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        BusinessR.drawable.zentetec_ic_drill,
                        0
                    )
                } else {
                    tvCorner2.text = reward2.duration.toString() + "天"
                }

                // Status 1 makes the button claimable, status 2 means already claimed, and any
                // other value, including a null response, asks the user to finish the tasks.
                when (response?.rewardStatus) {
                    1 -> {
                        //可领取
                        ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg2)
                        ivGetReward.text = "领取奖励"
                        ivGetReward.setOnThrottleClickListener {
                            viewModel.loadAffinitySpace(relationId, 2)
                        }
                    }

                    2 -> {
                        //已领取
                        ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                        ivGetReward.text = "明日再来"
                    }

                    else -> {
                        ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                        ivGetReward.text = "完成任务领奖励"
                    }
                }
            }
        }
    }

    private fun setTaskView(response: AffinitySpaceResponse?) {
        //任务列表
        binding.tvGotoTask.setOnThrottleClickListener {
            requireActivity().supportFragmentManager
                .findFragmentByTag("AffinityRelationSpaceDialogFragment")?.let {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }
            requireActivity().supportFragmentManager
                .findFragmentByTag("MyAffinityAndPlaymateDialogFragment")?.let {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }

            // The other user's id is passed as a string.
            FamilyHelper.navigateToUser(
                requireActivity(),
                toUserId.toString()
            )
        }
        // A null task list leaves the list already shown unchanged.
        response?.taskList?.let {
            taskAdapter.setList(it)
        }
    }

    /**
     * This may be called at any time, because the adapter callback looks up the stored action only
     * when an item is clicked.
     */
    fun setClickAction(click: () -> Unit) {
        clickAction = click
    }

}
