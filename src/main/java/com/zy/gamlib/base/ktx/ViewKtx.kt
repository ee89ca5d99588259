package com.zy.gamlib.base.ktx

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import click.DebouncingClickListener
import com.dallenix.glide.SVGAAnimationDrawable

/**
 * 回收 ImageView 的图片资源
 */
fun ImageView?.recycleImageView() {
    // Skipped for a null receiver, so it can be called on a view that may not have been inflated.
    if (this == null) return
    // The image is cleared before hiding, so an SVGA animation stops rather than running on while
    // unseen.
    clearImage()
    setInvisible()
}

/**
 * 清除 ImageView 的图片资源
 */
fun ImageView?.clearImage() {
    if (this == null) return
    (drawable as? SVGAAnimationDrawable)?.stop()
    // Detaching the drawable lets the image be released once nothing else holds it.
    setImageDrawable(null)
}

/**
 * 设置 View 的宽度
 * @return 当前 View，支持链式调用
 */
fun View.setWidth(width: Int): View {
    // A view not yet attached has no layout params; the fallback is match-parent by wrap-content,
    // with only the width then overwritten.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    layoutParams.width = width
    // Assigning the params back is what triggers a relayout; changing the field alone does not.
    this.layoutParams = layoutParams
    return this
}

/**
 * 设置 View 的宽高
 * @return 当前 View，支持链式调用
 */
