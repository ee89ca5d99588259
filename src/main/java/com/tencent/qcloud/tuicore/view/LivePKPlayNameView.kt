/*
 * Compound view that inflates a layout holding a text label, an ArrowheadView bar and an image,
 * and forwards a progress fraction to the bar. After a 500 ms wait, showAnimation widens the image
 * to the filled width and calls translate. translate slides the image horizontally in an endless
 * 1.5 s loop. Below a fraction of 0.1 the image is hidden and the slide stops. Detaching cancels
 * the slide and resets progress to 0, so progress must be set again before the next showAnimation.
 */
package com.tencent.qcloud.tuicore.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tuicore.R
import kotlin.jvm.JvmOverloads
import me.jessyan.autosize.utils.AutoSizeUtils

class LivePKPlayNameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tvPkPlay: TextView? = null

    private var progress: Float = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        arrowheadView?.setProgress(progress)
    }

    private var animationDrawable: AnimationDrawable? = null

    private var arrowheadView: ArrowheadView? = null
    private var ivAnim: ImageView? = null
    private var valueAnimator: ValueAnimator? = null

    init {
        initView()
    }

    private fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.zentetec_layout_live_pk_play_name, this, true)

        tvPkPlay = view.findViewById(R.id.tvPkPlay)
        arrowheadView = view.findViewById(R.id.arrowheadView)
        ivAnim = view.findViewById(R.id.ivAnim)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun translate() {
        // Cancelling the previous animator keeps a single animator moving ivAnim.
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            valueAnimator!!.cancel()
        }
        val ivAnimWidth = ivAnim!!.width
        // The slide starts fully off the left edge. For a 300 px view at 0.5 with a 150 px image
        // and 25 dp equal to 50 px, x runs from -150 to 50.
        valueAnimator = ValueAnimator.ofFloat(
            -ivAnimWidth.toFloat(),
            width * progress - ivAnimWidth + AutoSizeUtils.dp2px(context, 25f).toFloat()
        )
        valueAnimator!!.duration = 1500
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        valueAnimator!!.interpolator = LinearInterpolator()
        valueAnimator!!.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            ivAnim?.x = value
        }
        valueAnimator!!.start()
    }


    fun animationView() {
        if (progress < 0.1f) {
            ivAnim?.visibility = View.GONE
            animationDrawable?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        valueAnimator?.cancel()
        progress = 0f
    }

    fun setPkPlayBackground(color: Int) {
        tvPkPlay?.visibility = View.VISIBLE
        // The argument is passed as a resource id, not as a colour value.
        tvPkPlay?.setBackgroundResource(color)

    }

    fun setPkPlayText(text: String) {
        tvPkPlay?.visibility = View.VISIBLE
        // HTML markup in text is rendered as styled text.
        tvPkPlay?.text = Html.fromHtml(text)
    }

    fun stopAnim() {
    }

    val tvText: String?
        get() = tvPkPlay?.text.toString()

    fun showAnimation() {
        if (progress < 0.1f) {
            ivAnim?.visibility = View.GONE
            valueAnimator?.let {
                it.cancel()
            }
            return
        }
        postDelayed({
            // The 500 ms delay can outlive the view, so the posted work skips itself after detach.
            if (!isAttachedToWindow) return@postDelayed
            ivAnim?.visibility = VISIBLE
            val layoutParams = ivAnim?.layoutParams
            // The image width is set to the bar's filled width before sliding.
            layoutParams?.width = (width * progress).toInt()
            ivAnim?.layoutParams = layoutParams
            ivAnim?.requestLayout()
            translate()
        }, 500)
    }

}
