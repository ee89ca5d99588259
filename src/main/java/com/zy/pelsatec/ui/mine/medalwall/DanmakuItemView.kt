/*
 * A TextView drawn as a small white label on a drawable background. It starts fully transparent
 * and is visible only while a looping alpha animation runs. setTextAndFlash sets the text and
 * starts the pulse. stopFlashing, also called when the view leaves the window, cancels the pulse
 * and hides the view again. Only one animator reference is held, so starting a new pulse cancels
 * the previous one first.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zy.pelsatec.feature.dynamic.R

@SuppressLint("AppCompatCustomView")
class DanmakuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_danmaku_item)
        textSize = 10f
        setTextColor(0xFFFFFFFF.toInt())
        // Hidden until a flash starts; stopFlashing returns the view to this state.
        alpha = 0f
    }

    // Pulses the alpha between 1 and 0.35 until stopped
    fun startFlashing(reverse: Boolean) {
        // reverse picks the starting phase. True starts at full opacity and fades first; false
        // starts dim and brightens. Two views with opposite flags therefore pulse out of step.
        val fromValue = if (reverse) 1f else 0.35f
        val toValue = if (reverse) 0.35f else 1f

        animator?.cancel()
        alpha = fromValue
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, fromValue, toValue).apply {
            // Each one-way pass takes 1400 ms. With REVERSE and INFINITE, a full dim-and-bright
            // cycle takes 2800 ms and never ends by itself.
            duration = 1400L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun stopFlashing() {
        animator?.cancel()
        animator = null
        // Also cancels any ViewPropertyAnimator on this view, so nothing else moves the alpha
        // after it is forced back to 0.
        animate().cancel()
        alpha = 0f
    }

    fun setTextAndFlash(newText: String, reverse: Boolean) {
        text = newText
        startFlashing(reverse)
    }

    /**
     * Stops the infinite animator once the view leaves the window, so it does not keep running for
     * a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlashing()
    }
}
