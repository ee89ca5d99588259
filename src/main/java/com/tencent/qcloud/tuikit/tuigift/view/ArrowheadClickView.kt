/*
 * A FrameLayout that spawns arrow images and flies each one along a quadratic Bezier curve from
 * the bottom center toward the top-left. Each image fades and rotates as it moves, then is removed
 * when its animation ends. onMeasure records the view size and the first child's height, and the
 * curve and layout params are built from these values. addFavor(index) picks a drawable from the
 * list, adds an ImageView and starts its animation. Only the most recently started AnimatorSet is
 * kept, so isAnimationRunning and release act on that one alone.
 */
package com.tencent.qcloud.tuikit.tuigift.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tuikit.tuigift.R

class ArrowheadClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mWidth = 0

    private var mHeight = 0

    /**
     * This value is cached once from the first child and also becomes the bottom margin of the
     * spawned images.
     */
    private var mChildHeight = 0

    private var mLikePicWidth = 0

    private var mLikePicHeight = 0

    private var mLikePicBottomMargin = 0

    /**
     * One LayoutParams instance is shared by every spawned image. It is built on the first
     * addFavor, so a later measure pass does not change its bottom margin.
     */
    private var mLikePicLayoutParams: LayoutParams? = null

    /**
     * Indexed by addFavor's index. An entry is null when ContextCompat.getDrawable returns null.
     */
    private val mLikeDrawables = ArrayList<Drawable?>()
    /**
     * Replaced by each addFavor, so earlier animations are no longer referenced here.
     */
    private var animator: AnimatorSet? = null
    private var valueAnimator: ValueAnimator? = null

    init {
        init()
    }

    /**
     * Loads six default drawables, so valid indices are 0 to 5 until setLikeDrawables replaces
     * them.
     */
    private fun init() {
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_arrow_up1))
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_arrow_up2))
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_arrow_up3))
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_eggs_arrow_up1))
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_eggs_arrow_up2))
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_eggs_arrow_up3))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        // The first child is measured only while mChildHeight is 0. A child that measures at
        // height 0 is measured again on the next pass.
        if (mChildHeight == 0 && childCount > 0) {
            val child = getChildAt(0)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            mChildHeight = child.measuredHeight
            mLikePicBottomMargin = mChildHeight
        }
        mHeight = measuredHeight
        mWidth = measuredWidth
    }

    private fun addAnimationStart(likeIv: ImageView) {
        val evaluator = BezierEvaluator(controlPointF)
        // The image starts horizontally centered at the bottom edge and ends at (picWidth,
        // picWidth). For width 200, height 400 and picWidth 40: start (80,400), control (80,100),
        // end (40,40). At t=0.5 the point is (70,160).
        val valueAnimator = ValueAnimator.ofObject(
            evaluator,
            PointF(((mWidth / 2 - mLikePicWidth / 2).toFloat()), mHeight.toFloat()),
            PointF(mLikePicWidth.toFloat(), mLikePicWidth.toFloat())
        )
        val translationYAnimator = ObjectAnimator.ofFloat(likeIv, "translationY",
            140F, -140F
        )
        val translationRotationAnimator = ObjectAnimator.ofFloat(likeIv, "rotation", 140F, -140F)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = DecelerateInterpolator()
        // Each frame moves the image to the curve point. Alpha falls from 1 to 0.1 and rotation
        // goes from 0 to -50 degrees.
        valueAnimator.addUpdateListener { animation ->
            if (likeIv == null) {
                return@addUpdateListener
            }
            val pointF = animation.animatedValue as PointF
            likeIv.x = pointF.x
            likeIv.y = pointF.y
            likeIv.alpha = 1f - animation.animatedFraction * 0.9f
            Log.d("ArrowheadClickView", "addAnimationStart: " + animation.animatedFraction)
            likeIv.rotation = (-50 * animation.animatedFraction)
        }
        valueAnimator.setTarget(likeIv)
        animator = AnimatorSet()
        animator?.setTarget(likeIv)
        animator?.playSequentially(valueAnimator)
        // Each image removes itself once its own animation ends.
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(likeIv)
            }
        })
        animator!!.start()
    }

    /**
     * index must be within mLikeDrawables, or the lookup throws. The image size is taken from the
     * first drawable and reused for all images.
     */
    public fun addFavor(index: Int) {
        if (mLikePicWidth == 0 || mLikePicHeight == 0 || mLikePicLayoutParams == null) {
            mLikePicWidth = mLikeDrawables[0]?.intrinsicWidth ?: R.drawable.tuigift_arrow_up1
            mLikePicHeight = mLikeDrawables[0]?.intrinsicHeight ?: R.drawable.tuigift_arrow_up1
            mLikePicLayoutParams = LayoutParams(mLikePicWidth, mLikePicHeight)
            mLikePicLayoutParams!!.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            mLikePicLayoutParams!!.bottomMargin = mLikePicBottomMargin
        }
        val likeImageView = ImageView(context)
        likeImageView.setImageDrawable(mLikeDrawables[index])
        likeImageView.layoutParams = mLikePicLayoutParams
        addView(likeImageView)
        addAnimationStart(likeImageView)
    }

    // --------贝塞尔曲线 动画开始 ---------
    private val controlPointF: PointF
        get() {
            val pointF = PointF()
            pointF.x = (mWidth.toFloat() - mLikePicWidth) / 2
            pointF.y = mHeight.toFloat() / 4
            return pointF
        }

    internal class BezierEvaluator(private val controlPoint: PointF) :
        TypeEvaluator<PointF> {
        /**
         * Quadratic Bezier: (1-t)²·start + 2(1-t)t·control + t²·end. A new PointF is returned for
         * every frame.
         */
        override fun evaluate(t: Float, start: PointF, end: PointF): PointF {
            val oneMinusT = 1 - t
            val pointF = PointF()
            pointF.x = (oneMinusT * oneMinusT * start.x + 2 * oneMinusT * t * controlPoint.x + t * t * end.x)
            pointF.y = (oneMinusT * oneMinusT * start.y + 2 * oneMinusT * t * controlPoint.y + t * t * end.y)
            return pointF
        }
    }

    private class PathEvaluator internal constructor(private val point01: PointF) :
        TypeEvaluator<PointF> {
        /**
         * The same quadratic curve, computed as a linear blend of two linear blends.
         */
        override fun evaluate(t: Float, startValue: PointF, endValue: PointF): PointF {
            val oneMinusT = 1f - t
            val pointF = PointF()
            pointF.x = (startValue.x * oneMinusT + t * point01.x) * oneMinusT + (point01.x * oneMinusT + endValue.x * t) * t
            pointF.y = (startValue.y * oneMinusT + t * point01.y) * oneMinusT + t * (oneMinusT * point01.y + endValue.y * t)
            return pointF
        }
    }

    /**
     * Checks only the latest AnimatorSet when one exists.
     */
    fun isAnimationRunning(): Boolean {
        if (animator != null) {
            return animator!!.isRunning
        }
        if (valueAnimator != null) {
            return valueAnimator!!.isRunning
        }
        return false
    }

    /**
     * Cancels only the latest set and removes every child, including the measured first child.
     */
    fun release() {
        if (animator != null) {
            animator!!.cancel()
            animator!!.removeAllListeners()
        }
        removeAllViews()
    }

    /**
     * An empty call keeps the current list. Otherwise the list is replaced, and an image size
     * already cached from the old first drawable is kept.
     */
    public fun setLikeDrawables(vararg drawableIds: Int) {
        if (drawableIds.isNotEmpty()) {
            mLikeDrawables.clear()
            for (resId in drawableIds) {
                mLikeDrawables.add(ContextCompat.getDrawable(context, resId))
            }
        }
    }
}
