/*
 * Shows another user's relations in a full-width dialog anchored to the bottom of the screen.
 * initViews reads the target user id from the arguments and builds a three-column grid. It then
 * starts observing the fragment-scoped view model and asks it to load that user's relations. Each
 * response goes through handleRelations, which stores the user, fills the left and right headers,
 * and rebuilds the card list with placeholder and unlock items. Both the adapter's invite callback
 * and the right header open the build-relation dialog with whatever userBase the last response
 * stored.
 */
package com.zy.pelsatec.feature.family.affinity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.databinding.FragmentOthersAffinityPageBinding
import com.zy.pelsatec.model.responseBean.AllRelationsResponse
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseDialogFragment
import kotlin.math.max

/**
 * 他人亲密关系弹窗。
 * - 右侧优先显示置顶关系或"虚位以待"。
 */
class AffinityOthersRelationDialogFragment : BaseDialogFragment<FragmentOthersAffinityPageBinding>() {

    /**
     * Scoped to this fragment rather than the activity, so it is a separate instance from any
     * activity-scoped AffinityViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AffinityViewModel::class.java]
    }

    private var toUserId: String = ""

    /**
     * The adapter is created on first access and takes toUserId at that moment, so it must not be
     * touched before initViews has read the arguments. The invite callback reads userBase only
     * when clicked, so it uses the latest loaded user, or nulls if nothing has loaded yet.
     */
    private val adapter by lazy {
        AffinityCardAdapter(
            fragmentManager = requireActivity().supportFragmentManager,
            isMine = false,
            userId = toUserId,
            inviteClick = {
                AffinityBuildRelationDialogFragment.newInstance(
                    toUserId = userBase?.userId,
                    toUserName = userBase?.nickName,
                    toUserHeadUrl = userBase?.headImgUrl,
                    0L
                ).show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
            }
        )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = FragmentOthersAffinityPageBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        // This runs before the adapter is first accessed below, so the adapter is built with the
        // real id; a missing argument gives an empty string.
        toUserId = arguments?.getString(ARG_TO_USER_ID).orEmpty()
        dataBinding.ivClose.setOnThrottleClickListener { dismiss() }
        dataBinding.rvAffinityCard.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Every type other than -2, including the -1 placeholders, takes one of the three
                // cells.
                override fun getSpanSize(position: Int): Int {
                    // 解锁项占满一整行
                    return when (adapter.getItemViewType(position)) {
                        -2 -> 3
                        else -> 1
                    }
                }
            }
        }
        dataBinding.rvAffinityCard.adapter = adapter
        initObserve()
        initData()
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun initData() {
        viewModel.loadRelationsWith(toUserId)
    }

    private fun initObserve() {
        viewModel.relationsWith.observe(viewLifecycleOwner) {
            handleRelations(it)
        }
    }

    /**
     * Holds the last loaded viewed user. The header and invite click handlers read it at click
     * time, and bindRelationRecord uses it to tell which side of a record is the other party.
     */
    private var userBase: UserBasesBean? = null

    /**
     * 设置他人关系页数据。
     */
    private fun handleRelations(data: AllRelationsResponse) {
        userBase = data.userBase
        bindLeftUser(data.userBase)

        val items = mutableListOf<FamilyRelationRecord>()
        val relationList = data.recordList
        // A null or empty list gives three placeholders (-1) plus the unlock item (-2), and the
        // right header only gets a click that opens the build-relation dialog.
        if (relationList.isNullOrEmpty()) {
            // 没有关系记录时，显示空位和解锁项。
            repeat(3) {
                items.add(FamilyRelationRecord(viewType = -1))
            }
            items.add(FamilyRelationRecord(viewType = -2))
            dataBinding.headRight.setOnThrottleClickListener {
                AffinityBuildRelationDialogFragment.newInstance(
                    toUserId = userBase?.userId,
                    toUserName = userBase?.nickName,
                    toUserHeadUrl = userBase?.headImgUrl,
                    0L
                ).show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
            }
        } else {
            val relation = relationList[0]
            // Only the first record is checked for the pinned state (topUpState 1). Otherwise the
            // right header is cleared to an empty avatar, the placeholder name, no gift image and
            // no relation label, and clicking it opens the build-relation dialog.
            if(relation.topUpState==1){
                // 首条记录为置顶关系时，右侧显示该关系。
                bindRelationRecord(relation)
            }else{
                dataBinding.headRight.loadAvatar("")
                dataBinding.tvNicknameRight.text = "虚位以待"
                dataBinding.ivGift.setImageResource(0)
                dataBinding.tvRelation.setBackgroundResource(0)
                dataBinding.tvRelation.text = ""
                dataBinding.headRight.setOnThrottleClickListener {
                    AffinityBuildRelationDialogFragment.newInstance(
                        toUserId = userBase?.userId,
                        toUserName = userBase?.nickName,
                        toUserHeadUrl = userBase?.headImgUrl,
                        0L
                    ).show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
                }
            }
            // With up to six records, all of them are shown, followed by three placeholders and
            // the unlock item; for example, 4 records give 4 + 3 + 1 = 8 items.
            if(relationList.size<=6) {
                items.addAll(relationList)
                repeat(3) {
                    items.add(FamilyRelationRecord(viewType = -1))
                }
                items.add(FamilyRelationRecord(viewType = -2))
            }else{
                // Beyond six records, placeholders fill the grid up to nine cards, floored at
                // zero. So 7 records add 2 placeholders (10 items), while 9 or more add none and
                // only the unlock item follows.
                val unlockCount = max(9-relationList.size,0)
                items.addAll(relationList)
                repeat(unlockCount) {
                    items.add(FamilyRelationRecord(viewType = -1))
                }
                items.add(FamilyRelationRecord(viewType = -2))
            }
        }

        // Replaces the adapter's whole list with the freshly built one on each response.
        adapter.setList(items)
    }

    /**
     * 左侧展示被查看的用户，并按其性别设置标题。
     */
    private fun bindLeftUser(userBase: UserBasesBean?) {
        dataBinding.tvNicknameLeft.text = userBase?.nickName
        // Gender 1 selects the "his relations" title; any other value, including a null user,
        // selects "her relations".
        if(userBase?.gender==1){
            dataBinding.tvRelationTitle.text = "他的关系"
        }else{
            dataBinding.tvRelationTitle.text = "她的关系"
        }
        dataBinding.headLeft.loadAvatar(userBase?.headImgUrl?:"")
    }

    /**
     * 右侧展示关系的另一方。
     */
    private fun bindRelationRecord(record: FamilyRelationRecord) {

        // If the viewed user is the record's receiving side, the other party is the sender,
        // otherwise the receiver. A null side leaves the avatar empty and the nickname null.
        val right = if(record.toUserId==userBase?.userId) record.fromUserBase else record.toUserBase
        dataBinding.headRight.loadAvatar(right?.headImgUrl?:"")
        dataBinding.tvNicknameRight.text = right?.nickName
        GlideImageLoader.loadImage(this, dataBinding.ivGift, record.gift?.staticImgUrl ?: "")
        // A missing relation config falls back to subType 0 for both the label background and its
        // text.
        dataBinding.tvRelation.setBackgroundResource(AffinityHelper.getTextBgRes(record.relationConfig?.subType ?: 0))
        dataBinding.tvRelation.text =
            AffinityHelper.getRelationName(record.relationConfig?.subType ?: 0)
    }

    companion object {

        private const val ARG_TO_USER_ID = "toUserId"

        /**
         * The id goes into the arguments bundle, so it is restored when the system recreates the
         * fragment and is read back in initViews.
         */
        fun newInstance(toUserId: String): AffinityOthersRelationDialogFragment {
            return AffinityOthersRelationDialogFragment().apply {
                arguments = bundleOf(ARG_TO_USER_ID to toUserId)
            }
        }
    }
}
