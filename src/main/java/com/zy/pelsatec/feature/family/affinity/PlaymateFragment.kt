/*
 * Hosts a two-page ViewPager2 whose pages change only through two tab labels, and each tab click
 * moves a shared indicator and swaps the label colors. initData asks the view model to load
 * playmate data. The playmates LiveData then feeds bindPlaymates, which sets up the free-apply
 * button and its countdown and starts a rotating TextSwitcher of relation notices. Tapping the
 * button sends a status update whose result comes back through updateError, and a result of 0
 * starts a 24-hour countdown. The timers and the rotation runnable are held in fields so that
 * later calls and onDestroyView can stop them.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Color
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.databinding.FragmentPlaymatePageBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.PlaymatesResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * 玩伴Fragment
 */
class PlaymateFragment : BaseMvvmFragment<FragmentPlaymatePageBinding, AffinityViewModel>() {

    /**
     * The view model is looked up lazily, on first access, through getFragmentViewModel.
     */
    override val viewModel: AffinityViewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    override fun initView() {
        binding.vpPlaymate.adapter = AffinityPagerAdapter2(requireActivity(), 1)
        binding.tvAffinity.setOnThrottleClickListener {
            binding.vpPlaymate.setCurrentItem(0, true)
            // 移动选中指示器
            val layoutParams = binding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            // Anchoring the indicator's start to the background's start and setting endToEnd to -1
            // (unset) pins it to the left edge. If both constraints stayed set, it would be
            // centered between the edges instead.
            layoutParams.startToStart = binding.ivTabBg.id
            layoutParams.endToEnd = -1
            // Assigning the params back is what makes the layout apply the changed constraints.
            binding.ivTabSelect.layoutParams = layoutParams
            // 文字颜色变化
            binding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0")) // 选中
            binding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF")) // 未选中
        }
        binding.tvPlaymate.setOnThrottleClickListener {
            binding.vpPlaymate.setCurrentItem(1, true)
            // 移动选中指示器
            val layoutParams = binding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            // This mirrors the first tab: the start constraint is cleared and the end is anchored,
            // so the indicator sits at the right edge.
            layoutParams.startToStart = -1
            layoutParams.endToEnd = binding.ivTabBg.id
            binding.ivTabSelect.layoutParams = layoutParams
            // 文字颜色变化
            binding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0")) // 选中
            binding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF")) // 未选中
        }
        // 扩大亲密关系TextView触摸区域
        binding.tvAffinity.expandTouchArea(10.dpToPx())
        // 扩大玩伴TextView触摸区域
        binding.tvPlaymate.expandTouchArea(10.dpToPx())

        // Swiping is off, so the page can change only through the two tab clicks above, which also
        // keep the indicator and colors in step with the page.
        binding.vpPlaymate.setUserInputEnabled(false)
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed.
        viewModel.playmates.observe(viewLifecycleOwner) { bindPlaymates(it) }
        viewModel.updateError.observe(viewLifecycleOwner) { onApplyResult(it) }
    }

    override fun initData() {
        viewModel.loadPlaymates()
    }

    override fun onDestroyView() {
        // Cancelling before super stops the tick and finish callbacks, which write to
        // binding.tvFreeApply, from running after the view is gone.
        freeApplyTimer?.cancel()
        freeApplyTimer = null
        inviteTimer?.cancel()
        inviteTimer = null
        super.onDestroyView()
    }

    /** 绑定Fragment数据 */
    private fun bindPlaymates(data: PlaymatesResponse) {
        // The listener is set again on every emission, and each tap sends the same request; its
        // outcome arrives through updateError and is handled by onApplyResult.
        binding.tvFreeApply.setOnThrottleClickListener {
            viewModel.updateRelationStatus(1, UserInfo.getInstance().userId, 0)
        }
        // With no apply record, the button is shown idle and tappable, with its text cleared.
        if (data.applyRecord == null) {
            binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
            binding.tvFreeApply.text = ""
            binding.tvFreeApply.isEnabled = true
        } else {
            // 数据刷新显示已申请计时器
            binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
            // Only this branch disables the button; the other branch and the end of the
            // countdown make it tappable again.
            binding.tvFreeApply.isEnabled = false
            // A missing expireDuration becomes 0L. The callbacks put each countdown string on the
            // button and, when the countdown ends, restore the idle background and re-enable the
            // button. The returned timer is kept for onDestroyView.
            freeApplyTimer = AffinityHelper.startCountdown(
                data.applyRecord?.expireDuration ?: 0L,
                { timeStr -> binding.tvFreeApply.text = timeStr },
                {
                    binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                    binding.tvFreeApply.isEnabled = true
                }
            )
        }
        // A null list is treated as empty, and showRelationRecords returns early for an empty
        // list.
        showRelationRecords(data.relationRecordList ?: emptyList())
    }

