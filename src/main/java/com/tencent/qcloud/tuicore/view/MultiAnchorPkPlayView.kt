/*
 * A banner that shows one line of HTML-formatted text over a decoration image, and stays hidden
 * until setPlayText receives non-blank text. clearPlay hides it again. setIncomplete switches
 * between two looks. In one, the decoration shows and onDraw paints a horizontal gradient. In the
 * other, the decoration is hidden, the view gets 45dp side margins and onDraw paints a rounded
 * fill. The incomplete flag is the only state onDraw reads, so setIncomplete calls invalidate
 * after every change.
 */
package com.tencent.qcloud.tuicore.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuicore.R

class MultiAnchorPkPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * One Paint is reused for every draw, so each onDraw branch sets both its shader and its
     * color.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val decorationView = ImageView(context)
    private val textView = TextView(context)
    private var incomplete = false

    init {
        // FrameLayout skips onDraw by default, so this is required for the custom background to be
        // painted.
        setWillNotDraw(false)
        visibility = GONE

        decorationView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(decorationView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
        // Glide loads the drawable at its original size, and FIT_CENTER then scales it into the
        // view bounds.
        Glide.with(decorationView)
            .load(R.drawable.zentetec_live_gift_acceleration)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(decorationView)

        textView.gravity = Gravity.CENTER
        textView.includeFontPadding = false
        textView.isSingleLine = true
        textView.setTextColor(Color.WHITE)
        textView.textSize = 12f
        textView.setPadding(dp(6), 0, dp(6), 0)
        // textView is added after decorationView, so it is drawn on top of the image.
        addView(textView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * Null, empty or whitespace-only text hides the banner instead of showing an empty one.
     */
    fun setPlayText(text: String?) {
        if (text.isNullOrBlank()) {
            clearPlay()
            return
        }
        textView.text = buildDisplayText(text)
        visibility = VISIBLE
    }

    fun setIncomplete(value: Boolean) {
        incomplete = value
        decorationView.visibility = if (value) GONE else VISIBLE
        // At density 2, the 45dp margin becomes 90px on each side.
        updateHorizontalMargins(if (value) dp(45) else 0)
        invalidate()
    }

    fun clearPlay() {
        textView.text = ""
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (incomplete) {
            // The shader must be cleared, or a gradient left by the other branch would override
            // this color.
            backgroundPaint.shader = null
            backgroundPaint.color = Color.parseColor("#4DFFFFFF")
            val radius = dp(20).toFloat()
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                radius,
                radius,
                backgroundPaint
            )
        } else {
            backgroundPaint.color = Color.parseColor("#FFFFFF")
            // The gradient is rebuilt on each draw across the current width, so it follows size
            // changes. CLAMP holds the end colors past the edges.
            backgroundPaint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                Color.parseColor("#A66F6DE6"),
                Color.parseColor("#A6FB47D1"),
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        }
    }

    private fun buildDisplayText(text: String): CharSequence {
        // Both forms are replaced before HTML parsing, so "A &gt; | B" and "A > | B" both become
        // "A ＞ B".
        val escaped = text
            .replace("&gt; |", "＞")
            .replace("> |", "＞")
        val spannable = SpannableStringBuilder(Html.fromHtml(escaped))
        // Highlight a trailing seconds counter such as "30s"
        val match = Regex("\\d+s$").find(spannable.toString()) ?: return spannable
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFDE50")),
            match.range.first,
            match.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(13, true),
            match.range.first,
            match.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun updateHorizontalMargins(margin: Int) {
        // Before the view is attached, layoutParams is null and margins are left unchanged.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // This skips reassigning layoutParams when nothing changed, because each assignment
        // requests a new layout.
        if (params.leftMargin == margin && params.rightMargin == margin) {
            return
        }
        params.leftMargin = margin
        params.rightMargin = margin
        layoutParams = params
    }

    private fun dp(value: Int): Int {
        // The +0.5f rounds to the nearest pixel. For example, 6dp at density 2.75 gives 16.5 + 0.5
        // = 17px.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }
}
