/*
 * Switches a seat RecyclerView inside a ConstraintLayout between the SeatLayoutMode arrangements
 * and animates the move. applyMode records each child's screen position and applies a copy of the
 * baseline constraints edited for the mode. It then resets the list, sets mode visibility and
 * installs the mode's layout manager. Finally it queues a pre-draw pass that slides the children
 * from their old spots to their new ones. cancelAnimations drops the queued pass and the saved
 * positions.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

internal class SeatLayoutApplier(
    private val root: ConstraintLayout,
    private val recyclerView: RecyclerView,
    private val relationPanel: View,
    private val ownerPanel: View,
    private val layoutManagerOf: (SeatLayoutMode) -> RecyclerView.LayoutManager
) {
    /**
     * Baseline captured once from root; every applyMode starts from a copy, so constraints from
     * the previous mode, including KARAOKE's owner-panel ones, never carry over.
     */
    private val constraintSet = ConstraintSet().also { it.clone(root) }
    private val interpolator = DecelerateInterpolator()
    /**
     * Maps an adapter position to its on-screen [x, y] as recorded before a switch; only
     * non-negative positions are stored.
     */
    private val savedPositions = HashMap<Int, IntArray>()
    private val scratchLocation = IntArray(2)
    /**
     * Non-null while a pre-draw pass is queued; the pass clears it when it fires.
     */
    private var pendingCallback: OneShotPreDrawListener? = null

    fun applyMode(mode: SeatLayoutMode) {
        // Runs before the constraints and layout manager change, so it records where the children
        // sat before the switch.
        saveChildPositions()

        val cs = ConstraintSet()
        cs.clone(constraintSet)
        buildConstraints(mode, cs)
        cs.applyTo(root)

        // The reset comes before applyModeVisibility so that the mode's own padding and clipping
        // are not overwritten.
        resetRecyclerView()
        applyModeVisibility(mode)
        recyclerView.layoutManager = layoutManagerOf(mode)

        scheduleRelayout()
    }

    private fun buildConstraints(mode: SeatLayoutMode, cs: ConstraintSet) {
        when (mode) {
            SeatLayoutMode.GRID -> {
                cs.clear(recyclerView.id)
                cs.constrainWidth(recyclerView.id, 0)
                cs.constrainHeight(recyclerView.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                constrainHorizontal(cs, recyclerView.id)
                // In ConstraintSet, 3 and 4 are TOP and BOTTOM, 6 and 7 are START and END, and 0
                // is the parent; here the list's top hangs from the owner panel's bottom.
                cs.connect(recyclerView.id, 3, ownerPanel.id, 4)
                // The negative top margin overlaps the panel by 10dp, which is -28 px at density
                // 2.75.
                cs.setMargin(recyclerView.id, 3, -dpToPx(10f))
            }
            SeatLayoutMode.CIRCULAR -> {
                cs.clear(recyclerView.id)
                cs.constrainWidth(recyclerView.id, 0)
                cs.constrainHeight(recyclerView.id, 0)
                constrainHorizontal(cs, recyclerView.id)
                constrainVertical(cs, recyclerView.id)
            }
            SeatLayoutMode.KARAOKE -> {
                // Only KARAOKE rewrites the owner panel: it becomes a 62x80dp box at the parent's
                // top start, and the list fills the rest of that 80dp row.
                cs.clear(ownerPanel.id)
                cs.constrainWidth(ownerPanel.id, dpToPx(62f))
                cs.constrainHeight(ownerPanel.id, dpToPx(80f))
                cs.connect(ownerPanel.id, 6, 0, 6)
                cs.connect(ownerPanel.id, 3, 0, 3)
                cs.clear(recyclerView.id)
                cs.constrainWidth(recyclerView.id, 0)
                cs.constrainHeight(recyclerView.id, dpToPx(80f))
                cs.connect(recyclerView.id, 6, ownerPanel.id, 7)
                cs.connect(recyclerView.id, 7, 0, 7)
                cs.connect(recyclerView.id, 3, 0, 3)
            }
            SeatLayoutMode.PAIPAI -> {
                cs.clear(recyclerView.id)
                cs.constrainWidth(recyclerView.id, 0)
                cs.constrainHeight(recyclerView.id, 0)
                constrainHorizontal(cs, recyclerView.id)
                constrainVertical(cs, recyclerView.id)
            }
        }
    }

    private fun constrainHorizontal(cs: ConstraintSet, viewId: Int) {
        cs.connect(viewId, 6, 0, 6)
        cs.connect(viewId, 7, 0, 7)
    }

    private fun constrainVertical(cs: ConstraintSet, viewId: Int) {
        cs.connect(viewId, 3, 0, 3)
        cs.connect(viewId, 4, 0, 4)
    }

    fun applyModeVisibility(mode: SeatLayoutMode) {
        when (mode) {
            SeatLayoutMode.GRID -> {
                relationPanel.visibility = View.VISIBLE
                ownerPanel.visibility = View.VISIBLE
                slideOwnerPanel(0f)
            }
            SeatLayoutMode.CIRCULAR -> {
                // Turning clipping off lets seats draw past the list bounds; resetRecyclerView
                // restores it before the next mode.
                recyclerView.clipChildren = false
                recyclerView.clipToPadding = false
                relationPanel.visibility = View.GONE
                ownerPanel.visibility = View.VISIBLE
                // Keeps the panel drawn above the full-size list while it slides up 12dp.
                ownerPanel.bringToFront()
                slideOwnerPanel(-dpToPx(12f).toFloat())
            }
            SeatLayoutMode.KARAOKE -> {
                recyclerView.clipChildren = false
                recyclerView.clipToPadding = false
                relationPanel.visibility = View.GONE
                ownerPanel.visibility = View.VISIBLE
                resetOwnerPanel()
            }
            SeatLayoutMode.PAIPAI -> {
                recyclerView.setPadding(dpToPx(10f), 0, 0, 0)
                relationPanel.visibility = View.GONE
                ownerPanel.visibility = View.GONE
                resetOwnerPanel()
            }
        }
    }

    fun saveChildPositions() {
        savedPositions.clear()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(child)
            if (pos >= 0) {
                val location = IntArray(2)
                child.getLocationOnScreen(location)
                savedPositions[pos] = location
            }
        }
    }

    fun animateToSavedPositions() {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(child)
            // Children without a saved entry, such as newly bound positions, appear without
            // animation.
            val oldLoc = savedPositions[pos] ?: continue

            child.getLocationOnScreen(scratchLocation)
            // Saved (100, 400) and now (300, 200) give dx -200 and dy 200, so the child jumps back
            // to its old spot and then slides to zero offset.
            val dx = (oldLoc[0] - scratchLocation[0]).toFloat()
            val dy = (oldLoc[1] - scratchLocation[1]).toFloat()
            if (dx == 0f && dy == 0f) continue

            child.translationX = dx
            child.translationY = dy
            child.alpha = 0.7f
            child.animate()
                .translationX(0f).translationY(0f).alpha(1f)
                .setDuration(350).setInterpolator(interpolator)
                .start()
        }
        savedPositions.clear()
    }

    fun slideOwnerPanel(targetTranslationY: Float) {
        ownerPanel.animate()
            .translationY(targetTranslationY)
            .setDuration(350)
            .setInterpolator(interpolator)
            .start()
    }

    fun resetOwnerPanel() {
        ownerPanel.animate().cancel()
        ownerPanel.translationY = 0f
    }

    fun resetRecyclerView() {
        recyclerView.animate().cancel()
        recyclerView.translationY = 0f
        recyclerView.setPadding(0, 0, 0, 0)
        recyclerView.clipChildren = true
        recyclerView.clipToPadding = true
        recyclerView.cancelLongPress()
        // With root clipping off, the slid panel and the translated children can draw beyond their
        // parents.
        root.clipChildren = false
        root.clipToPadding = false
    }

    fun cancelAnimations() {
        // Removing the queued listener stops a pending animateToSavedPositions pass.
        pendingCallback?.removeListener()
        pendingCallback = null
        savedPositions.clear()
        ownerPanel.animate().cancel()
        recyclerView.animate().cancel()
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).animate().cancel()
        }
    }

    // 在下一次绘制前，把子项从切换前记录的位置动画移动到新位置
    private fun scheduleRelayout() {
        if (savedPositions.isEmpty()) return
        // Drops any earlier queued pass so that rapid switches animate only once, from the latest
        // saved positions.
        pendingCallback?.removeListener()
        pendingCallback = OneShotPreDrawListener.add(recyclerView) {
            pendingCallback = null
            animateToSavedPositions()
        }
    }

    /**
     * Rounds half up: 62dp at density 2.75 is 170.5, and adding 0.5 gives 171 px.
     */
    private fun dpToPx(dp: Float): Int =
        (dp * root.resources.displayMetrics.density + 0.5f).toInt()
}
