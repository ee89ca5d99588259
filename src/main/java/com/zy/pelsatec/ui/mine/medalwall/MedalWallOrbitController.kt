package com.zy.pelsatec.ui.mine.medalwall

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.zy.pelsatec.feature.mine.databinding.ActivityMedalWallBinding
import com.zy.pelsatec.model.responseBean.MedalWallOrbitItem
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * Draws the medal wall's halls on the four orbit slots and animates one-step rotations between them.
 */
class MedalWallOrbitController(binding: ActivityMedalWallBinding) {

    // Slots in orbit-item order: index 0 is the front (centre) slot, then clockwise on screen
    // right, top and left, so a forward rotation moves every hall one slot clockwise and the
    // hall on the right comes to the front.
    private val slots: List<View> = listOf(
        binding.layoutOrbitCenter, binding.layoutOrbitRight, binding.layoutOrbitTop, binding.layoutOrbitLeft
    )
    private val images = listOf(binding.ivCenterHall, binding.ivRightHall, binding.ivTopHall, binding.ivLeftHall)
    private val badges = listOf(binding.tvCenterBadge, binding.tvRightBadge, binding.tvTopBadge, binding.tvLeftBadge)

    private var items: List<MedalWallOrbitItem> = emptyList()
    private var running: AnimatorSet? = null

    /** Shows the state's halls; each slot's tag carries its hall's typeSub for the click handlers. */
    fun bind(state: MedalWallUiState) {
        items = state.hallList
        render()
    }

    /** One step clockwise; the halls are redrawn in their new slots before onEnd runs. */
    fun animateClockwise(onEnd: () -> Unit) = animateStep(-1, onEnd)

    /** One step counter-clockwise; the hall on the left comes to the front. */
    fun animateCounterClockwise(onEnd: () -> Unit) = animateStep(1, onEnd)

    /** Stops a running step without calling its end callback and puts every slot back in place. */
    fun cancelAnimations() {
        val set = running
        running = null
        set?.cancel()
        resetSlots()
    }

    private fun render() {
        slots.forEachIndexed { i, slot ->
            val item = items.getOrNull(i)
            slot.tag = item?.typeSub
            slot.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
            if (item != null) {
                GlideKtxUtils.loadImage(slot, item.staticUrl, images[i])
            }
            badges[i].visibility = if (item?.hasRedDot == true) View.VISIBLE else View.GONE
        }
    }

    /** shift -1 moves the hall in slot i to slot i-1 (clockwise), +1 to slot i+1. */
    private fun animateStep(shift: Int, onEnd: () -> Unit) {
        cancelAnimations()
        val n = slots.size
        if (items.isEmpty()) {
            onEnd()
            return
        }
        val animators = ArrayList<Animator>()
        slots.forEachIndexed { i, slot ->
            val target = slots[((i + shift) % n + n) % n]
            val from = IntArray(2).also { slot.getLocationOnScreen(it) }
            val to = IntArray(2).also { target.getLocationOnScreen(it) }
            val dx = (to[0] + target.width / 2f) - (from[0] + slot.width / 2f)
            val dy = (to[1] + target.height / 2f) - (from[1] + slot.height / 2f)
            val scale = if (slot.width > 0) target.width.toFloat() / slot.width else 1f
            animators += ObjectAnimator.ofFloat(slot, View.TRANSLATION_X, 0f, dx)
            animators += ObjectAnimator.ofFloat(slot, View.TRANSLATION_Y, 0f, dy)
            animators += ObjectAnimator.ofFloat(slot, View.SCALE_X, 1f, scale)
            animators += ObjectAnimator.ofFloat(slot, View.SCALE_Y, 1f, scale)
        }
        val set = AnimatorSet()
        set.playTogether(animators)
        set.duration = STEP_DURATION_MS
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A cancelled step has already been reset and must not report completion.
                if (running !== set) return
                running = null
                items = if (shift < 0) items.drop(1) + items.take(1) else items.takeLast(1) + items.dropLast(1)
                resetSlots()
                render()
                onEnd()
            }
        })
        running = set
        set.start()
    }

    private fun resetSlots() {
        slots.forEach {
            it.translationX = 0f
            it.translationY = 0f
            it.scaleX = 1f
            it.scaleY = 1f
        }
    }

    private companion object {
        const val STEP_DURATION_MS = 300L
    }
}
