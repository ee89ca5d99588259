/*
 * Shows a bottom dialog for proposing an affinity relation to another user. Callers pass the
 * target user, relation id and an optional gift id as arguments. initViews reads them, wires the
 * views, registers LiveData observers and then asks AffinityViewModel for build-relation data.
 * When that data arrives, handleRelationsResponse picks the starting gift, fills the gift grid and
 * the sender's side, and disableRelations locks the relation tabs the server excludes and clicks
 * the first allowed one. relationType and selectedGift hold the current choice and feed
 * sendInvite. A result of 0 opens an apply dialog and closes this one; 9 opens recharge.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.recharge.RechargeParameters
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.databinding.DialogBuildAffinityBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.model.responseBean.BuildRelationsResponse
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.pelsatec.family.affinity.BottomSpaceItemDecoration
import helper.FamilyHelper

class AffinityBuildRelationDialogFragment : BaseDialogFragment<DialogBuildAffinityBinding>() {
    companion object {
        /**
         * Null ids become 0 and null strings become "", so initViews never reads a missing key. A
         * giftId of 0 means no gift is preselected, and the first gift in the response is chosen.
         */
        fun newInstance(toUserId: Long?, toUserName: String?, toUserHeadUrl: String?, relationId: Long?,giftId:Int=0): AffinityBuildRelationDialogFragment {
            val args = Bundle()
            args.putLong("toUserId", toUserId ?: 0)
            args.putString("toUserName", toUserName ?: "")
            args.putString("toUserHeadUrl", toUserHeadUrl ?: "")
            args.putLong("relationId", relationId ?: 0)
            args.putInt("giftId", giftId)
            val fragment = AffinityBuildRelationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var toUserId: Long = 0
    private var relationId: Long = 0
    private var giftId: Int = 0

    private lateinit var relationViewMap: Map<Int, View>
    private val viewModel: AffinityViewModel by lazy {
        ViewModelProvider(this)[AffinityViewModel::class.java]
    }
    private val adapter: KeepsakeAdapter by lazy {
        KeepsakeAdapter {
            // A null gift from the adapter is ignored and leaves the current selection in place.
            // Otherwise the gift image and the "name + lv. + level" label follow the tapped gift.
            selectedGift = it ?: return@KeepsakeAdapter
            adapter.notifyDataSetChanged()
            dataBinding.ivGift?.let { it1 -> ImageLoader2.loadNoTransform(this, it1, it.staticImgUrl ?: "") }
            dataBinding.tvRelation?.text = AffinityHelper.getRelationName(relationType) + "lv." + it.level
        }
    }
    /**
     * Defaults to the first relation. disableRelations overwrites it by clicking a tab, unless
     * every tab is disabled.
     */
    private var relationType = 1
    /**
     * Holds an empty bean until a response or a tap replaces it. An invite sent before data loads
     * uses this empty bean's id.
     */
    private var selectedGift: GiftListBean = GiftListBean()
    /**
     * Filled from the response's user data and passed to the apply dialog as the sender's avatar.
     */
    private var leftHeadUrl = ""
    private var toUserName = ""
    private var toUserHeadUrl = ""
    /**
     * Relation levels that are still selectable. disableRelations removes the excluded levels, and
     * resetRelationBackgrounds only restyles what remains.
     */
    private val affinityIndexes = mutableListOf(1, 2, 3, 4, 5, 6, 7)
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        dataBinding = DialogBuildAffinityBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        toUserId = arguments?.getLong("toUserId", 0) ?: 0
        toUserName = arguments?.getString("toUserName", "") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl", "") ?: ""
        relationId = arguments?.getLong("relationId", 0) ?: 0
        giftId = arguments?.getInt("giftId", 0) ?: 0
        //延迟选中副标题
        handler.postDelayed({
            highlightSubtitle()
        }, 1000L)
        relationViewMap = mapOf(
            1 to dataBinding.tvAffinity1,
            2 to dataBinding.tvAffinity2,
            3 to dataBinding.tvAffinity3,
            4 to dataBinding.tvAffinity4,
            5 to dataBinding.tvAffinity5,
            6 to dataBinding.tvAffinity6,
            7 to dataBinding.tvAffinity7,
        )
        dataBinding.tvRightNickname.text = toUserName
        dataBinding.headRight.loadAvatar(toUserHeadUrl)
        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }
        dataBinding.rvKeepsakeList.layoutManager = GridLayoutManager(context, 4)
        dataBinding.rvKeepsakeList.adapter = adapter
        dataBinding.rvKeepsakeList.addItemDecoration(BottomSpaceItemDecoration(22.dpToPx(), 4))
        // Observers are registered before initData triggers the load, so the response is delivered
        // to handleRelationsResponse.
        initObserve()
        initData()
    }

    private fun initObserve() {
        viewModel.buildRelations.observe(viewLifecycleOwner) { response: BuildRelationsResponse ->
            handleRelationsResponse(response)
        }
        viewModel.inviteError.observe(viewLifecycleOwner) { code: Int? ->
            handleInviteResult(code)
        }
        dataBinding.ivPushInvite.setOnThrottleClickListener {
            // Sends whatever relation and gift are currently selected, plus the relationId passed
            // in the arguments.
            viewModel.sendInvite(toUserId, relationType, selectedGift.id, relationId)
        }
    }

    private fun highlightSubtitle() {
        dataBinding?.tvSubtitle?.isSelected = true
    }

    private fun handleRelationsResponse(response: BuildRelationsResponse) {
        // The gift choice falls back to the first entry. For example, with giftId 12 and gifts [5,
        // 12, 8], gift 12 is selected; with giftId 99, gift 5 is selected.
        val giftList = response.getGiftList()
        if (!giftList.isNullOrEmpty()) {
            if (giftId != 0) {
                val selected = giftList.firstOrNull { it.id == giftId }
                if (selected == null) {
                    giftList[0].isSelected = true
                    selectedGift = giftList[0]
                } else {
                    selected.isSelected = true
                    selectedGift = selected
                }
            } else {
                giftList[0].isSelected = true
                selectedGift = giftList[0]
            }
            dataBinding.ivGift.let { ImageLoader2.loadNoTransform(this, it, selectedGift.staticImgUrl ?: "") }
        }

        // An empty list is still set when the response has no gifts, so the grid is cleared rather
        // than left stale.
        adapter.setList(giftList ?: emptyList())
        response.getUserBase()?.let {
            leftHeadUrl = it.headImgUrl ?: ""
            dataBinding.headLeft.loadAvatar(it.headImgUrl ?: "")
            dataBinding.tvLeftNickname.text = it.nickName ?: ""
        }
        // Null entries are dropped before the levels are matched against relationViewMap keys.
        disableRelations(response.getDisableInviteList()?.filterNotNull())

    }

    private fun handleInviteResult(code: Int?) {
        when (code) {
            0 -> {
                // The apply dialog is shown on the activity's fragment manager, so it outlives
                // this dialog, which is dismissed right after.
                AffinityApplyDialogFragment.newInstance(
                    UserInfo.getInstance().name, leftHeadUrl,
                    toUserName, toUserHeadUrl,
                    relationType,
                    selectedGift.staticImgUrl,
                    selectedGift.title,
                    selectedGift.diamond,
                    0,
                    true,
                    0, "", ""
                ).show(requireActivity().supportFragmentManager, "AffinityApplyDialogFragment")
                dismiss()
            }

            9 -> {
                // Codes other than 0 and 9 are ignored without feedback.
                FamilyHelper.openRecharge(
                    requireActivity(),
                    RechargeParameters.getChannel(),
                    RechargeParameters.consumeRequiredDiamond()
                )
            }
        }
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Full width, content height and bottom gravity make the dialog sit at the bottom of the
     * screen.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    private fun disableRelations(list: List<Int>?) {
        // Listeners are attached while affinityIndexes still contains the disabled levels. Those
        // views end up with isEnabled false, which stops taps from reaching the listener.
        affinityIndexes.forEach { level ->
            relationViewMap[level]?.setOnThrottleClickListener {
                resetRelationBackgrounds()
                // Each tap first restores the unselected style on every allowed tab, then marks
                // the tapped one. This keeps exactly one allowed tab highlighted.
                it.setBackgroundResource(
                    AffinityHelper.getTextBgRes(level)
                )
                relationType = level
                dataBinding.tvRelation.setBackgroundResource(AffinityHelper.getTextBgRes(level))
                dataBinding.tvRelation?.text = AffinityHelper.getRelationName(level)
                // This assignment replaces the previous one. With relation 2 and a gift of level
                // 3, the label reads the relation-2 name followed by "lv.3".
                dataBinding.tvRelation?.text = AffinityHelper.getRelationName(relationType) + "lv." + selectedGift.level
            }
        }
        if (!list.isNullOrEmpty()) {
            // Example: if the server excludes [1, 3], the selectable levels become [2, 4, 5, 6,
            // 7], views 1 and 3 are disabled, and view 2 is auto-clicked, so relationType becomes
            // 2.
            affinityIndexes.removeAll(list.toMutableList())
            list.forEach { level ->
                relationViewMap[level]?.let { view ->
                    view.isEnabled = false
                    if (view is TextView) {
                        view.setBackgroundResource(R.drawable.zentetec_shape_ffffff_100)
                        view.setTextColor(Color.parseColor("#9B82FC"))
                    }
                }
            }
            // If all seven levels are excluded, nothing is clicked and relationType keeps its
            // earlier value.
            affinityIndexes.firstOrNull()
                ?.let { relationViewMap[it]?.performClick() }
        } else {
            // With no exclusions, the first tab is selected by simulating a tap. This runs the
            // same listener path that sets relationType and the label.
            dataBinding.tvAffinity1.performClick()
        }
    }

    /**
     * Only levels still in affinityIndexes are restyled, so disabled tabs keep the style set in
     * disableRelations.
     */
    fun resetRelationBackgrounds() {
        affinityIndexes.forEach { level ->
            relationViewMap[level]?.setBackgroundResource(com.zy.pelsatec.feature.family.R.drawable.zentetec_shape_select_affinity)
        }
    }

    private fun initData() {
        // The result arrives through the buildRelations LiveData observed in initObserve, not as a
        // return value.
        viewModel.loadBuildRelations(toUserId)
    }
}
