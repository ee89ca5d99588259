/*
 * Shows a family gift notification banner as one queued effect task. doTask goes on only when a
 * group chat screen is on top, still alive, and the bound view is attached to a window. Then setup
 * fills the title from HTML content and loads the background image, and fadeIn starts. After the
 * 800 ms fade-in the title scrolls for showTime, and when the marquee finishes, fadeOut clears the
 * title and calls unLockBlock 50 ms later. Every early exit and a cancelled marquee also call
 * unLockBlock.
 */
package com.tencent.qcloud.tuicore.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.text.Html
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView
import app.task.EffectTask
import java.lang.ref.WeakReference

class FamilyGiftNotifyEffect(
    private val effectFamilyGiftNotifyItemBinding: ZentetecEffectFamilyGiftNotifyItemBinding,
    val content: String,
    val showTime: Long,
    val bgUrl: String,
    val block: () -> Unit
) : EffectTask() {

    /**
     * The weak reference is read only in doTask; fadeIn, fadeOut and setup use the constructor
     * binding directly.
     */
    private val viewRef = WeakReference(effectFamilyGiftNotifyItemBinding)

    private fun fadeIn() {
        // Animates the root's alpha from fully transparent to opaque over 800 ms, so the scroll
        // starts only once the banner is fully shown.
        val animator =
            ObjectAnimator.ofFloat(effectFamilyGiftNotifyItemBinding.root, "alpha", 0f, 1f)
        animator.duration = 800
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once visible, scroll the title; fade out when the marquee finishes
                effectFamilyGiftNotifyItemBinding.textTitle.startScroll(
                    showTime,
                    object : HorizontalScrollTextView.MarqueeListener {
                        override fun onMarqueeFinished() {
                            fadeOut()
                        }

                        override fun onMarqueeCancel() {
                            unLockBlock()
                        }
                    })
            }
        })
        animator.start()
    }


    /**
     * Runs only after a finished marquee; a cancelled marquee skips the fade-out and calls
     * unLockBlock at once.
     */
    internal fun fadeOut() {
        val animator =
            ObjectAnimator.ofFloat(effectFamilyGiftNotifyItemBinding.root, "alpha", 1f, 0f)
        animator.duration = 800
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the text and scrolling back to the start leaves the title blank and
                // unscrolled once the banner is hidden.
                effectFamilyGiftNotifyItemBinding.textTitle.text = ""
                effectFamilyGiftNotifyItemBinding.textTitle.scrollToStart()
                // The unlock is posted to the main thread 50 ms after the fade-out ends, not
                // called inside the listener.
                Handler(Looper.getMainLooper()).postDelayed({
                    unLockBlock()
                }, 50)
            }
        })
        animator.start()
    }


    private fun setup() {
        val textView = effectFamilyGiftNotifyItemBinding.textTitle
        // Html.fromHtml parses content as markup, so tags in it render as styled text rather than
        // literally.
        textView.text = Html.fromHtml(content)
        // Glide is bound to whatever activity is on top at this moment; doTask has just checked
        // that it is non-null and not finishing.
        Glide.with(ActivityUtils.getTopActivity())
            .load(bgUrl)
            .into(effectFamilyGiftNotifyItemBinding.ivBg)
    }


    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        val currentTopActivity = ActivityUtils.getTopActivity()
        if (currentTopActivity == null) {
            unLockBlock()
            return
        }
        // Only shown while a group chat screen is on top
        if (!currentTopActivity.javaClass.name.contains("GroupChatActivity")) {
            unLockBlock()
            return
        }
        if (currentTopActivity.isFinishing || currentTopActivity.isDestroyed) {
            unLockBlock()
            return
        }
        val view = viewRef.get()
        if (view != null) {
            if (!view.root.isAttachedToWindow) {
                unLockBlock()
                return
            }
            setup()
            fadeIn()
        } else {
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }

    }
}
