/*
 * Shows and removes one draggable recharge ball on the decor view of allowed activities, based on
 * the pay data held in FloatBallStateManager. show checks the page, the data, the user and the end
 * time, then reuses the cached view and adds it to the current window. detachBall only unparents
 * the view so it can be reused. hide also stops its countdown, drops the reference and clears the
 * pay tag.
 */
package com.zy.pelsatec.dialogs.pay

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import floatball.FloatBallStateManager
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.ui.home.HomeActivity

/**
 * 充值悬浮球
 */
object ConfigPayFloatBallManager {

    // 仅当前在这些页面才显示悬浮球
    private val allowedActivities = setOf(
        HomeActivity::class.java
    )

    /**
     * The single shared view is kept across detachBall, so a later show reattaches the same
     * instance with its countdown still running.
     */
    private var floatBall: ConfigPayFloatBallView? = null

    /**
     * 显示悬浮球，不满足条件时返回 null
     */
    fun show(activity: Activity): ConfigPayFloatBallView? {
        // 移除旧的（如果存在）
        detachBall()
        // 不允许的页面不显示
        if (activity::class.java !in allowedActivities) return null

        // 充值悬浮球数据
        val payData = FloatBallStateManager.getPayData() ?: return null
        // 悬浮球是否显示
        if (payData.showBall != 1) return null

        // 是否是当前用户
        if (payData.toUserId != UserInfo.getInstance().userId) {
            // Data for another user removes the ball completely, not just from this window.
            hide()
            return null
        }

        val endTime = payData.endTime
        // 已过结束时间则隐藏
        if (endTime != null && endTime <= System.currentTimeMillis()) {
            hide()
            return null
        }

        // The click listener is set again on every show so it captures the current activity;
        // later shows on other activities reuse the same view.
        val view = floatBall ?: ConfigPayFloatBallView(activity)
        view.setOnThrottleClickListener {
            // 点击悬浮球，打开充值弹窗
            detachBall()
            // The ball is removed before the dialog opens, and the pay tag is read at click time
            // rather than when show ran.
            val configPayDialogFragment = ConfigPayDialogFragment.newInstance(FloatBallStateManager.getPayTag())
            configPayDialogFragment.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "ConfigPayDialogFragment"
            )
        }
        floatBall = view

        // 如果已经有父容器，不需要再尝试插入容器
        // 创建布局参数 宽高小球，相对父容器右下方悬浮
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.bottomMargin = 120.dpToPx()
        params.rightMargin = 16.dpToPx()

        val decor = activity.window.decorView as ViewGroup
        // detachBall at the top normally leaves the view without a parent, and this check stops a
        // view that has one from being added a second time, which would throw.
        if (floatBall?.parent == null) {
            decor.addView(floatBall, params)
        }
        return floatBall
    }

    fun hide() {
        detachBall()
        floatBall?.cancelCountdown()
        floatBall = null
        // Clears the stored pay tag together with the ball.
        FloatBallStateManager.setPayTag("")
    }

    /**
     * detach 时保留引用（可复用）
     */
    fun detachBall() {
        floatBall?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
