/*
 * Shows a bottom dialog that invites one user, named in the arguments, into one of seven relation
 * types with a keepsake gift picked from a four-column grid. initView reads the arguments, maps
 * relation ids 1 to 7 to their views, sets up the grid, registers the observers and then asks the
 * view model to load data. The load response picks a gift, fills in the current user's avatar and
 * nickname, and sets up the relation views. Clicking a relation updates selectRelation, and
 * tapping a gift updates selectGift through the adapter callback. The send button passes both
 * values, with toUserId and relationId, to inviteAffinity, and its result code opens the apply
 * dialog or the recharge dialog.
 */
package com.zy.pelsatec.family.affinity

import com.blankj.utilcode.util.ThreadUtils
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.faceunity.nama.dialog.BaseDialogFragment
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.R
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setDebouncedClickListener
import com.zy.pelsatec.databinding.DialogBuildAffinityBinding
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.getFragmentViewModel
import wallet.RechargeConfig

class AffinityBuildRelationDialogFragment : BaseDialogFragment<DialogBuildAffinityBinding>() {


    private val viewModel: AffinityViewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    /**
     * Runs when a gift is tapped: it stores the gift, redraws every item, shows the gift's image
     * and rebuilds the label as relation text plus "lv." plus the gift level, so a level of 3 ends
     * the label with "lv.3".
     */
    private val adapter: AffinityKeepsakeAdapter by lazy {
        AffinityKeepsakeAdapter {
            selectGift = it
            adapter.notifyDataSetChanged()
            ImageLoader2.loadNoTransform(this, myBinding.ivGift, it.getStaticImgUrl() ?: "")
            myBinding.tvRelation.text =
                AffinityUtils.getAffinityText(selectRelation) + "lv." + it.getLevel()
        }
    }

    /**
     * Relation id, one of the keys 1 to 7 of relationViewMap; it stays 1 until a relation view's
     * click listener runs.
     */
    private var selectRelation = 1

    /**
     * Starts as an empty bean and is replaced by the load response or by a tap in the adapter.
     */
    private var selectGift = GiftListBean()

    private var toUserId = 0L

    private var relationId = 0L

    /**
     * Preferred gift id from the arguments; 0 means no preference, so the first gift in the list
     * is chosen.
     */
    private var giftId = 0

    private var myUserHeadUrl = ""

    private var toUserName = ""

    private var toUserHeadUrl = ""

    /**
     * Starts with all seven relation ids; setDisableRelation removes the disabled ones in place
     * and never adds them back, so clearSelected only resets views that are still enabled.
     */
    private val ableList = mutableListOf<Int>(1, 2, 3, 4, 5, 6, 7)

    /**
     * Assigned in initView before initObserve runs, because the observers and listeners read it.
     */
    private lateinit var relationViewMap: Map<Int, View>

    /**
     * Attaches the listeners first, while ableList still holds every remaining id, and only then
     * disables the listed relations. Each listener resets the highlights, highlights the tapped
     * view, stores its id and rewrites the label with the current gift's level.
     */
    private fun setDisableRelation(relationList: List<Int>?) {
        for (i in ableList) {
            val tvView = relationViewMap[i]
            tvView?.setDebouncedClickListener {
                clearSelected()
                tvView.setBackgroundResource(AffinityUtils.getAffinityTextBg(i))
                selectRelation = i
                myBinding.tvRelation.setBackgroundResource(AffinityUtils.getAffinityTextBg(i))
                myBinding.tvRelation.text = AffinityUtils.getAffinityText(i)
                //选中的亲密关系
                myBinding.tvRelation.text =
                    AffinityUtils.getAffinityText(selectRelation) + "lv." + selectGift.getLevel()
            }
        }
        if (relationList?.isNotEmpty() == true) {
            ableList.removeAll(relationList)
            relationList.forEach {
                val tvView = relationViewMap[it]
                tvView?.isEnabled = false
                (tvView as? TextView)?.setBackgroundResource(R.drawable.zentetec_shape_ffffff_100)
                (tvView as? TextView)?.setTextColor(Color.parseColor("#9B82FC"))
            }
            // ableList now holds only the relations not disabled, so this preselects the highest
            // still-enabled one. If every relation 1 to 7 is disabled, ableList is empty and
            // nothing is preselected.
            ableList.lastOrNull()?.let { relationViewMap[it]?.performClick() }
        } else {
            // With nothing disabled, this click runs the listener attached above and selects
            // relation 1.
            myBinding.tvAffinity1.performClick()
        }
    }

    /**
     * Gives every enabled relation view the unselected background, so only the view clicked next
     * stays highlighted.
     */
    private fun clearSelected() {
        ableList.forEach {
            val tvView = relationViewMap[it]
            tvView?.setBackgroundResource(R.drawable.zentetec_shape_select_affinity)
        }
    }

