/*
 * Runs the waiting screen for a random match. It reads the nickname and avatar URL from the
 * fragment arguments, shows them, and starts a ripple animation and a timer that ticks once per
 * second on `mainHandler`. The back arrow, the cancel button and the system back press all call
 * `exitMatch`. That call stops the timer and ripple, passes 2 to `viewModel.operate` and finishes
 * the host activity. `onDestroyView` also stops both, so the timer never runs after the view is
 * gone.
 */
package com.zy.pelsatec.ui.mine.web

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.FragmentDoudizhuRandomMatchBinding
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class DoudizhuRandomMatchFragment :
    BaseMvvmFragment<FragmentDoudizhuRandomMatchBinding, DoudizhuViewModel>() {

    private val matchViewModel: DoudizhuViewModel by lazy {
        getFragmentViewModel<DoudizhuViewModel>()
    }
    /**
     * Set on the first exit so that repeated taps or back presses do not call `operate(2)` or
     * `finish()` more than once.
     */
    private var exiting = false
    /**
     * Displayed first and then incremented, so the first tick shows 00:00, the next 00:01, and so
     * on.
     */
    private var elapsedSeconds = 0
    private var nickName: String = ""
    private var avatarUrl: String = ""

    // Shows the elapsed match time and reschedules itself every second.
    private val matchTimerRunnable = object : Runnable {
        override fun run() {
            binding.tvMatchTimer.text = "匹配中 ${formatSeconds(elapsedSeconds)}"
            elapsedSeconds++
            mainHandler.postDelayed(this, 1000)
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in `initView`; a missing value becomes an
         * empty string there.
         */
        fun newInstance(nickName: String, avatarUrl: String): DoudizhuRandomMatchFragment {
            return DoudizhuRandomMatchFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_nick_name", nickName)
                    putString("arg_avatar_url", avatarUrl)
                }
            }
        }
    }


    override val viewModel: DoudizhuViewModel get() = matchViewModel

    override fun initData() = Unit

    private fun exitMatch() {
        if (exiting) return
        exiting = true
        stopMatchAnimation()
        viewModel.operate(2)
        requireActivity().finish()
    }

    private fun stopMatchAnimation() {
        mainHandler.removeCallbacks(matchTimerRunnable)
        binding.rippleView.stopRipple()
    }

    private fun startMatchTimer() {
        elapsedSeconds = 0
        // Clears any chain already queued before starting a new one. Without this, two chains
        // would post each second and the count would climb twice as fast.
        mainHandler.removeCallbacks(matchTimerRunnable)
        // Runs the first tick right away instead of after a one-second delay.
        matchTimerRunnable.run()
    }

    override fun initView() {
        nickName = arguments?.getString("arg_nick_name").orEmpty()
        avatarUrl = arguments?.getString("arg_avatar_url").orEmpty()
        binding.tvCurrentName.text = nickName
        GlideImageLoader.loadCircle(this, binding.ivCurrentAvatar, avatarUrl)
        binding.tvTitle.text = TextSpanUtils.setGradientSpan(
            binding.tvTitle.text.toString(),
            Color.parseColor("#FFFEE8"),
            Color.parseColor("#FFED96"),
            LinearGradientFontSpan.GradientDirection.TOP
        )
        binding.rippleView.startRipple()
        startMatchTimer()

        binding.ivBack.setOnThrottleClickListener { exitMatch() }
        binding.ivCancelMatch.setOnThrottleClickListener { exitMatch() }

        // Tied to `viewLifecycleOwner`, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitMatch()
                }
            }
        )
    }

    override fun onDestroyView() {
        // Done before `super` while `binding` is still valid, so a queued tick cannot write to a
        // destroyed view.
        stopMatchAnimation()
        super.onDestroyView()
    }

    /**
     * Minutes are not capped at 59. For example, 125 gives "02:05" and 6000 gives "100:00".
     */
    private fun formatSeconds(seconds: Int): String {
        val minute = seconds / 60
        val second = seconds % 60
        return String.format("%02d:%02d", minute, second)
    }
}
