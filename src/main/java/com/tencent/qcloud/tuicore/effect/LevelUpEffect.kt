/*
 * Slides a level-up banner in, holds it, then slides it back out, as one queued effect task.
 * doTask checks the top activity and the weakly held binding. setup then checks the lifecycle
 * owner, sets the level text and padding, and starts an asynchronous download of the background.
 * loadAnimation runs enterFromLeft: a 700 ms slide, a 3000 ms hold, then exitToRight's 400 ms
 * slide, which ends in unLockBlock. The download and the animation run independently, so the
 * background may appear before or after the slide begins.
 */
package com.tencent.qcloud.tuicore.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding
import com.tencent.qcloud.tuicore.util.NinePatchChunk
import app.task.EffectTask
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference

class LevelUpEffect(
    val lifecycleOwner: LifecycleOwner,
    val binding: ZentetecLayoutEffectLevelBinding,
    val content: String,
    val bgUrl: String,
    val paddingLeft: Int,
) : EffectTask() {

    private val viewRef = WeakReference(binding)

    private fun enterFromLeft(view: View) {

        // The view is first pushed a full screen width to the left before being made visible. The
        // animator then starts from -view.width, so with a 1080 px screen and a 600 px view it
        // jumps from -1080 to -600 and slides to 0.
        view.translationX = -ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE

        val animator =
            ObjectAnimator.ofFloat(view, "translationX", -view.width.toFloat(), 0f).apply {
                duration = 700
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Stay on screen for a while before sliding out
                        Handler(Looper.getMainLooper()).postDelayed({
                            exitToRight(view)
                        }, 3000)
                    }
                })
            }
        animator.start()
    }

    private fun exitToRight(view: View) {
        // Animates from 0 back to -view.width, so the banner leaves through the same left edge it
        // entered from.
        ObjectAnimator.ofFloat(view, "translationX", 0f, -view.width.toFloat()).apply {
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // unLockBlock runs only here on the success path, roughly 4.1 s (700 + 3000 +
                    // 400 ms) after loadAnimation starts.
                    unLockBlock()
                }
            })
        }.start()
    }

    private fun loadAnimation() {
        // Both the outer root and the inner flRoot are made visible, but only flRoot is moved.
        binding.root.visibility = View.VISIBLE
        val info = binding.flRoot
        enterFromLeft(info)
    }

    /**
     * Skips the effect, releases the queue and returns false if the owner is a detached fragment
     * or a destroyed lifecycle.
     */
    private fun setup(): Boolean {
        if (lifecycleOwner is Fragment) {
            if (lifecycleOwner.isDetached || !lifecycleOwner.isAdded) {
                unLockBlock()
                return false
            }
        } else if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            unLockBlock()
            return false
        }

        binding.tvLevel.text = Html.fromHtml(content)
        // paddingLeft is in dp and converted to pixels, e.g. 12 dp at density 3 gives 36 px; the
        // other three sides are set to 0.
        binding.tvLevel.setPadding(ConvertUtils.dp2px(paddingLeft.toFloat()), 0, 0, 0)

        // asFile fetches the image as a file so its raw bytes, including any nine-patch chunk, can
        // be decoded here. The callback runs later, after setup has already returned true.
        Glide.with(binding.tvLevel).asFile().load(bgUrl).into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                try {
                    // decodeStream returns null for data it cannot decode, in which case the
                    // background is left unchanged.
                    val bitmap = BitmapFactory.decodeStream(FileInputStream(resource))
                    if (bitmap != null) {
                        // Use a nine-patch drawable when the image carries a nine-patch chunk
                        val chunks = bitmap.ninePatchChunk
                        // isNinePatchChunk checks the chunk bytes before they are handed to
                        // NinePatchDrawable; the padding comes from NinePatchChunk.getPaddingRect.
                        if (chunks != null && NinePatch.isNinePatchChunk(chunks)) {
                            val drawable = NinePatchDrawable(
                                Utils.getApp().resources, bitmap, chunks,
                                NinePatchChunk.getPaddingRect(chunks), null
                            )
                            binding.tvLevel.background = drawable
                        } else {
                            val drawable = BitmapDrawable(Utils.getApp().resources, bitmap)
                            binding.tvLevel.background = drawable
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        })
        return true
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        val currentTopActivity = ActivityUtils.getTopActivity()
        if (currentTopActivity == null) {
            unLockBlock()
            return
        }
        if (currentTopActivity.isFinishing || currentTopActivity.isDestroyed) {
            unLockBlock()
            return
        }
        val view = viewRef.get()
        if (view != null) {
            // The animation starts only when setup passes its lifecycle check; a failed check has
            // already called unLockBlock.
            if (setup()) loadAnimation()
        } else {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        // Logs the sequence after the parent's finish handling has run.
        LogUtils.i("finishTask-> $sequence")
    }

}
