/*
 * Shows an entrance welcome banner as a queued EffectTask. doTask checks the binding, and setup
 * verifies that the lifecycle owner is still usable before filling in the background, avatar
 * frame, avatar, text and shimmer. loadAnimation then slides the banner in from the right, holds
 * it, and slides it out to the left. The failed lifecycle checks and the end of the exit slide
 * call unLockBlock. setup returns false after it has already unlocked, so no animation starts in
 * that case.
 */
package com.tencent.qcloud.tuicore.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.task.EffectTask
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectEntranceWelcomeBinding
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.recycleImageView
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.utils.SvgaUtils
import java.lang.ref.WeakReference

class EntranceEffectViewAnim(
    val lifecycleOwner: LifecycleOwner,
    val binding: ZentetecLayoutEffectEntranceWelcomeBinding,
    private val avatarUrl: String,
    val content: CharSequence,
    val level: Int,
    private val resourceUrl: String,
    private val avatarFrameUrl: String
) : EffectTask() {
    private val viewRef = WeakReference<ZentetecLayoutEffectEntranceWelcomeBinding>(binding)

    /**
     * The entry takes 700 ms, from the right screen edge to position 0. The end listener then
     * waits 3000 ms on the main looper before calling exitToLeft, so one full cycle is about 700 +
     * 3000 + 400 = 4100 ms.
     */
    private fun enterFromRight(view: View) {
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            ScreenUtils.getScreenWidth().toFloat(),
            0f
        ).apply {
            duration = 700
            start()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    exitToLeft(view)
                }, 3000)
            }
        })
    }

    /**
     * The exit moves from 0 to minus the view width in 400 ms, for example 600 px in 400 ms. The
     * view is then parked at the right edge, where the next entry starts.
     */
    private fun exitToLeft(view: View) {
        ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            -view.width.toFloat()
        ).apply {
            duration = 400

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    unLockBlock()
                    // 动画结束后，将视图移出屏幕
                    view.translationX = ScreenUtils.getScreenWidth().toFloat()
                }
            })
            start()
        }
    }

    private fun loadAnimation() {
        binding.root.visibility = View.VISIBLE
        val animatorLayout = binding.animatorLayout
        enterFromRight(animatorLayout)
    }

    /**
     * A Fragment owner must be added and not detached, and any other owner must not be DESTROYED.
     * Either failure unlocks and returns false, so doTask skips loadAnimation.
     */
    private fun setup(): Boolean {
        lifecycleOwner.run {
            if (this is Fragment) {
                if (!isAdded || isDetached) {
                    unLockBlock()
                    return false
                }
            } else {
                if (this.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    unLockBlock()
                    return false
                }
            }
        }

        val nobleItemBg = binding.nobleItemBg
        val avatar = binding.avatar
        val avatarFrame = binding.avatarFrame
        // resourceUrl is trimmed before loading, and every Glide call here uses the application
        // context, so the loads are not tied to an activity.
        Glide.with(BaseApplication.appContext).load(resourceUrl.trim()).into(nobleItemBg)
        if (avatarFrameUrl.isNotBlank()) {
            avatarFrame.setVisible()
            // The suffix test is case-sensitive, so only a lowercase "svga" ending goes to
            // SvgaUtils and anything else is loaded by Glide. A blank URL recycles the frame view
            // instead.
            if (avatarFrameUrl.endsWith("svga", false)) {
                SvgaUtils.loadSvgaWithSafeGlide(avatarFrameUrl, avatarFrame)
            } else {
                Glide.with(BaseApplication.appContext).load(avatarFrameUrl).into(avatarFrame)
            }
        } else {
            avatarFrame.recycleImageView()
        }
        Glide.with(BaseApplication.appContext)
            .load(avatarUrl)
            .error(R.mipmap.zentetec_default_head)
            .placeholder(R.mipmap.zentetec_default_head)
            .into(avatar)
        binding.title.text = content
        // The shimmer width is fixed at 215 dp, for example 645 px at density 3, rather than
        // measured from the text.
        binding.shimmerView.startLightingAnimation(ConvertUtils.dp2px(215f), 1000)
        return true
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        viewRef.get()?.let {
            if (setup()) loadAnimation()
        } ?: run {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence")
    }
}