    private fun initObserve() {
        viewModel.buildRelationResponseLiveData.observe(viewLifecycleOwner) { responseData ->
            //礼物列表
            if (responseData.getGiftList().isNullOrEmpty().not()) {
                // Picks the gift to preselect. For example, giftId 5 with list ids [3, 5] selects
                // the second entry, while giftId 9, which is not in the list, falls back to the
                // first. The chosen bean is marked selected so the adapter can show it.
                if (giftId != 0) {
                    val selectGiftEntity = responseData.getGiftList()!!.find { it.id == giftId }
                    if (selectGiftEntity == null) {
                        responseData.getGiftList()!![0].setSelected(true)
                        selectGift = responseData.getGiftList()!![0]
                    } else {
                        selectGiftEntity.setSelected(true)
                        selectGift = selectGiftEntity
                    }
                } else {
                    responseData.getGiftList()!![0].setSelected(true)
                    selectGift = responseData.getGiftList()!![0]
                }
                ImageLoader2.loadNoTransform(this, myBinding.ivGift, selectGift.getStaticImgUrl() ?: "")
            }
            // The list is handed over after the selected flag is set; a null list shows an empty
            // grid.
            adapter.setList(responseData.getGiftList() ?: emptyList())
            responseData.getUserBase()?.let { userBase ->
                //我的头像
                myUserHeadUrl = userBase.headImgUrl ?: ""
                myBinding.headLeft.loadAvatar(userBase.headImgUrl ?: "")
                //我的昵称
                myBinding.tvLeftNickname.text = userBase.nickName ?: ""
            }

            //禁用的亲密关系
            setDisableRelation(responseData.getDisableInviteList()?.filterNotNull())
        }

        // Result code of the invite request: 0 opens the apply dialog, 9 opens coin recharge, and
        // any other value does nothing.
        viewModel.inviteAffinityResultLiveDate.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    // The apply dialog is shown with the activity's fragment manager, so it stays
                    // on screen after this dialog closes in the next step.
                    AffinityApplyDialogFragment.newInstance(
                        UserInfo.getInstance().getName(),
                        myUserHeadUrl,
                        toUserName,
                        toUserHeadUrl,
                        selectRelation,
                        selectGift.getStaticImgUrl(),
                        selectGift.title,
                        selectGift.diamond,
                        0L,
                        true,
                        0L,
                        "",
                        ""
                    ).show(requireActivity().supportFragmentManager, "AffinityApplyDialogFragment")
                    dismiss()
                }

                9 -> {
                    DialogHelper.getInstance().showRechargeDialog(
                        context, RechargeConfig.coinRechargeUrl, RechargeConfig.coinRechargeCallbackPrefix
                    )
                }


            }
        }

        // Sends whatever is selected at that moment; if no gift list has loaded yet, the id comes
        // from the empty default bean.
        myBinding.ivPushInvite.setDebouncedClickListener {
            viewModel.inviteAffinity(
                toUserId,
                selectRelation,
                selectGift.id,
                relationId,
            )
        }
    }

    private fun initData() {
        viewModel.buildAffinity(toUserId)
    }

    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
    ): View {
        // The inflater is asserted to be non-null; a null inflater throws here.
        myBinding = DialogBuildAffinityBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(view: View?) {

        // Missing arguments fall back to the same defaults that newInstance writes for null
        // inputs.
        toUserId = arguments?.getLong("toUserId") ?: 0L
        toUserName = arguments?.getString("toUserName") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        relationId = arguments?.getLong("relationId") ?: 0L
        giftId = arguments?.getInt("giftId") ?: 0

        // Marks the subtitle as selected one second after setup, and only if the binding is still
        // set at that point.
        ThreadUtils.getMainHandler().postDelayed({
            if (myBinding != null) myBinding.tvSubtitle.isSelected = true
        }, 1000L)

        // 定义关系 ID 到 View 的映射
        relationViewMap = mapOf(
            1 to myBinding.tvAffinity1,
            2 to myBinding.tvAffinity2,
            3 to myBinding.tvAffinity3,
            4 to myBinding.tvAffinity4,
            5 to myBinding.tvAffinity5,
            6 to myBinding.tvAffinity6,
            7 to myBinding.tvAffinity7
        )

        myBinding.tvRightNickname.text = toUserName
        myBinding.headRight.loadAvatar(toUserHeadUrl)
        myBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        myBinding.rvKeepsakeList.layoutManager =   GridLayoutManager(context, 4)
        myBinding.rvKeepsakeList.adapter = adapter
        myBinding.rvKeepsakeList.addItemDecoration(BottomSpaceItemDecoration(22.dpToPx(), 4))
        initObserve()
        initData()
    }

    companion object {
        fun newInstance(
            toUserId: Long?,
            toUserName: String?,
            toUserHeadUrl: String?,
            relationId: Long?,
            giftId: Int = 0
        ): AffinityBuildRelationDialogFragment {
            // Turns null inputs into 0 or an empty string, so initView always reads defined
            // values.
            val args = Bundle().apply {
                putLong("toUserId", toUserId ?: 0L)
                putString("toUserName", toUserName ?: "")
                putString("toUserHeadUrl", toUserHeadUrl ?: "")
                putLong("relationId", relationId ?: 0L)
                putInt("giftId", giftId)
            }
            return AffinityBuildRelationDialogFragment().apply {
                arguments = args
            }
        }
    }
}
