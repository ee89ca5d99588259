/*
 * Keeps at most one floating ball view across activities and pins it to the right edge, vertically
 * centred, in the given activity's decor view. attachFloatBall creates the ball on first use and
 * adds it only while it has no parent. release detaches the ball, stops its timer and drops it, so
 * the next attach builds a new one. A click posts an event and, when a host service is present,
 * asks it to preload the game.
 */
package com.zy.pelsatec.ui.mine.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import bus.EventDispatcher
import service.HostServiceLocator
import event.EventMessage

object FloatBallManager {

    private var floatBall: CallFloatBallView? = null

    // 悬浮球点击回调
    private val onFloatBallClick: (CallFloatBallView, View) -> Unit = { itView, _ ->
        // 发送事件消息
        EventDispatcher.getDefault().post(EventMessage(162, 2))
        HostServiceLocator.getMiniGameHostService()?.preloadGame(itView.context)
    }

    // 清理悬浮球
    fun release(activity: Activity) {
        removeFloatBall(activity)
        floatBall?.stopTimer()
        floatBall = null
    }

    // 添加悬浮球
    fun attachFloatBall(activity: Activity) {
        if (floatBall == null) {
            floatBall = CallFloatBallView(activity.applicationContext).apply {
                setOnClickListener { v -> onFloatBallClick(this,v) }
            }
        }
        // 添加到Activity布局（居右居中）
        val dm = activity.resources.displayMetrics
        val screenW = dm.widthPixels
        val screenH = dm.heightPixels
        // 测量悬浮球尺寸
        floatBall?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val ballW = floatBall?.measuredWidth ?: 0
        val ballH = floatBall?.measuredHeight ?: 0
        // 布局参数（居右居中）
        val params = FrameLayout.LayoutParams(ballW, ballH).apply {
            // For example, on a 1080x2400 screen with a 120x120 ball, the left margin is 960 and
            // the top margin is 1140. The ball then touches the right edge with its centre at
            // 1200.
            leftMargin = screenW - ballW
            topMargin = screenH / 2 - ballH / 2
        }
        // 添加到DecorView
        val decorView = activity.window.decorView as ViewGroup
        if (floatBall?.parent == null) decorView.addView(floatBall, params)
    }

    // 移除悬浮球
    fun removeFloatBall(activity: Activity) {
        val decorView = activity.window.decorView as ViewGroup
        if (floatBall?.parent != null) {
            decorView.removeView(floatBall)
        }
    }
}
