/*
 * Shows a bottom-anchored dialog for one relation between the current user and another user: both
 * avatars, the relation label with its level, the days together, and a two-page ViewPager2 with a
 * task tab and a notebook tab. newInstance packs the values into arguments, and initView reads
 * them back, builds the views, keeps the tab indicator in step with the pager, and then starts
 * observing the activity-scoped AffinityViewModel. The isToping and isBreaking flags are set by
 * setProgressBar and updated by the observer after an operation succeeds. showRelationPopup reads
 * those flags each time it opens to label its pin and remove options.
 */
package com.zy.pelsatec.family.affinity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.faceunity.nama.dialog.BaseDialogFragment
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.dpToPx
import com.pelsatec.base.expandTouchArea
import com.pelsatec.base.hide
import com.pelsatec.base.setSafeClickListener
import com.pelsatec.base.show
import com.zy.pelsatec.databinding.DialogRelationSpaceBinding
import com.zy.pelsatec.family.affinity.AffinityUtils.getAffinityMainTextColor
import com.zy.pelsatec.family.affinity.AffinityUtils.getAffinityRelationBg
import com.zy.pelsatec.family.affinity.AffinityUtils.getAffinityText
import com.zy.pelsatec.family.affinity.AffinityUtils.getAffinityTextBg
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord

import org.greenrobot.eventbus.EventBus

class AffinityRelationSpaceDialogFragment : BaseDialogFragment<DialogRelationSpaceBinding>() {

