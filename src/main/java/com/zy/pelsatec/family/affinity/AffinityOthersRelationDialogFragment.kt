/*
 * Shows another user's affinity relations in a bottom dialog. initView reads the target id from
 * the arguments and sets up a three-column grid. It then observes the view model before asking it
 * for data. Each response fills the left header with that user's info and fills or clears the
 * right header from the first record. It then pads the records with placeholder cells and one
 * full-width final cell before handing them to the adapter. Build-relation dialogs open for
 * whichever user is in userBase when the click happens.
 */
package com.zy.pelsatec.family.affinity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.setOnDebouncedClick
import com.zy.pelsatec.databinding.FragmentOthersAffinityPageBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.getFragmentViewModel
import kotlin.math.max

class AffinityOthersRelationDialogFragment : BaseDialogFragment<FragmentOthersAffinityPageBinding>() {

    val viewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    /**
     * Stays empty until initView reads the "toUserId" argument.
     */
    private var toUserId: String = ""
    /**
     * Replaced on every response; the click lambdas read it at click time, so they always target
     * the most recently loaded user.
     */
    var userBase: UserBasesBean? = null

    /**
     * Because this is lazy, toUserId is captured once on first access. initView assigns toUserId
     * before the span lookup or the RecyclerView can touch the adapter, and an earlier access
     * would pass the empty string instead. The callback opens the build dialog with 0L as its last
     * argument.
     */
    private val adapter: AffinityCardAdapter by lazy {
        AffinityCardAdapter(requireActivity().supportFragmentManager,false,toUserId) {
            AffinityBuildRelationDialogFragment.newInstance(userBase?.userId,userBase?.nickName, userBase?.headImgUrl,0L)
                .show(
                requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment"
            )
        }
    }

    private fun setTopView(record: FamilyRelationRecord) {
        // The shown user can sit on either side of a record, so the header shows the other party:
        // if toUserId matches the shown user, fromUserBase is used, otherwise toUserBase.
        val otherBase = if (record.toUserId == userBase?.userId) {
            record.fromUserBase
        } else {
            record.toUserBase
        }
        myBinding.headRight.loadAvatar(otherBase?.headImgUrl ?: "")
        myBinding.tvNicknameRight.text = otherBase?.nickName
        ImageLoader2.loadRaw(this, myBinding.ivGift, record.gift?.staticImgUrl ?: "")
        // A missing relationConfig or subType falls back to 0 for both the background and the
        // text.
        myBinding.tvRelation.setBackgroundResource(
            AffinityUtils.getAffinityTextBg(
                record.relationConfig?.subType
                    ?: 0
            )
        )
        myBinding.tvRelation.text =
            AffinityUtils.getAffinityText(record.relationConfig?.subType ?: 0)
    }

    /**
     * Puts the right header back in its empty state; resource id 0 removes the gift image and the
     * relation background.
     */
    private fun clearTopView() {
        myBinding.headRight.loadAvatar("")
        myBinding.tvNicknameRight.text = "虚位以待"
        myBinding.ivGift.setImageResource(0)
        myBinding.tvRelation.setBackgroundResource(0)
        myBinding.tvRelation.text = ""
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(toUserId: String): AffinityOthersRelationDialogFragment {
            val fragment = AffinityOthersRelationDialogFragment()
            val bundle = Bundle()
            bundle.putString("toUserId", toUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        myBinding = FragmentOthersAffinityPageBinding.inflate(inflater, container, false)
        return myBinding.root
    }


    override fun initView(view: View?) {

        // This must run before anything touches the lazy adapter.
        toUserId = arguments?.getString("toUserId") ?: ""
        myBinding.ivClose.setOnDebouncedClick {
            dismiss()
        }

        val gridLayoutManager = GridLayoutManager(context, 3)
        // Type -2 marks the final cell, which spans all three columns; every other cell, including
        // -1 placeholders, takes one column.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val isLastItem = adapter.getItemViewType(position) == -2
                return if (isLastItem) {
                    3 // 最后一行的 item 占满三列
                } else {
                    1 // 其他 item 占一列
                }
            }
        }

        myBinding.rvAffinityCard.layoutManager = gridLayoutManager
        myBinding.rvAffinityCard.adapter = adapter
        initObserve()
        initData()
    }

    fun initData() {
        viewModel.getMyAffinity(toUserId)
    }

    fun initObserve() {
        viewModel.allRelationsResponseLiveData3.observe(viewLifecycleOwner) { it ->
            userBase = it.userBase
            setMyInfo(it.userBase)
            val list = ArrayList<FamilyRelationRecord>()
            // A null or empty list still shows three placeholder cells plus the final cell.
            if (it.recordList.isNullOrEmpty()) {
                repeat(3) {
                    list.add(FamilyRelationRecord(itemType = -1))
                }
                list.add(FamilyRelationRecord(itemType = -2))
                myBinding.headRight.setOnDebouncedClick { AffinityBuildRelationDialogFragment.newInstance(userBase?.userId,userBase?.nickName, userBase?.headImgUrl,0L) .show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment") }
            } else {
                val firstRecord = it.recordList[0]
                // Only the first record drives the header. topUpState 1 shows it; any other value
                // or a null record clears the header and makes the right avatar open the build
                // dialog.
                if (firstRecord?.topUpState == 1) {
                    setTopView(firstRecord)
                } else {
                    clearTopView()
                    myBinding.headRight.setOnDebouncedClick { AffinityBuildRelationDialogFragment.newInstance(userBase?.userId,userBase?.nickName, userBase?.headImgUrl,0L) .show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment") }
                }
                // Six or fewer records always get three placeholders, e.g. 4 records become 4 + 3
                // + 1 = 8 cells.
                if (it.recordList.size <= 6) {
                    list.addAll(it.recordList)
                    repeat(3) {
                        list.add(FamilyRelationRecord(itemType = -1))
                    }
                    list.add(FamilyRelationRecord(itemType = -2))
                } else {
                    // Above six, the list is padded to nine cells before the final one: 7 records
                    // get 2 placeholders, 8 get 1, and 9 or more get none.
                    val count = max(9 - it.recordList.size, 0)
                    list.addAll(it.recordList)
                    repeat(count) {
                        list.add(FamilyRelationRecord(itemType = -1))
                    }
                    list.add(FamilyRelationRecord(itemType = -2))
                }
            }
            adapter.setList(list)
        }
    }

    private fun setMyInfo(bean: UserBasesBean?) {
        myBinding.tvNicknameLeft.text = bean?.nickName
        myBinding.headLeft.loadAvatar(bean?.headImgUrl ?: "")

        // Gender 1 selects the first title; any other value, including a null bean, selects the
        // second.
        if (bean?.gender == 1) {
            myBinding.tvRelationTitle.text = "他的关系"
        } else {
            myBinding.tvRelationTitle.text = "她的关系"
        }
    }

}