fun View.setSize(width: Int, height: Int): View {
    // Same fallback as setWidth, but both sides are overwritten, so the defaults never survive.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}

/**
 * 动画调整 View 的高度
 * @param height 目标高度
 * @param duration 动画时长，默认 400ms
 * @param listener 动画监听器
 * @param onUpdate 动画更新回调
 * @return 调用时已创建的 ValueAnimator；动画在 post 之后才创建，因此通常为 null
 */
fun View.animateHeight(
    height: Int,
    duration: Long = 400,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((value: Float) -> Unit)? = null
) = run {
    var va: ValueAnimator? = null
    // The animator is built inside post, after this function has returned, so the returned value
    // is almost always null and cannot be used to cancel.
    post { va = startHeightAnimation(this, height, duration, listener, onUpdate) }
    va
}

/**
 * 启动高度变化动画
 */
private fun startHeightAnimation(
    view: View,
    targetHeight: Int,
    duration: Long,
    listener: Animator.AnimatorListener?,
    onUpdate: ((value: Float) -> Unit)?
): ValueAnimator {
    // The start value is read when the posted block runs, so a view that has been measured
    // animates from its real height rather than from 0.
    return ValueAnimator.ofInt(view.height, targetHeight).apply {
        addUpdateListener {
            // ofInt guarantees an Int animated value, so this cast cannot fail.
            val current = it.animatedValue as Int
            view.setHeight(current)
            // The callback receives the fraction (0 to 1), not the pixel height.
            onUpdate?.invoke(it.animatedFraction)
        }

        listener?.let { addListener(it) }
        this.duration = duration
        start()
    }
}

/**
 * 动画调整 View 的宽度
 * @param width 目标宽度
 * @param duration 动画时长，默认 400ms
 * @param listener 动画监听器
 * @param onUpdate 动画更新回调
 * @return 调用时已创建的 ValueAnimator；动画在 post 之后才创建，因此通常为 null
 */
fun View.animateWidth(
    width: Int,
    duration: Long = 400,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((value: Float) -> Unit)? = null
) = run {
    var va: ValueAnimator? = null
    // Same posting as animateHeight: the returned animator is usually null.
    post { va = startWidthAnimation(this, width, duration, listener, onUpdate) }
    va
}

/**
 * 启动宽度变化动画
 */
private fun startWidthAnimation(
    view: View,
    targetWidth: Int,
    duration: Long,
    listener: Animator.AnimatorListener?,
    onUpdate: ((value: Float) -> Unit)?
): ValueAnimator {
    // The start width is taken once the posted block runs, after layout has had a chance to
    // happen.
    return ValueAnimator.ofInt(view.width, targetWidth).apply {
        addUpdateListener {
            val current = it.animatedValue as Int
            view.setWidth(current)
            onUpdate?.invoke(it.animatedFraction)
        }
        listener?.let { addListener(it) }
        this.duration = duration
        start()
    }
}

/**
 * 同时动画调整 View 的宽高
 * @param width 目标宽度
 * @param height 目标高度
 * @param duration 动画时长，默认 400ms
 * @param listener 动画监听器
 * @param onUpdate 动画更新回调
 * @return 调用时已创建的 ValueAnimator；动画在 post 之后才创建，因此通常为 null
 */
fun View.animateWidthAndHeight(
    width: Int,
    height: Int,
    duration: Long = 400,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((value: Float) -> Unit)? = null
) = run {
    var va: ValueAnimator? = null
    // Same posting as animateHeight: the returned animator is usually null.
    post { va = startSizeAnimation(this, width, duration, listener, height, onUpdate) }
    va
}

/**
 * 启动尺寸变化动画
 */
private fun startSizeAnimation(
    view: View,
    width: Int,
    duration: Long,
    listener: Animator.AnimatorListener?,
    height: Int,
    onUpdate: ((value: Float) -> Unit)?
): ValueAnimator {
    // The animator itself drives only the width; the height is derived from the same fraction, so
    // both sides finish together.
    val startHeight = view.height
    val evaluator = IntEvaluator()
    return ValueAnimator.ofInt(view.width, width).apply {
        addUpdateListener {
            val currentWidth = it.animatedValue as Int
            // For example, a fraction of 0.5 from height 100 to 300 gives 200.
            val currentHeight = evaluator.evaluate(
                it.animatedFraction,
                startHeight,
                height
            )
            view.setSize(currentWidth, currentHeight)
            onUpdate?.invoke(it.animatedFraction)
        }
        listener?.let { addListener(it) }
        this.duration = duration
        start()
    }
}

/**
 * 设置 ViewPager2 的 Fragment 列表
 * @param fm FragmentManager
 * @param lifecycle Lifecycle
 * @param fragments Fragment 列表
 * @return 当前 ViewPager2，支持链式调用
 */
fun ViewPager2.setFragments(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Keeping every page alive means the fragments are not recreated when the user pages back, at
    // the cost of holding all of them in memory.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        // The same instances are handed back each time, so each position always gets the fragment
        // passed in rather than a newly built one.
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
    return this
}

/**
 * 禁用 ViewPager2 的过度滚动效果
 */
fun ViewPager2.disableOverScroll() {
    (getChildAt(0) as? RecyclerView)?.apply {
        // ViewPager2's first child is its internal RecyclerView; if that does not match, nothing
        // is changed.
        isNestedScrollingEnabled = false
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}

/**
 * 获取 View 的 ID，如果没有则生成新的
 * @return View 的 ID
 */
fun View.getOrGenerateId(): Int {
    // A generated id is returned but never set on the view, so each call on a view without an id
    // yields a new value.
    return if (id == View.NO_ID) View.generateViewId() else id
}

/**
 * 设置 View 的高度
 * @return 当前 View，支持链式调用
 */
fun View.setHeight(height: Int): View {
    // Same fallback as setWidth; only the height is overwritten.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}


/**
 * 设置 View 的防抖点击事件
 */
fun View.setDebouncedClickListener(
    onClickInterval: Int = 500,
    listener: (View) -> Unit
) {
    setOnClickListener(
        DebouncingClickListener(
            onClickInterval,
            listener
        )
    )
}

/**
 * 设置 View 的可见性
 * @param visible true 设置为 VISIBLE，false 设置为 GONE
 */
fun View.setVisibleOrGone(visible: Boolean) {
    // Behaves the same as toggleVisibility.
    if (visible) setVisible() else setGone()
}

/**
 * 设置 View 为可见状态
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * 设置 View 为不可见状态，同时不占用空间 (GONE)
 */
fun View.setGone() {
    visibility = View.GONE
}

/**
 * 设置 View 为不可见状态，但仍然占用空间 (INVISIBLE)
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 切换 View 的可见性
 * @param visible true 显示 (VISIBLE)，false 隐藏 (GONE)
 */
fun View.toggleVisibility(visible: Boolean) {
    if (visible) setVisible() else setGone()
}

/**
 * 将 dp 转换为像素（扩展属性）
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