    companion object {
        /**
         * Null inputs become 0 or an empty string, so initView cannot tell a missing relationId
         * from a real 0.
         */
        fun newInstance(
            relationId: Long?, toUserId: Long?, toUserName: String?, toUserHeadUrl: String?,
            subType: Int?,
            expLevel: Int?,
            startDay: Long?,
        ):AffinityRelationSpaceDialogFragment{
            val dialog = AffinityRelationSpaceDialogFragment()
            dialog.arguments = Bundle().apply {
                putLong("relationId",relationId?:0)
                putLong("toUserId",toUserId?:0)
                putString("toUserName",toUserName?:"")
                putString("toUserHeadUrl",toUserHeadUrl?:"")
                putInt("subType",subType?:0)
                putInt("expLevel",expLevel?:0)
                putLong("startDay",startDay?:0)
            }
            return dialog
        }
    }
    //关系Id
    var relationId = 0L
    /**
     * Scoped to the activity, so any fragment of the same activity that uses requireActivity()
     * shares this instance. The first access needs the fragment to be attached.
     */
    private val viewModel: AffinityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java)
    }
    private var subType = 0 // 关系类型
    private var expLevel = 0 // 等级

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        myBinding = DialogRelationSpaceBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(findViewById: View?) {
        // getLong and getInt also return 0 when a key is absent, so the elvis defaults only apply
        // when arguments itself is null.
        relationId = arguments?.getLong("relationId")?:0
        val toUserId: Long = arguments?.getLong("toUserId")?:0
        val toUserName: String = arguments?.getString("toUserName")?:""
        val toUserHeadUrl: String = arguments?.getString("toUserHeadUrl")?:""
        subType = arguments?.getInt("subType")?:0
        expLevel = arguments?.getInt("expLevel")?:0
        val startDay: Long = arguments?.getLong("startDay")?:0

        myBinding.apply {
            clTogetherTime.setBackgroundResource(getAffinityRelationBg(subType))
            vp2RelationSpace.adapter = AffinityRelationSpaceAdapter(requireActivity(), relationId, UserInfo.getInstance().avatar, toUserHeadUrl,UserInfo.getInstance().userId.toLong(), toUserId, {})
            ivClose.setOnClickListener { dismiss() }

            ivRelationOperation.setSafeClickListener { showRelationPopup(ivRelationOperation,requireContext()) }
            headLeft.loadAvatar(UserInfo.getInstance().avatar)
            headRight.loadAvatar(toUserHeadUrl)
            val text = getAffinityText(subType)
            tvRelation.setBackgroundResource(getAffinityTextBg(subType))
            // For example, level 3 gives the relation text followed by "lv.3".
            tvRelation.text = text + "lv." + expLevel
            tvTogetherTime.text = "已相伴"+startDay+"天"
            tvTogetherTime.setTextColor(Color.parseColor(getAffinityMainTextColor(subType)))
            ivPlaymateUpgrade.setSafeClickListener {
            }
            // The upgrade entry and its tip show only for subType 0 at level 5 or above. Level 4,
            // or any other subType, hides both.
            if (subType==0&&expLevel>=5){
                ivPlaymateUpgrade.show()
                tvUpgradeTips.show()
            }else{
                ivPlaymateUpgrade.hide()
                tvUpgradeTips.hide()
            }
            // 任务
            tvTask.setSafeClickListener {
                // onPageSelected then applies the same styling again, so a tap and a swipe end in
                // the same tab state.
                vp2RelationSpace.setCurrentItem(0,true)
                // The indicator moves by swapping which edge is constrained to ivSubTabAll.
                // Setting the other edge to -1 (unset) is required, otherwise it would keep both
                // constraints and sit centred.
                ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = ivSubTabAll.id
                    endToEnd = -1
                }
                tvTask.setTextColor(Color.parseColor("#FCFEC0"))
                tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
            }
            // 笔记
            tvNotebook.setSafeClickListener {
               vp2RelationSpace.setCurrentItem(1,true)
                ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = -1
                    endToEnd = ivSubTabAll.id
                }
                tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
                tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
            }
            // Enlarges the tab hit areas by 10dp without changing their layout.
            tvTask.expandTouchArea(10.dpToPx())
            tvNotebook.expandTouchArea(10.dpToPx())
            // 翻页时同步选中的标签
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                startToStart = ivSubTabAll.id
                                endToEnd = -1
                            }
                            tvTask.setTextColor(Color.parseColor("#FCFEC0"))
                            tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
                        }
                        1 -> {
                            ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                startToStart = -1
                                endToEnd = ivSubTabAll.id
                            }
                            tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
                            tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
                        }
                    }
                }
            }
            vp2RelationSpace.registerOnPageChangeCallback(pageCallback)
        }

        initObserve()
    }

    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    override fun onDestroyView() {
        myBinding.apply {
            vp2RelationSpace.unregisterOnPageChangeCallback(pageCallback)
            // Clears the adapter on a later loop pass, after the view teardown in progress. The
            // safe calls guard against the binding being gone by then.
            vp2RelationSpace.post {
                myBinding?.vp2RelationSpace?.adapter = null
            }
        }
        super.onDestroyView()
    }
    /**
     * 任务 - 进度
     */
    fun setProgressBar(data: FamilyRelationRecord?) {
        data?.apply {
            // A null max or progress becomes 0. For example, 120 of 300 shows "关系值 120/300" with
            // the bar at 120 of a 300 max.
            myBinding.progressBar.max = maxExpValue?.toInt()?:0
            myBinding.progressBar.progress = longExpValue?.toInt()?:0
            myBinding.tvProgressText.text="关系值 ${longExpValue?:0}/${maxExpValue?:0}"
            // Only a value of exactly 1 counts as pinned or breaking. Null or any other value
            // clears the flag.
            isToping = topUpState!=null&&topUpState==1
            isBreaking = fromUserBreak!=null&&fromUserBreak==1
        }
    }

    private var isToping = false

    private var isBreaking = false

    /**
     * A new popup is inflated on every call, so its labels reflect the flags as they are when it
     * opens, not later changes.
     */
    fun showRelationPopup(anchorView: View, context: Context) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_affinity_options, null)
        val popupWindow = PopupWindow(
            popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        // 设置背景和属性
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        // 初始化视图
        val tvPinTop = popupView.findViewById<TextView>(R.id.tv_pin_top)!!
        val tvRemove = popupView.findViewById<TextView>(R.id.tv_remove)!!
        tvPinTop.text = if (isToping) "取消置顶" else "关系置顶"
        tvRemove.text = if (isBreaking) "取消解除" else "解除关系"
        // 置顶/取消置顶
        tvPinTop.setOnClickListener {
            popupWindow.dismiss()
            if (isToping.not()) {
                // Operation codes line up with the observer's branches: 3 pins, 4 unpins and 2
                // cancels a pending removal.
                viewModel.affinityOperations(relationId,3)
            } else {
                //取消置顶
                viewModel.affinityOperations(relationId,4)
            }
        }

        // 解除/取消解除关系
        tvRemove.findViewById<TextView>(R.id.tv_remove)!!.setOnClickListener {
            popupWindow.dismiss()
            if (isBreaking.not()) {

                // Starting a removal goes through the confirmation dialog rather than calling the
                // view model directly. The observer's code 1 branch then marks it as breaking.
                AffinityRelationRelieveDialog.newInstance(relationId).show(requireActivity().supportFragmentManager, "AffinityRelationRelieveDialog")
            } else {
                viewModel.affinityOperations(relationId,2)
            }
        }
        // Pinning is offered only for a non-zero subType at level 3 or above. For example, subType
        // 0 at level 9 hides it.
        if (expLevel>=3&&subType!=0){
            tvPinTop.show()
        }else{
            tvPinTop.hide()
        }

        // 显示 PopupWindow
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    override fun getDialogWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return LayoutParams.WRAP_CONTENT
    }

    /**
     * Together with the full-width, wrap-height sizing above, this makes the dialog a bottom
     * sheet.
     */
    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
    /**
     * 监听数据
     */
    fun initObserve(){
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The map is
        // keyed by success; only a true key is handled, and its value is the operation code.
        viewModel.affinityOperationsLiveDate.observe(viewLifecycleOwner) { msg ->
            if (msg.keys.contains(true)){
                val op = msg[true] as Int?
                val str = when(op){
                    1->{
                        isBreaking = true
                        "解除关系中，24小时内可撤销"
                    }

                    2->{
                        isBreaking = false
                        "取消解除成功"
                    }
                    3->{
                        // Both pin outcomes post MessageEvent(154) so that other subscribers can
                        // react. The removal outcomes post nothing.
                        EventBus.getDefault().post(MessageEvent(154))
                        isToping = true
                        "关系置顶成功"
                    }

                    4->{
                        EventBus.getDefault().post(MessageEvent(154))
                        isToping = false
                        "取消置顶成功"
                    }
                    else->{
                        ""
                    }
                }
                // An unrecognised code falls to the else branch, so an empty message is toasted.
                ToastUtil.toastShortMessage(str)
            }
        }

    }
}
