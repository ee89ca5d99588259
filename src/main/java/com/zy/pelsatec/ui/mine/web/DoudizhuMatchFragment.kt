package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.FragmentDoudizhuMatchBinding
import com.zy.pelsatec.model.responseBean.DoudizhuHallResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment

/**
 * Doudizhu hall: the player's avatar, name and tickets, with the entries to random match, a room
 * to invite friends into, the rank and the rules. Shown by DoudizhuMatchActivity with the hall
 * data it was started with (JSON).
 */
class DoudizhuMatchFragment : BaseMvvmFragment<FragmentDoudizhuMatchBinding, DoudizhuViewModel>() {

    override val viewModel: DoudizhuViewModel by lazy { ViewModelProvider(this)[DoudizhuViewModel::class.java] }

    private var hall: DoudizhuHallResponse? = null

    companion object {
        private const val ARG_HALL_DATA = "arg_hall_data"

        fun newInstance(hallJson: String): DoudizhuMatchFragment {
            return DoudizhuMatchFragment().apply {
                arguments = Bundle().apply { putString(ARG_HALL_DATA, hallJson) }
            }
        }
    }

    override fun initView() {
        val hallJson = arguments?.getString(ARG_HALL_DATA)
        hall = if (hallJson.isNullOrBlank()) null else GsonUtils.fromJson(hallJson, DoudizhuHallResponse::class.java)
        val nickName = hall?.nickName.orEmpty()
        val avatarUrl = hall?.headImgUrl.orEmpty()
        binding.tvUserName.text = nickName
        GlideImageLoader.loadAvatar(this, binding.ivAvatar, avatarUrl)
        binding.tvTicket.text = (hall?.ticket ?: 0).toString()

        binding.ivClose.setOnThrottleClickListener { requireActivity().finish() }
        binding.cardRandomMatch.setOnThrottleClickListener {
            DoudizhuRandomMatchActivity.start(requireContext(), nickName, avatarUrl)
        }
        // A room of one's own is created first (act 1); friends are invited from the room screen.
        binding.cardInviteFriend.setOnThrottleClickListener { viewModel.operate(1) }
        binding.cardRank.setOnThrottleClickListener {
            DoudizhuRankActivity.start(requireContext(), hall?.ticket ?: 0)
        }
        binding.playExplain.setOnThrottleClickListener {
            DoudizhuGameRuleDialogFragment.newInstance().show(childFragmentManager, "DoudizhuGameRuleDialogFragment")
        }
    }

    override fun initObserve() {
        viewModel.primaryRoom.observe(viewLifecycleOwner) { room ->
            DoudizhuCustomRoomActivity.start(requireContext(), room)
        }
        viewModel.primaryError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) ToastUtil.toastShortMessage(message)
        }
    }

    override fun initData() {
        // The day's free tickets are announced once, when the hall reports them as just granted.
        val granted = hall ?: return
        if (granted.welfareGranted == true && savedStateNotRestored()) {
            DoudizhuDailyWelfareDialogFragment.newInstance(granted.welfareNum ?: 0, granted.welfareMsg)
                .show(childFragmentManager, "DoudizhuDailyWelfareDialogFragment")
        }
    }

    private fun savedStateNotRestored(): Boolean =
        childFragmentManager.findFragmentByTag("DoudizhuDailyWelfareDialogFragment") == null
}
