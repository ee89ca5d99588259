/*
 * Shows an affinity page with the current user on the left, one pinned relation on the right, and
 * a three-column grid of relation cards below. The activity-scoped view model loads relations for
 * the logged-in user id in initData, and again when an event with code 154 arrives. initObserve
 * turns each result into header bindings plus a card list, padded with empty slots and ending in
 * one add card. The userBase field is set from each result and read by bindRightRecord to decide
 * which side of a relation is the other person.
 */
package com.zy.pelsatec.feature.family.affinity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.databinding.FragmentAffinityPageBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import event.EventMessage
import family.log.FamilyLogger
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RuntimeTypeMarker
class AffinityFragment : BaseMvvmFragment<FragmentAffinityPageBinding, AffinityViewModel>() {
    companion object {
        fun newInstance(): AffinityFragment {
            return AffinityFragment()
        }
    }

    /**
     * Built lazily on first access in initView, so requireActivity() must already be valid by
     * then; the invite click passed here does nothing.
     */
    private val adapter by lazy {
        AffinityCardAdapter(
            requireActivity().supportFragmentManager,
            true,
            userId = UserInfo.getInstance().userId,
            inviteClick = {})
    }

    /**
     * Holds the last loaded user base and stays null until the first result arrives;
     * bindRightRecord compares its userId against each record's toUserId.
     */
    private var userBase: UserBasesBean? = null
    override fun initView() {
        binding.rvAffinityCard.layoutManager = GridLayoutManager(context, 3).apply {
            // The add card (view type -2) spans all three columns, so it sits alone on its own
            // row; every other card takes one column.
            this.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == -2) 3 else 1
                }
            })
        }
        binding.rvAffinityCard.adapter = adapter
    }

    /**
     * Runs on the main thread. Only code 154 is handled, by reloading relations; all other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            154 -> {
                FamilyLogger.logTagged("AffinityFragmentTag","refresh")
                viewModel.loadRelationsWith(UserInfo.getInstance().userId)
            }
        }
    }

    /**
     * Fetched from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance and its relationsWith data.
     */
    override val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java)
    }

    override fun initData() {
        viewModel.loadRelationsWith(UserInfo.getInstance().userId)
    }

    override fun initObserve() {
        viewModel.relationsWith.observe(viewLifecycleOwner) { data ->
            userBase = data.userBase
            bindLeftUser(data.userBase)
            val list = ArrayList<FamilyRelationRecord>()
            // With null or empty records, the grid shows three empty slots and the add card, the
            // right header is cleared, and tapping it opens the invite dialog.
            if (data.recordList.isNullOrEmpty()) {
                repeat(3) {
                    list.add(emptyItem())
                }
                list.add(addItem())
                clearRightSlot()
                binding.headRight.setOnThrottleClickListener {
                  AffinityInviteDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "AffinityInviteDialogFragment")
                }
            } else {
                val recordList = data.recordList ?: arrayListOf()
                val record = recordList.getOrNull(0)
                // Only the first record can fill the header, and only when its topUpState is 1;
                // otherwise the header is cleared and tapping it shows a toast.
                if (record?.topUpState == 1) {
                    bindRightRecord(record)
                } else {
                    clearRightSlot()
                    binding.headRight.setOnThrottleClickListener {
                        ToastUtil.toastLongMessage("最佳关系在关系空间-关系管理中置顶哦~")
                    }
                }
                // Records are followed by empty slots and a trailing add button
                if (recordList.size <= 6) {
                    list.addAll(recordList)
                    repeat(3) {
                        list.add(emptyItem())
                    }
                    list.add(addItem())
                } else {
                    val size = recordList.size
                    // Pads to nine cards before the add card where possible: 7 records give 2
                    // empty slots (10 items), while 12 records give 0 (13 items).
                    val emptySize = max(9 - size, 0)
                    list.addAll(recordList)
                    repeat(emptySize) {
                        list.add(emptyItem())
                    }
                    list.add(addItem())
                }
            }
            adapter.setList(list)
        }
    }

    /**
     * Resets the right header to its vacant state: a blank avatar, a fixed placeholder nickname,
     * and resource 0 for the gift image and the relation background, with the relation text
     * emptied.
     */
    private fun clearRightSlot() {
        binding.headRight.loadAvatar("")
        binding.tvNicknameRight.text = "虚位以待"
        binding.ivGift.setImageResource(0)
        binding.tvRelation.setBackgroundResource(0)
        binding.tvRelation.text = ""
    }

    private fun bindLeftUser(bean: UserBasesBean?) {
        binding.tvNicknameLeft.text = bean?.nickName
        binding.headLeft.loadAvatar(bean?.headImgUrl ?: "")
    }

    private fun bindRightRecord(record: FamilyRelationRecord) {
        // A relation has two sides: when the current user is the recipient, the sender is shown,
        // otherwise the recipient is.
        val otherUser = if (record.toUserId == userBase?.userId) {
            record.fromUserBase
        } else {
            record.toUserBase
        }
        binding.headRight.loadAvatar(otherUser?.headImgUrl ?: "")
        binding.tvNicknameRight.text = otherUser?.nickName
        val staticImgUrl = record.gift?.staticImgUrl ?: ""
        GlideKtxUtils.loadImage(this,staticImgUrl,binding.ivGift)
        // A missing relation config falls back to subType 0 for both the background and the name.
        binding.tvRelation.setBackgroundResource(AffinityHelper.getTextBgRes(record.relationConfig?.subType ?: 0))
        binding.tvRelation.text = AffinityHelper.getRelationName(record.relationConfig?.subType ?: 0)
    }

    /**
     * View type -1 marks a placeholder slot and -2 the add card, matching the span lookup in
     * initView.
     */
    private fun emptyItem() : FamilyRelationRecord {
        return FamilyRelationRecord(viewType = -1)
    }

    private fun addItem() : FamilyRelationRecord {
        return FamilyRelationRecord(viewType = -2)
    }


}
