/*
 * Shows one pairing card in a FrameLayout: two round avatars with nicknames, an HTML description,
 * a date line and a background picked by the event's bgType. Construction inflates the layout and
 * binds every view, so all lateinit fields are set before any other call. setEvent stores the
 * event, can enlarge the avatar area and reveal the icon, then calls updateViews, which reads only
 * the stored event. The icon pulses while the view is attached to a window and stops on detach.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zy.pelsatec.R
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.model.responseBean.CpWallListBean.CpEventBean
import com.zy.pelsatec.utils.ImageLoader2
import app.view.ViewPulseAnimator

class LoveIntentionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var leftCircle: ImageView
    private lateinit var leftName: TextView
    private lateinit var leftHead: ImageView

    private lateinit var rightName: TextView
    private lateinit var rightHead: ImageView
    private lateinit var rightCircle: ImageView

    /*关系描述*/
    private lateinit var info: TextView

    /*日期*/
    private lateinit var time: TextView

    /*背景*/
    private lateinit var loveBackground: ConstraintLayout

    private lateinit var loveIcon: ImageView

    /**
     * Null is allowed: updateViews then clears both names and the date, shows an empty description
     * and uses the background for key 0.
     */
    private var event: CpEventBean? = null

    /**
     * Keys 0 to 3 pick a background; a null bgType falls back to key 0, and any other key, such as
     * 5, misses the map and gets bg_love_intention0.
     */
    val map: Map<Int, Int> = mapOf(
        0 to R.drawable.bg_love_intention1,
        1 to R.drawable.bg_love_intention2,
        2 to R.drawable.bg_love_intention4,
        3 to R.drawable.bg_love_intention3
    )

    init {
        // Attaching to this view must come before bindViews, whose lookups search this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_love_intention, this, true)
        bindViews()
    }

    fun updateViews() {
        ImageLoader2.loadCircle(this, leftHead, event?.fromHeadImg)
        ImageLoader2.loadCircle(this, rightHead, event?.toHeadImg)
        leftName.text = event?.fromNickName
        rightName.text = event?.toNickName
        // 处理可能的 HTML 标签
        val formattedDescription = Html.fromHtml(event?.loopDes ?: "")
        info.text = formattedDescription
        time.text = event?.dateFormat
        // 根据类型设置背景
        loveBackground.setBackgroundResource(map[event?.bgType ?: 0] ?: R.drawable.bg_love_intention0)
    }

    fun bindViews() {
        // 查找各个视图组件
        leftCircle = findViewById(R.id.iv_left_circle)!!
        // A missing id makes the !! throw during construction.
        leftName = findViewById(R.id.tv_left_name)!!
        leftHead = findViewById(R.id.iv_left_head)!!
        rightCircle = findViewById(R.id.iv_right_circle)!!
        rightName = findViewById(R.id.tv_right_name)!!
        rightHead = findViewById(R.id.iv_right_head)!!
        info = findViewById(R.id.tv_info)!!
        time = findViewById(R.id.tv_time)!!
        loveBackground = findViewById(R.id.cl_love_intention_bg)!!
        loveIcon = findViewById(R.id.iv_love)!!
    }


    /**
     * The large branch only enlarges and never reverts, so after one call with large true the view
     * keeps the larger layout on later calls with false.
     */
    fun setEvent(event: CpEventBean?, large: Boolean = false) {
        this.event = event
        if (large) {
            (leftCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = dpToPx(63)
                height = dpToPx(63)
                topMargin = dpToPx(40)
                // Reassigning the params, not only changing their fields, makes the view request a
                // new layout.
                leftCircle.layoutParams = this
            }
            (rightCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = dpToPx(63)
                height = dpToPx(63)
                topMargin = dpToPx(40)
                rightCircle.layoutParams = this
            }
            (leftHead.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = dpToPx(51)
                height = dpToPx(51)
                leftHead.layoutParams = this
            }
            (rightHead.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = dpToPx(51)
                height = dpToPx(51)
                rightHead.layoutParams = this
            }
            (info.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = dpToPx(11)
                marginStart = dpToPx(35)
                info.layoutParams = this
            }
            // Plain float sizes are in sp.
            leftName.textSize = 12f
            rightName.textSize = 12f
            // The icon becomes visible only here; otherwise it keeps the visibility set in the
            // layout.
            loveIcon.visibility = View.VISIBLE
        }
        updateViews()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and reattached starts the pulse again.
        ViewPulseAnimator.startPulse(loveIcon, 1.2f)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the pulse started on attach so it does not keep running while the view is off the
        // window.
        ViewPulseAnimator.stopPulse(loveIcon)
    }
}
