/*
 * Runs the playmate page: a two-tab pager, a rotating line of relation notices, and a free-apply
 * button whose state follows the view model. initData starts the load, and the observers
 * registered in initObserve redraw the button, start countdown timers and feed the notice list to
 * setLoopText. An apply result of 0 switches the button to its applying state, starts a countdown
 * from 86400 and posts an event. Both timers are kept in fields so onDestroyView can cancel them,
 * while the notice rotation reposts itself on mainHandler every 2000 ms.
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.dpToPx
import com.pelsatec.base.onClickDebounced
import com.pelsatec.base.onTouchAreaSize
import com.zy.pelsatec.databinding.FragmentPlaymatePageBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.ktx.getFragmentProvider
import org.greenrobot.eventbus.EventBus

class PlaymateFragment : BaseMvvmFragment<FragmentPlaymatePageBinding, AffinityViewModel>() {

    /**
     * Built on first access rather than at construction, from a provider that is itself created
     * lazily for this fragment.
     */
    override val viewModel: AffinityViewModel by lazy {
        getFragmentProvider(lazy { ViewModelProvider(this) }).get(AffinityViewModel::class.java)
    }

    companion object {
        //新建实例
        fun newInstance(): PlaymateFragment {
            val fragment = PlaymateFragment()
            return fragment
        }
    }

    /**
     * Countdown for an apply record that came with the loaded data; started by the playmates
     * observer and cancelled in onDestroyView.
     */
    private var countDownTimer1: CountDownTimer? = null
    /**
     * Countdown started after a successful apply result; also cancelled in onDestroyView.
     */
    private var countDownTimer2: CountDownTimer? = null
    /**
     * The rotation currently posted on mainHandler, kept so setLoopText can remove it before
     * posting a new one.
     */
    private var loopRunnable: Runnable? = null

    override fun initObserve() {
        // 获取到数据
        viewModel.playmatesResponseLiveData.observe(viewLifecycleOwner) {
            // With no pending apply record the button shows the free-apply state and sends a new
            // request; otherwise it counts down the remaining expiry, disabled until it ends.
            binding.tvFreeApply.onClickDebounced {
                val userId = UserInfo.getInstance().userId
                // The outcome of this request is handled by the applyResultLiveData observer
                // below.
                viewModel.playmateOperations(1, userId, 0)
            }
            if (it.applyRecord == null) {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                // Clears any countdown text left from an earlier state.
                binding.tvFreeApply.text = ""
                binding.tvFreeApply.isEnabled = true
            } else {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
                binding.tvFreeApply.isEnabled = false
                // A missing expireDuration counts down from 0, so the finish callback restores the
                // apply background and enables the button at once.
                countDownTimer1 = AffinityUtils.startCountdown(
                    it.applyRecord?.expireDuration ?: 0L, { time ->
                        binding.tvFreeApply.text = time
                    }, {
                        binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                        binding.tvFreeApply.isEnabled = true
                    })
            }
            // A null list is passed on as empty, which makes setLoopText return without touching
            // the switcher.
            setLoopText(it.relationRecordList ?: emptyList())
        }
        // 申请结果
        viewModel.applyResultLiveData.observe(viewLifecycleOwner) {
            // Only result 0 changes the button; any other value is ignored here.
            if (it == 0) {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
                countDownTimer2 =
                    AffinityUtils.startCountdown(86400L, { time -> binding.tvFreeApply.text = time }, {
                        binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                        binding.tvFreeApply.isEnabled = true
                    })
                // Disabled while the countdown runs, so the button cannot send another apply until
                // the finish callback re-enables it.
                binding.tvFreeApply.isEnabled = false
                ToastUtil.toastShortMessage("申请已发出，耐心等待你的玩伴吧~")
                // Posted on the default EventBus with code 155, for any subscriber to that event.
                EventBus.getDefault().post(MessageEvent(155))
            }
        }
    }

    override fun initView() {
        // Page 0 belongs to the affinity tab and page 1 to the playmate tab, matching the
        // setCurrentItem calls below.
        binding.vpPlaymate.adapter = AffinityInvitePageAdapter(requireActivity(), 1)
        binding.tvAffinity.onClickDebounced {
            binding.vpPlaymate.setCurrentItem(0, true)
            // Pins the indicator to the start of the tab background and clears the end constraint;
            // reassigning layoutParams applies the change.
            val layoutParams =
                binding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = binding.ivTabBg.id
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            binding.ivTabSelect.layoutParams = layoutParams
            binding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
            binding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        binding.tvPlaymate.onClickDebounced {
            binding.vpPlaymate.setCurrentItem(1, true)
            // Mirror of the affinity tab: the start constraint is cleared and the indicator is
            // pinned to the end of the tab background.
            val layoutParams =
                binding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = binding.ivTabBg.id
            binding.ivTabSelect.layoutParams = layoutParams
            binding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
            binding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        // 扩大view点击区域
        binding.tvAffinity.onTouchAreaSize(10.dpToPx())
        binding.tvPlaymate.onTouchAreaSize(10.dpToPx())
        // 禁止vp滑动
        binding.vpPlaymate.isUserInputEnabled = false
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so tick and finish callbacks stop writing to
        // binding views.
        countDownTimer1?.cancel()
        countDownTimer1 = null
        countDownTimer2?.cancel()
        countDownTimer2 = null
        super.onDestroyView()
    }

    override fun initData() {
        // Only starts the load; the page is drawn by the observers registered in initObserve.
        viewModel.getMyPlaymate()
    }

    private fun setLoopText(infoList: List<FamilyRelationRecord>) {
        if (infoList.isEmpty()) return
        val textList = infoList.map {
            "${it.fromUserBase?.nickName}和${it.toUserBase?.nickName}成为玩伴"
        }
        var currentIndex = 0
        // The factory adds the switcher's two child views, so it is set only once.
        if (binding.textSwitcher.childCount == 0) {
            binding.textSwitcher.setFactory {
                TextView(requireContext()).apply {
                    textSize = 12f
                    setTextColor(Color.parseColor("#FEECCB"))
                    gravity = Gravity.CENTER
                }
            }
        }
        // Shows the first entry at once, without the switch animation.
        binding.textSwitcher.setCurrentText(textList[currentIndex])
        val runnable = object : Runnable {
            override fun run() {
                // With 3 entries the index runs 1, 2, 0, 1 and so on; with one entry it stays at
                // 0.
                currentIndex = (currentIndex + 1) % textList.size
                binding.textSwitcher.setText(textList[currentIndex])
                // Reposts itself, so the rotation runs until its callback is removed from
                // mainHandler.
                mainHandler.postDelayed(this, 2000)
            }
        }
        // Replaces the earlier rotation, so a data update does not add a second one.
        loopRunnable?.let { r -> mainHandler.removeCallbacks(r) }
        loopRunnable = runnable
        mainHandler.postDelayed(runnable, 2000)
    }
}
