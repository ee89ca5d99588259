package com.zy.gamlib.base.ktx

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dallenix.glide.SVGAAnimationDrawable
import kotlin.jvm.functions.Function1
import app.view.ClickThrottleListener

fun ImageView?.recycleImageView() {
    if (this == null) {
        return
    }
    this.releaseImage()
    setInvisible()
}

fun ImageView?.releaseImage() {
    if (this == null) {
        return
    }
    (drawable as? SVGAAnimationDrawable)?.stop()
    setImageDrawable(null)
}

fun View.setWidth(width: Int): View {
    // With no layoutParams yet, MATCH_PARENT width and WRAP_CONTENT height are assumed before
    // overriding one dimension.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(-1, -2)).apply {
        this.width = width
    }
    return this
}

fun View.setSize(width: Int, height: Int): View {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(-1, -2)).apply {
        this.width = width
        this.height = height
    }
    return this
}

/**
 * Height animation.
 *
 * @param height   the height
 * @param duration the duration
 * @return the value animator, null until the posted block has run
 */
fun View.animateHeight(
    height: Int,
    // 动画执行的时间
    duration: Long = 400L,
    // 动画执行的监听回调
    listener: Animator.AnimatorListener? = null,
    onUpdate: Function1<in Float, Unit>? = null,
): ValueAnimator? {
    var animator: ValueAnimator? = null
    // The start size is read inside post so that it comes from a laid-out view. This means the
    // return value is always null when called, because the block runs later; keep a listener or
    // onUpdate instead of relying on it.
    post {
        animator = ValueAnimator.ofInt(this.height, height).apply {
            // 设置动画过程中回调
            addUpdateListener { animator ->
                // 获取当前动画播放的帧值
                val animatedValue = animator.animatedValue as Int
                // 动态设置控件高度
                setHeight(animatedValue)
                // The fraction is the eased progress from 0 to 1, not the pixel value.
                onUpdate?.invoke(animator.animatedFraction)
            }
            // 动画的监听
            listener?.let {
                addListener(it)
            }
            // 设置动画的执行时间
            this.duration = duration
            // 开启动画
            start()
        }
    }
    return animator
}

fun View.animateWidth(
    width: Int,
    // 动画执行的时间
    duration: Long = 400L,
    // 动画执行的监听回调
    listener: Animator.AnimatorListener? = null,
    onUpdate: Function1<in Float, Unit>? = null,
): ValueAnimator? {
    var animator: ValueAnimator? = null
    post {
        animator = ValueAnimator.ofInt(this.width, width).apply {
            // 设置动画过程中回调
            addUpdateListener { animator ->
                // 获取当前动画播放的帧值
                val animatedValue = animator.animatedValue as Int
                // 动态设置控件宽度
                setWidth(animatedValue)
                onUpdate?.invoke(animator.animatedFraction)
            }
            // 动画的监听
            listener?.let {
                addListener(it)
            }
            // 设置动画的执行时间
            this.duration = duration
            // 开启动画
            start()
        }
    }
    return animator
}

fun View.animateWidthAndHeight(
    width: Int, targetHeight: Int, duration: Long = 400L,
    // 动画执行的监听回调
    listener: Animator.AnimatorListener? = null,
    onUpdate: Function1<in Float, Unit>? = null,
): ValueAnimator? {
    var animator: ValueAnimator? = null
    post {
        // Height is driven from the width animator's fraction, so both dimensions share one
        // duration and interpolator.
        val startHeight = this.height
        val evaluator = IntEvaluator()
        animator = ValueAnimator.ofInt(this.width, width).apply {
            // 设置动画过程中回调
            addUpdateListener { animator ->
                // 获取当前动画播放的帧值
                val animatedValue = animator.animatedValue as Int
                val fraction = animator.animatedFraction
                val evaluate = evaluator.evaluate(fraction, startHeight, targetHeight)
                setSize(animatedValue, evaluate)
                onUpdate?.invoke(animator.animatedFraction)
            }
            // 动画的监听
            listener?.let {
                addListener(it)
            }
            // 设置动画的执行时间
            this.duration = duration
            // 开启动画
            start()
        }
    }
    return animator
}

fun ViewPager2.bindFragments(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>,
): ViewPager2 {
    // Keeps every page alive offscreen, so all fragments stay created and none are recreated while
    // paging.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // The same instances from the list are returned; FragmentStateAdapter expects a new
            // fragment per call, so a reused instance that is already added may fail.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * ViewPager2 hosts its pages in an internal RecyclerView as child 0; if that is not a
 * RecyclerView, nothing happens.
 */
fun ViewPager2.disableOverScroll() {
    (getChildAt(0) as? RecyclerView)?.let { view ->
        view.isNestedScrollingEnabled = false
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

fun View.setHeight(height: Int): View {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(-1, -2)).apply {
        this.height = height
    }
    return this
}

/******************************View扩展开始****************************/
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setClickListener(interval: Int = 500, listener: Function1<View, Unit>) {
    // Clicks arriving within interval ms of the last one are throttled by ClickThrottleListener.
    setOnClickListener(ClickThrottleListener(interval, listener))
}

fun View.setVisibleIf(visible: Boolean) {
    if (visible) setVisible() else setGone()
}
/******************************View扩展结束****************************/
