/*
 * Positions seat views at fixed angles on an ellipse inside a RecyclerView that never scrolls.
 * Each layout pass scraps every child, then fetches, measures and places all items, so views are
 * never recycled by visibility. Each position maps to a slot one higher, and the slot picks an
 * angle from slotAngles. Per-slot nudges then shift the mirrored pairs 1/8, 2/7, 3/6 and 4/5.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zy.pelsatec.base.dpToPx
import kotlin.math.cos
import kotlin.math.sin

/**
 * 按预设角度把麦位排列在椭圆上的布局，左右大致对称
 */
class OvalSeatLayoutManager : RecyclerView.LayoutManager() {

    override fun
            generateDefaultLayoutParams(): RecyclerView.LayoutParams = 
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun supportsPredictiveItemAnimations(): Boolean = true

    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false

    // 固定尺寸
    private val seatWidth = ConvertUtils.dp2px(93f)
    private val seatHeight = ConvertUtils.dp2px(115f)

    // 椭圆半径
    private var radiusX: Int = ((ScreenUtils.getScreenWidth() / 2f - ConvertUtils.dp2px(28f)).toInt()).coerceAtMost(dpToPx(160))
    private var radiusY: Int = dpToPx(135)

    // 椭圆中心相对可用区域中心的竖直下移量
    private var verticalOffset: Int = ConvertUtils.dp2px(17.5f)


    // 各槽位的角度（度），270° 为正上方
    private val slotAngles = doubleArrayOf(
        270.0,
        305.0,
        344.0,
        18.0,
        54.0,
        126.0,
        162.0,
        199.0,
        236.0,
    )
    /**
     * Slots wrap modulo 9, so slot 9 (position 8) uses index 0, which is 270°; with y growing
     * downward, sin 270° = −1 puts that seat above the centre.
     */
    private fun getSlotAngle(slot: Int): Double {
        return Math.toRadians(slotAngles[slot % slotAngles.size])
    }

    private fun getSlotNumber(position: Int): Int {
        return position + 1
    }

    /**
     * Exact specs ignore the item's own layout params, so every seat gets the same size.
     */
    private fun measureSeat(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(seatWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(seatHeight, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        // Scrapping first lets getViewForPosition return the same views instead of inflating new
        // ones.
        detachAndScrapAttachedViews(recycler)

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        if (availableWidth <= 0 || availableHeight <= 0) return

        val centerX = availableWidth / 2f
        // 椭圆中心下移 verticalOffset
        val centerY = availableHeight / 2f + verticalOffset

        // 按槽位角度把每个麦位放到椭圆上，再按槽位做少量偏移微调
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureSeat(view)
            val w = view.measuredWidth
            val h = view.measuredHeight

            val seatNum = getSlotNumber(i)
            val angle   = getSlotAngle(seatNum)
            // Example: position 0 becomes slot 1 at 305°, where cos ≈ 0.57 and sin ≈ −0.82; with
            // radii of 152dp and 135dp, the seat centre lands about 87dp right of and 111dp above
            // the ellipse centre.
            val actualX = centerX + radiusX * cos(angle).toFloat()
            val actualY = centerY + radiusY * sin(angle).toFloat()

            var left = (actualX - w / 2f).toInt()
            var top  = (actualY - h / 2f).toInt()
            when (seatNum) {
                // Slots 1 and 8 get an absolute top 5dp below the parent's top, discarding the
                // ellipse's y; the other pairs are only shifted up.
                1,8 -> top = dpToPx(5)
                2,7 -> top -= dpToPx(21)
                3,6 -> top -= dpToPx(10)
                4,5 -> top -= dpToPx(10)
            }
            if (seatNum==5||seatNum==8){
                left += dpToPx(3)
            }
            if (seatNum==1||seatNum==4){
                left -= dpToPx(3)
            }
            if (seatNum==3){
                left += dpToPx(2)
            }


            view.layout(left, top, left + w, top + h)
        }
    }
}
