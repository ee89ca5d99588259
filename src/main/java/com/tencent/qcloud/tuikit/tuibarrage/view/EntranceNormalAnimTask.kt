/*
 * Plays one entrance banner for a user who has joined, as an EffectTask, using a nickname and a
 * level that are passed in directly. doTask first checks the weak reference to the binding. setup
 * then returns false for a stale lifecycle owner, after releasing the block; otherwise it fills
 * the name, the rich level text and a level-based gradient. Only when setup returns true does
 * loadAnimation slide the banner in for 700 ms, hold it for 3000 ms, and slide it out over 400 ms
 * before calling unLockBlock. The image loaders here have no Activity guards and are not called
 * from setup.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView
import com.zy.gamlib.base.BaseApplication
import app.task.EffectTask
import com.youth.banner.util.BannerUtils
import java.lang.ref.WeakReference

/**
 * 进场动画
 *
 */
class EntranceNormalAnimTask(
    val lifecycleOwner: LifecycleOwner,
    val binding: TuibarrageUserNormalEnterBinding,
    val level: Int, val nickName: String
) : EffectTask() {
    private val viewRef: WeakReference<TuibarrageUserNormalEnterBinding> = WeakReference(binding)

    //dp转px
    private fun dipToPx(dip: Float): Float {
        // Adds 0.5 to the dp-to-px result so that toInt() rounds; at density 3, 10 dp gives 30.5,
        // which becomes 30.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            BaseApplication.instance.resources.displayMetrics
        ) + 0.5f
    }

    /// 从右边进入
    private fun enterFromRight(view: View) {
        // Starts the view one screen width to the right before showing it, so it slides in from
        // the right edge.
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            view, "translationX",
            ScreenUtils.getScreenWidth().toFloat(), 0f
        )
        animator.duration = 700
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Posted on the main looper so the exit begins 3000 ms after the entry settles.
                Handler(Looper.getMainLooper()).postDelayed({
                    exitToLeft(view)
                }, 3000)
            }
        })
    }

    /**
     * Slides by the view's own width to clear the left edge, then releases the block and parks the
     * view back at the right-hand start offset.
     */
    private fun exitToLeft(view: View) {
        val animator = ObjectAnimator.ofFloat(
            view, "translationX",
            0f, -view.width.toFloat()
        )
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                unLockBlock()
                view.translationX = ScreenUtils.getScreenWidth().toFloat()
            }
        })
        animator.start()
    }

    private fun loadAnimation() {
        // The root has to be visible for the animated child inside it to appear.
        binding.root.visibility = View.VISIBLE
        val view = binding.enterAnimatorLayout
        enterFromRight(view)
    }

    /**
     * rootView must carry LinearLayout.LayoutParams here. Its height is a third of the image
     * height read as dp, and its width is the raw pixel width; the border view gets both
     * dimensions scaled that way.
     */
    private fun loadImage(view: View, imageView: ImageView, url: String) {
        Glide.with(imageView).load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight

                    // Example: a 600×180 px image at density 2 gives height dipToPx(60) = 120.5,
                    // which becomes 120, and width 600.
                    var mBannerLP = view.layoutParams as LinearLayout.LayoutParams
                    mBannerLP.height = dipToPx(height / 3f).toInt()
                    mBannerLP.width = width
                    view.layoutParams = mBannerLP
                    view.requestLayout()

                    var borderLP = imageView.layoutParams as ConstraintLayout.LayoutParams
                    borderLP.width = dipToPx(width / 3f).toInt()
                    borderLP.height = dipToPx(height / 3f).toInt()
                    imageView.layoutParams = borderLP
                    imageView.background = resource
                }
            })
    }

    private fun loadMedalImage(view: DrawableTextView, url: String) {
        // Places the loaded medal as the text view's left drawable and redraws it; the request is
        // tied to the view through Glide.with(view).
        Glide.with(view).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setLeftDrawable(resource) // 设置左侧图片
                view.refreshUI()
            }
        })
    }

    private fun setup(): Boolean {
        // For a stale owner the block is released here and false tells doTask not to animate.
        if (lifecycleOwner is Fragment) {
            if (!lifecycleOwner.isAdded || lifecycleOwner.isDetached) {
                unLockBlock()
                return false
            }
        } else {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                unLockBlock()
                return false
            }
        }

        // The nickname is shown exactly as passed in, with no hiding option.
        binding.nameTv.text = nickName
        //获取用户级别并且设置富文本
        TextViewUtils.getRichLevel(
            binding.levelTv,
            level,
            BannerUtils.dp2px(10f).toInt()
        )
        //设置背景透明度
        binding.bgView.alpha = 0.7f
        //按等级取背景渐变色
        val color = TextViewUtils.getRichLevel(level)
        // The level lookup returns a colour list whose first entry starts the gradient and whose
        // second ends it, so it must hold at least two entries.
        binding.bgView.startColor = color[0]
        binding.bgView.endColor = color[1]
        return true
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        if (viewRef.get() != null) {
            // The animation runs only after a successful setup, so a stale owner releases the
            // block just once and nothing slides.
            if (setup()) loadAnimation()
        } else {
            // A released binding is logged with the sequence number, and the block is freed so the
            // task does not hold it.
            LogUtils.e("view already release", sequence)
            unLockBlock()
        }
    }

    /**
     * Adds only a log of the sequence number after the base class finishes the task.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence")
    }
}
