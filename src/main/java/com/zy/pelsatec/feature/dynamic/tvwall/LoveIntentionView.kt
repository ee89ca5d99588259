/*
 * Renders one event card showing two users: their circular avatars, nicknames, an HTML-formatted
 * description, a date and a background chosen from bgType. The layout is inflated into the view
 * itself and its children are looked up once in init, so later calls can rely on them.
 * setEventData stores the event, optionally switches to the larger sizing, then fills the views
 * through bindData. The heart icon pulses only while the view is attached to a window.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.responseBean.CpWallListBean
import com.zy.pelsatec.utils.GlideImageLoader
import app.view.ViewPulseAnimator

class LoveIntentionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var ivLeftCircle: ImageView
    private lateinit var tvLeftName: TextView
    private lateinit var ivLeftHead: ImageView
    private lateinit var tvRightName: TextView
    private lateinit var ivRightHead: ImageView
    private lateinit var ivRightCircle: ImageView
    private lateinit var tvInfo: TextView
    private lateinit var tvTime: TextView
    private lateinit var clLoveIntentionBg: ConstraintLayout
    private lateinit var ivLove: ImageView
    /**
     * Maps bgType 0–3 to background drawables; the order places bg_love_intention4 before
     * bg_love_intention3.
     */
    val map = mapOf(
        0 to R.drawable.bg_love_intention1,
        1 to R.drawable.bg_love_intention2,
        2 to R.drawable.bg_love_intention4,
        3 to R.drawable.bg_love_intention3
    )
    private var eventBean: CpWallListBean.CpEventBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_love_intention, this, true)
        bindViews()
    }

    private fun bindData(){
        GlideImageLoader.loadCircle(this,ivLeftHead,eventBean?.fromHeadImg)
        GlideImageLoader.loadCircle(this,ivRightHead,eventBean?.toHeadImg)
        tvLeftName.text = eventBean?.fromNickName
        tvRightName.text = eventBean?.toNickName
        // A null description becomes an empty string, so fromHtml always receives a non-null
        // source.
        tvInfo.text = Html.fromHtml(eventBean?.loopDes ?: "")
        tvTime.text = eventBean?.dateFormat
        // A null event or bgType falls back to 0, which selects bg_love_intention1; only a value
        // outside 0–3, such as 5, reaches bg_love_intention0.
        val bgType = eventBean?.bgType ?: 0
        clLoveIntentionBg.setBackgroundResource(map[bgType] ?: R.drawable.bg_love_intention0)
    }

    private fun bindViews() {
        // Each !! throws during construction if the inflated layout lacks that id.
        ivLeftCircle = findViewById(R.id.iv_left_circle)!!
        tvLeftName = findViewById(R.id.tv_left_name)!!
        ivLeftHead = findViewById(R.id.iv_left_head)!!
        ivRightCircle = findViewById(R.id.iv_right_circle)!!
        tvRightName = findViewById(R.id.tv_right_name)!!
        ivRightHead = findViewById(R.id.iv_right_head)!!
        tvInfo = findViewById(R.id.tv_info)!!
        tvTime = findViewById(R.id.tv_time)!!
        clLoveIntentionBg = findViewById(R.id.cl_love_intention_bg)!!
        ivLove = findViewById(R.id.iv_love)!!
    }


    /**
     * With isBig, the rings grow to 63dp with a 40dp top margin, the avatars grow to 51dp, the
     * description moves, name text is set to 12sp and the heart is shown. Passing false leaves
     * whatever sizing is already applied.
     */
    fun setEventData(event: CpWallListBean.CpEventBean?, isBig: Boolean = false) {
        this.eventBean = event
        if (isBig) {
            (ivLeftCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 63.dpToPx()
                height = 63.dpToPx()
                topMargin = 40.dpToPx()
            }.also { ivLeftCircle.layoutParams = it }
            (ivRightCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 63.dpToPx()
                height = 63.dpToPx()
                topMargin = 40.dpToPx()
            }.also { ivRightCircle.layoutParams = it }
            (ivLeftHead.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 51.dpToPx()
                height = 51.dpToPx()
            }.also { ivLeftHead.layoutParams = it }
            (ivRightHead.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = 51.dpToPx()
                height = 51.dpToPx()
            }.also { ivRightHead.layoutParams = it }
            (tvInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 11.dpToPx()
                marginStart = 35.dpToPx()
            }.also { tvInfo.layoutParams = it }
            tvLeftName.textSize = 12f
            tvRightName.textSize = 12f
            ivLove.visibility = View.VISIBLE
        }
        bindData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewPulseAnimator.startPulse(ivLove, 1.2f)
    }

    /**
     * Stopping the pulse on detach and restarting it on attach ties the animation to the window
     * lifetime, so a re-attached view pulses again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewPulseAnimator.stopPulse(ivLove)
    }
}
