/*
 * Shows one scrolling message banner as a queued EffectTask. doTask checks that the binding is
 * still reachable and calls setup. setup styles the banner by level, fills in the avatar, nickname
 * and text, and after a 150 ms post starts enterFromRight, which slides the layout across the
 * screen. Levels up to 4 use the low-level container and shimmerView1; higher levels use the
 * high-level container and shimmerView, plus a level-specific title background and avatar frame.
 * The early exits and the end of the slide call unLockBlock.
 */
package com.tencent.qcloud.tuicore.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.task.EffectTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding
import java.lang.ref.WeakReference

class DanmuViewAnim(
    val fragment: LifecycleOwner,
    val binding: ZentetecLayoutDanmuMessageBinding,
    private val avatarUrl: String,
    private val nickName: String,
    val content: CharSequence,
    val level: Int,
) : EffectTask() {
    /**
     * Weak reference that doTask checks before setup; if it has been cleared, no view is touched
     * and the task only logs and unlocks.
     */
    private val viewRef = WeakReference<ZentetecLayoutDanmuMessageBinding>(binding)

    /**
     * Slides the view linearly from the right screen edge until its right edge passes the left
     * side, over 4000 ms. For example, a 1080 px screen and a 600 px view give a 1680 px travel,
     * about 0.42 px per ms. The end value uses view.width, so an unmeasured view with width 0
     * stops at translation 0 instead of leaving the screen.
     */
    private fun enterFromRight(view: View) {
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            ScreenUtils.getScreenWidth().toFloat(),
            -view.width.toFloat()
        ).apply {
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // When the slide ends, the shimmer animations of both variants stop and the task
                // unlocks, and only then is the view parked off-screen at the right edge again.
                override fun onAnimationEnd(animation: Animator) {
                    binding.shimmerView1.stopAnimation()
                    binding.shimmerView.stopAnimation()
                    unLockBlock()
                    // 动画结束后，将视图移出屏幕
                    view.translationX = ScreenUtils.getScreenWidth().toFloat()
                }
            })
            duration = 4000
        }
        animator.start()
    }

    private fun setup() {
        // A Fragment owner that is no longer added, or is detached, skips the banner entirely but
        // still calls unLockBlock.
        if (fragment is Fragment && (!fragment.isAdded || fragment.isDetached)) {
            unLockBlock()
            return
        }
        val danmuBgLayout = binding.danmuBgLayout
        val avatar = binding.avatar
        val title = binding.title
        val avatarFrame = binding.avatarFrame
        // Level picks the title background and avatar frame: 0 to 4 keep the layout defaults, and
        // 5, 6 and 7 each have their own pair. Any other value, including negative ones or values
        // above 7, uses the emperor pair.
        when (level) {
            0, 1, 2, 3, 4 -> {
                // lower levels keep the default background and frame
            }

            5 -> {
                title.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_danmu_marquis)
                avatarFrame.setImageResource(R.mipmap.zentetec_noble_icon_avatar_frame_marquis)
            }

            6 -> {
                title.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_danmu_duke)
                avatarFrame.setImageResource(R.mipmap.zentetec_noble_icon_avatar_frame_duke)
            }

            7 -> {
                title.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_danmu_king)
                avatarFrame.setImageResource(R.mipmap.zentetec_noble_icon_avatar_frame_king)
            }

            else -> {
                title.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_danmu_emperor)
                avatarFrame.setImageResource(R.mipmap.zentetec_noble_icon_avatar_frame_emperor)
            }
        }
        // Glide is bound to the top activity from ActivityUtils rather than to the owner, and the
        // default head image shows while loading and on error.
        Glide.with(ActivityUtils.getTopActivity())
            .load(avatarUrl)
            .error(R.mipmap.zentetec_default_head)
            .placeholder(R.mipmap.zentetec_default_head)
            .into(avatar)
        binding.nickName.text = nickName
        // Levels 0 to 4 match the default branch above, but a negative level also lands here and
        // gets the low-level layout on top of the emperor resources.
        if (level <= 4) {
            binding.lowLevelContainer.visibility = View.VISIBLE
            binding.hightLevelContainer.visibility = View.GONE
            Glide.with(ActivityUtils.getTopActivity())
                .load(avatarUrl)
                .error(R.mipmap.zentetec_default_head)
                .placeholder(R.mipmap.zentetec_default_head)
                .into(binding.avatarInner)
            binding.title.text = ""
            binding.title1.text = content
            binding.shimmerView.visibility = View.GONE
            binding.shimmerView1.visibility = View.VISIBLE
            // The 150 ms post lets a layout pass measure the newly set title1 text, so
            // measuredWidth reflects it; the slide itself starts only inside this post.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                val layoutParams = binding.shimmerView1.layoutParams
                // Shimmer width is the text width plus 70 dp. For example, 200 px of text at
                // density 3 gives 200 + 210 = 410 px, and that width is also passed to the 1200
                // lighting animation.
                layoutParams.width = binding.title1.measuredWidth + SizeUtils.dp2px(70f)
                binding.shimmerView1.layoutParams = layoutParams
                binding.shimmerView1.startLightingAnimation(layoutParams.width, 1200)
                loadAnimation()
            }, 150)
        } else {
            binding.lowLevelContainer.visibility = View.GONE
            binding.hightLevelContainer.visibility = View.VISIBLE
            binding.title.text = content
            binding.title1.text = ""
            binding.shimmerView1.visibility = View.GONE
            binding.shimmerView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutParams = binding.shimmerView.layoutParams
                // The high-level variant pads by 30 dp instead, so 300 px of text at density 2
                // gives 360 px.
                layoutParams.width = binding.title.measuredWidth + SizeUtils.dp2px(30f)
                binding.shimmerView.layoutParams = layoutParams
                binding.shimmerView.startLightingAnimation(layoutParams.width, 1200)
                loadAnimation()
            }, 150)
        }
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        viewRef.get()?.let {
            setup()
        } ?: run {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence")
    }

    private fun loadAnimation() {
        val animatorLayout = binding.animatorLayout
        enterFromRight(animatorLayout)
    }
}
