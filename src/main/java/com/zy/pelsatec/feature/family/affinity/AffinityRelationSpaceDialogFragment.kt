/*
 * Shows a bottom-anchored dialog for one relation between the signed-in user and another user,
 * with both avatars, a level label, the days together, a relation-value progress bar and a
 * two-page pager for tasks and notebook. newInstance packs the relation data into arguments, and
 * initViews copies them into fields and wires every view and listener. The host calls
 * updateProgress after the view exists to fill the progress bar and set the pinned and relieve
 * flags. The options popup reads those flags to pick its labels and the action code it sends to
 * the activity-scoped AffinityViewModel. initObserve takes the results back from that view model,
 * updates the same flags and shows a toast.
 */
package com.zy.pelsatec.feature.family.affinity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.databinding.DialogRelationSpaceBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.BaseDialogFragment
import event.EventMessage
import bus.EventDispatcher

/**
 * 亲密关系空间弹窗
 * 展示关系双方头像、关系标签、相伴天数、关系值进度，
 * 以及任务/手账分段切换的内容区
 */
class AffinityRelationSpaceDialogFragment() :
    BaseDialogFragment<DialogRelationSpaceBinding>() {

    // 当前关系ID（操作接口使用）
    private var relationId: Long = 0L

    // 当前关系置顶状态（用于弹窗文案和交互）
    private var isTopped: Boolean = false

    // 当前用户是否已申请解除关系
    private var isRelieveApplied: Boolean = false

    // 关系等级（置顶需 Lv.3+，陪玩升级需 Lv.5+）
    private var expLevel: Int = 0

    // 关系子类型（0=陪玩）
    private var subType: Int = 0

    // ViewPager页面切换回调（持有引用以便在 onDestroyView 中移除）
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    /**
     * The view model is scoped to the activity, so other fragments of that activity share this
     * instance and its results. Lazy creation means requireActivity runs on first use, in
     * initObserve or a popup click, when the fragment is attached.
     */
    private val viewModel: AffinityViewModel by lazy {
        ViewModelProvider(requireActivity())[AffinityViewModel::class.java]
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        dataBinding = DialogRelationSpaceBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        // Missing arguments fall back to 0 or an empty string, the same defaults newInstance
        // substitutes for nulls. A relationId of 0 is then passed unchanged to every view-model
        // call.
        relationId = arguments?.getLong(ARG_RELATION_ID) ?: 0L
        val toUserId  = arguments?.getLong(ARG_TO_USER_ID) ?: 0L
        val toUserName = arguments?.getString(ARG_TO_USER_NAME) ?: ""
        val toUserHeadUrl = arguments?.getString(ARG_TO_USER_HEAD_URL) ?: ""
        subType   = arguments?.getInt(ARG_SUB_TYPE) ?: 0
        expLevel  = arguments?.getInt(ARG_EXP_LEVEL) ?: 0
        val startDay = arguments?.getLong(ARG_START_DAY) ?: 0L

        // subType drives several choices: this background, the label background and text colour,
        // whether the upgrade entry shows, and whether the popup offers pinning.
        dataBinding.clTogetherTime.setBackgroundResource(AffinityHelper.getRelationBgRes(subType))
        // 设置ViewPager Adapter
        dataBinding.vp2RelationSpace.adapter = AffinityTaskPagerAdapter(
            activity = requireActivity(),
            relationId = relationId,
            headLeftUrl = UserInfo.getInstance().avatar,
            headRightUrl = toUserHeadUrl,
            fromUserId = UserInfo.getInstance().userId.toLong(),
            toUserId = toUserId,
            click = { }
        )

        // ========== 关闭按钮 ==========
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // ========== 关系操作按钮（置顶/解除）==========
        dataBinding.ivRelationOperation.setOnThrottleClickListener {
            // A new popup is built on every tap, so its labels always reflect the current isTopped
            // and isRelieveApplied values.
            showOptionsPopup(dataBinding.ivRelationOperation, requireContext())
        }

        // ========== 关系头像展示 ==========
        // 左侧：当前登录用户头像
        dataBinding.headLeft.loadAvatar(UserInfo.getInstance().avatar)
        // 右侧：对方头像
        dataBinding.headRight.loadAvatar(toUserHeadUrl)

        // ========== 关系标签（文字 + 背景）==========
        val relationName = AffinityHelper.getRelationName(subType)
        dataBinding.tvRelation.setBackgroundResource(AffinityHelper.getTextBgRes(subType))
        // Name and level are joined with no space, so a level of 3 gives the relation name
        // followed directly by "lv.3".
        dataBinding.tvRelation.text = "$relationName" + "lv.$expLevel"

        // ========== 陪伴天数 ==========
        dataBinding.tvTogetherTime.text = "已相伴${startDay}天"
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so
        // getThemeColor must return a colour string it accepts.
        dataBinding.tvTogetherTime.setTextColor(Color.parseColor(AffinityHelper.getThemeColor(subType)))

        // ========== 陪玩升级入口（仅陪玩类型 + Lv.5+ 显示）==========
        if (subType == 0 && expLevel >= 5) {
            // Example: subType 0 at level 5 shows the entry. subType 0 at level 4, or subType 1 at
            // level 9, hides it.
            dataBinding.ivPlaymateUpgrade.setVisible()
            dataBinding.tvUpgradeTips.setVisible()
        } else {
            dataBinding.ivPlaymateUpgrade.setGone()
            dataBinding.tvUpgradeTips.setGone()
        }

        // The listener is always attached, but it only fires while the entry is visible, because a
        // gone view gets no clicks.
        dataBinding.ivPlaymateUpgrade.setOnThrottleClickListener {
            // 打开陪玩升级弹窗
            PlaymateUpgradeIntroduceDialogFragment.newInstance(toUserId, toUserName, toUserHeadUrl, relationId)
                .show(requireActivity().supportFragmentManager, PlaymateUpgradeIntroduceDialogFragment::class.java.simpleName)
        }

        // ========== 分段Tab切换：任务 / 手账 ==========
        dataBinding.tvTask.setOnThrottleClickListener {
            // When the page actually changes, setCurrentItem also triggers onPageSelected, which
            // applies the same styling a second time.
            dataBinding.vp2RelationSpace.setCurrentItem(0, true)
            // The indicator is pinned to the start of ivSubTabAll. The end constraint is cleared,
            // because keeping both would centre it between them.
            dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = dataBinding.ivSubTabAll.id
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
            // 任务选中：任务高亮，手账变暗
            dataBinding.tvTask.setTextColor(Color.parseColor("#FCFEC0"))
            dataBinding.tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        dataBinding.tvNotebook.setOnThrottleClickListener {
            // Mirror of the task tab: the indicator moves to the end of ivSubTabAll and the start
            // constraint is cleared.
            dataBinding.vp2RelationSpace.setCurrentItem(1, true)
            dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = dataBinding.ivSubTabAll.id
            }
            // 手账选中：手账高亮，任务变暗
            dataBinding.tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
            dataBinding.tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        // ========== 扩大 Tab 点击区域 ==========
        // 扩大任务/手账的触摸区域（10dp），在父容器布局完成后执行。
        (dataBinding.tvTask.parent as View).post(AffinityTabHitAreaExpander(dataBinding.tvTask, dpToPx(10)))
        (dataBinding.tvNotebook.parent as View).post(AffinityTabHitAreaExpander(dataBinding.tvNotebook, dpToPx(10)))

        // ========== ViewPager页面切换同步Tab高亮 ==========
        // 持有回调引用，以便在 onDestroyView 中移除
        pageCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the tab styling in step when the user swipes instead of tapping. Any
                // position other than 0 or 1 is ignored.
                if (position == 0) {
                    dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = dataBinding.ivSubTabAll.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    dataBinding.tvTask.setTextColor(Color.parseColor("#FCFEC0"))
                    dataBinding.tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
                } else if (position == 1) {
                    dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = dataBinding.ivSubTabAll.id
                    }
                    dataBinding.tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
                    dataBinding.tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
                }
            }
        }
        dataBinding.vp2RelationSpace.registerOnPageChangeCallback(pageCallback)

        // Runs after the fields above are set, because the result handler updates isTopped and
        // isRelieveApplied.
        initObserve()
    }

    private fun initObserve() {
        // 监听关系操作结果，弹Toast提示用户
        viewModel.relationActionResult.observe(viewLifecycleOwner) {
            // Only entries keyed true produce a toast, and the Int value is the action code. This
            // class itself sends only codes 2, 3 and 4.
            if (it.keys.contains(true)) {
                val msg = when (it[true]) {
                    1 -> {
                        isRelieveApplied = true
                        "解除关系中，24小时内可撤销"
                    }
                    2 -> {
                        isRelieveApplied = false
                        "取消解除成功"
                    }
                    3 -> {
                        // The same event is posted for both pin outcomes; relieve outcomes post
                        // nothing.
                        EventDispatcher.getDefault().post(EventMessage(154))
                        isTopped = true
                        "关系置顶成功"
                    }
                    4 -> {
                        EventDispatcher.getDefault().post(EventMessage(154))
                        isTopped = false
                        "取消置顶成功"
                    }
                    else -> ""
                }
                // Any code other than 1 to 4 reaches this call with an empty message.
                ToastUtil.toastShortMessage(msg)
            }
        }
    }

    /**
     * 根据 relationDetail 更新进度条及置顶/解除状态。
     */
    fun updateProgress(detail: FamilyRelationRecord?) {
        // A null detail leaves the progress bar and both flags at their previous values.
        if (detail == null) return
        // Long values are narrowed with toInt, and a null field becomes 0. Example: longExpValue
        // 120 with maxExpValue 500 gives progress 120 of 500 and the text "关系值 120/500".
        dataBinding.progressBar.max = detail.maxExpValue?.toInt() ?: 0
        dataBinding.progressBar.progress = detail.longExpValue?.toInt() ?: 0
        dataBinding.tvProgressText.text = "关系值 ${detail.longExpValue ?: 0}/${detail.maxExpValue ?: 0}"
        // 置顶/解除状态
        isTopped = detail.topUpState == 1
        isRelieveApplied = detail.fromUserBreak==1
    }

    override fun onDestroyView() {
        // 移除ViewPager的页面切换监听
        dataBinding.vp2RelationSpace.unregisterOnPageChangeCallback(pageCallback)
        // 延迟释放 ViewPager 的 adapter
        dataBinding.vp2RelationSpace.post {
            if (dataBinding != null) {
                dataBinding.vp2RelationSpace.adapter = null
            }
        }
        super.onDestroyView()
    }

    /**
     * 弹窗参数键
     */
    companion object {
        /**
         * The same keys are written by newInstance and read back by initViews.
         */
        private const val ARG_RELATION_ID      = "relationId"
        private const val ARG_TO_USER_ID       = "toUserId"
        private const val ARG_TO_USER_NAME     = "toUserName"
        private const val ARG_TO_USER_HEAD_URL  = "toUserHeadUrl"
        private const val ARG_SUB_TYPE         = "subType"
        private const val ARG_EXP_LEVEL        = "expLevel"
        private const val ARG_START_DAY        = "startDay"

        /**
         * 创建亲密关系空间弹窗实例
         * @param relationId 关系ID
         * @param toUserId 对方用户ID
         * @param toUserName 对方昵称
         * @param toUserHeadUrl 对方头像URL
         * @param subType 关系子类型
         * @param expLevel 关系等级
         * @param startDay 相伴天数
         */
        fun newInstance(
            relationId: Long?,
            toUserId: Long?,
            toUserName: String?,
            toUserHeadUrl: String?,
            subType: Int?,
            expLevel: Int?,
            startDay: Long?
        ): AffinityRelationSpaceDialogFragment {
            // All seven keys are always written, so initViews never needs the fallback for a
            // missing key when created here.
            return AffinityRelationSpaceDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_RELATION_ID, relationId ?: 0L)
                    putLong(ARG_TO_USER_ID, toUserId ?: 0L)
                    putString(ARG_TO_USER_NAME, toUserName ?: "")
                    putString(ARG_TO_USER_HEAD_URL, toUserHeadUrl ?: "")
                    putInt(ARG_SUB_TYPE, subType ?: 0)
                    putInt(ARG_EXP_LEVEL, expLevel ?: 0)
                    putLong(ARG_START_DAY, startDay ?: 0L)
                }
            }
        }
    }

    /**
     * 显示操作选项弹窗（置顶/解除关系）
     * @param anchorView 触发操作的锚点View
     */
    private fun showOptionsPopup(anchorView: View, context: Context) {
        // The view is inflated with no parent, so the size comes from the WRAP_CONTENT values
        // given to the PopupWindow.
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.popup_affinity_options, null)

        // Focusable plus outside-touchable lets a tap outside, or back, dismiss the popup. The
        // transparent background hides the window frame behind the inflated layout.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // 可获取焦点
        ).apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            isOutsideTouchable = true
        }

        // 设置「关系置顶」文案
        val tvPinTop = popupView.findViewById<TextView>(R.id.tv_pin_top)!!
        val tvRemove = popupView.findViewById<TextView>(R.id.tv_remove)!!
        tvPinTop.text = if (isTopped) "取消置顶" else "关系置顶"
        tvRemove.text = if (isRelieveApplied) "取消解除" else "解除关系"

        // 点击「关系置顶」
        tvPinTop.setOnClickListener {
            popupWindow.dismiss()
            // Code 3 pins and code 4 unpins; initObserve matches these same codes to flip isTopped
            // and show the toast.
            if (!isTopped) {
                viewModel.handleRelationAction(relationId, 3)
            } else {
                viewModel.handleRelationAction(relationId, 4)
            }
        }

        // 点击「解除关系」
        tvRemove.setOnClickListener {
            popupWindow.dismiss()
            // Before a relieve request exists, a confirmation dialog opens and no code is sent
            // from here. Once one exists, code 2 cancels it.
            if (!isRelieveApplied) {
                val removeDialog = AffinityRelationRelieveDialog.newInstance(relationId = relationId)
                removeDialog.show(requireActivity().supportFragmentManager, "AffinityRelationRelieveDialog")
            } else {
                viewModel.handleRelationAction(relationId, 2)
            }
        }

        // 仅关系等级 Lv.3+ 显示「关系置顶」入口，陪玩类型不可置顶
        if (expLevel >= 3 && subType != 0) {
            // Example: level 3 with subType 1 shows the pin option. Level 5 with subType 0 hides
            // it, so only the relieve option remains.
            tvPinTop.setVisible()
        } else {
            tvPinTop.setGone()
        }

        // With zero offsets, the popup appears directly below the options icon.
        popupWindow.showAsDropDown(
            anchorView,
            0,
            0
        )
    }

    /**
     * Bottom gravity, full width and content height together make the dialog sit at the bottom of
     * the screen across its full width.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
