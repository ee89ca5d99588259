/*
 * Supplies the conversation-list row for the square entry. It fills a province label from the
 * current user's extension data and can run an endless pulse on any image view.
 * startBreathAnimation keeps its animator in breathAnimator so that stopBreathAnimation can later
 * cancel and drop it.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zy.gamlib.base.constant.currentUserExt

class ConversationChatSquareEntryCustomHolder(view: View) : ConversationBaseHolder(view) {

    /**
     * Holds only the most recently started animator; each start replaces the reference.
     */
    private var breathAnimator: ObjectAnimator? = null

    override fun layoutViews(conversation: ConversationInfo, position: Int) {
        val provinceView = rootView.findViewById<TextView>(R.id.tv_province)
        val province = currentUserExt.familyProvince
        // An empty province shows the fixed fallback label instead.
        provinceView.text = if (province.isEmpty()) "广场" else province
    }

    fun startBreathAnimation(imageView: ImageView) {
        // Each 1600 ms cycle grows the view to 1.8 times its size and back to 1, then restarts
        // indefinitely.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.8f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleX, scaleY)
        animator.duration = 1600
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        breathAnimator = animator
        animator.start()
    }

    fun stopBreathAnimation() {
        // Does nothing when no animator is held.
        breathAnimator?.cancel()
        breathAnimator?.removeAllListeners()
        breathAnimator = null
    }

}