    /** 刷新亲密关系Tip */
    private fun showRelationRecords(list: List<FamilyRelationRecord>) {
        // With no records, the method returns before touching the switcher, so whatever text it
        // already shows stays.
        if (list.isEmpty()) return
        val textList = list.map { record ->
            val fromName = record.fromUserBase?.nickName
            val toName = record.toUserBase?.nickName
            "${fromName}和${toName}成为玩伴"
        }
        var currentIndex = 0
        // The factory is installed only once because a ViewSwitcher accepts only two children;
        // calling setFactory again on a later emission would try to add more and throw.
        if (binding.textSwitcher.childCount == 0) {
            binding.textSwitcher.setFactory { createAffinityTextView() }
        }
        // The first notice is shown without the switch animation; later notices go through
        // setText, which animates.
        binding.textSwitcher.setCurrentText(textList[currentIndex])

        // 轮播核心逻辑
        val switchRunnable = object : Runnable {
            override fun run() {
                // The index wraps around the list: with 3 records it goes 0, 1, 2, 0, and a single
                // record keeps showing index 0.
                currentIndex = (currentIndex + 1) % textList.size
                binding.textSwitcher.setText(textList[currentIndex])
                // 每2秒切换一次
                mainHandler.postDelayed(this, 2000)
            }
        }
        // Each call replaces the earlier rotation on the shared handler with a new one.
        relationSwitchRunnable?.let { mainHandler.removeCallbacks(it) }
        relationSwitchRunnable = switchRunnable
        mainHandler.postDelayed(switchRunnable, 2000)
    }

    /**
     * 创建自定义样式的TextView
     */
    private fun createAffinityTextView(): TextView {
        // The switcher's factory calls this for each child, so both children get the same size,
        // color and centering.
        return TextView(requireContext()).apply {
            setTextSize(12f) // 亲密文字大小
            setTextColor(Color.parseColor("#FEECCB")) // 文字颜色
            gravity = Gravity.CENTER // 文字居中
        }
    }

    private fun onApplyResult(data: Int?) {
        // Only 0 is handled; null or any other value leaves the button as it is.
        if (data == 0) {
            binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
            // 邀请计时器
            inviteTimer = AffinityHelper.startCountdown(
                24 * 60 * 60L, // 24小时，单位是秒
                { timeStr -> binding.tvFreeApply.text = timeStr },
                {
                    binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                    binding.tvFreeApply.isEnabled = true
                }
            )
            // The finish callback above is what re-enables the button.
            binding.tvFreeApply.isEnabled = false
            ToastUtil.toastShortMessage("申请已发出，耐心等待你的玩伴吧~")
            EventBus.getDefault().post(EventMessage(155))
        }
    }

    /** 在父View上扩大当前View的触摸区域 */
    private fun View.expandTouchArea(extra: Int) {
        (parent as View).post {
            val rect = Rect()
            isEnabled = true
            getHitRect(rect)
            // With extra equal to 10 dp, the tappable area grows by 10 dp on each side, making it
            // 20 dp wider and 20 dp taller.
            rect.top -= extra
            rect.bottom += extra
            rect.left -= extra
            rect.right += extra
            val delegate = TouchDelegate(rect, this)
            // The delegate is attached to the parent, because the hit rect is measured in the
            // parent's coordinates.
            if (View::class.java.isInstance(parent)) {
                (parent as View).touchDelegate = delegate
            }
        }
    }

    /**
     * Both timers are held so that onDestroyView can cancel them.
     */
    private var freeApplyTimer: CountDownTimer? = null
    private var inviteTimer: CountDownTimer? = null
    private var relationSwitchRunnable: Runnable? = null

    companion object {
        /**
         * 创建实例
         */
        fun newInstance() = PlaymateFragment()
    }
}
