/*
 * Keeps one floating call ball that is shared across activities and shows it at the right edge of
 * an activity's decor view, centred vertically. Tapping the ball posts an event and brings the
 * audio call screen back to the front. showFloatBall creates the view on first use and attaches
 * it. removeFloatBall only detaches it. dismissFloatBall also stops the ball's timer and drops the
 * reference, so the next show builds a new view.
 */
package com.zy.pelsatec.ui.mine.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity
import org.greenrobot.eventbus.EventBus

object CallFloatBallManager {
    /**
     * Null until showFloatBall creates the view, and null again after dismissFloatBall.
     */
    var floatBall: CallFloatBallView? = null

    private fun onFloatBallClick(root: CallFloatBallView, v: View) {//点击悬浮球返回通话页面
        EventBus.getDefault().post(MessageEvent(162, 2))
        val intent = Intent(root.context, TCAudioCallActivity::class.java)
        // The view holds the application context, and starting an activity from a non-activity
        // context needs NEW_TASK. REORDER_TO_FRONT brings an existing call activity in the task
        // forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("param_layout", "param_layout_recover_full")
        root.context.startActivity(intent)
    }

    fun removeFloatBall(activity: Activity) {
        val dectorView: ViewGroup = activity.window.decorView as ViewGroup
        // Checking the parent makes removal do nothing when the ball is not attached.
        if ((floatBall != null) && (floatBall?.parent != null)) {
            dectorView.removeView(floatBall)
        }
    }

    fun dismissFloatBall(activity: Activity) {
        removeFloatBall(activity)
        // The timer is stopped after detaching, and clearing the field means a later show creates
        // a fresh view.
        floatBall?.stopTimer()
        floatBall = null
    }

    fun showFloatBall(activity: Activity) {
        if (floatBall == null) {
            // The application context keeps the shared view from holding on to whichever activity
            // first showed it.
            val root: CallFloatBallView = CallFloatBallView(activity.applicationContext)
            root.setOnClickListener { v: View ->
               onFloatBallClick(root, v)
            }
            floatBall = root
        }

        val windowWidth: Int = activity.resources.displayMetrics.widthPixels
        val windowHeight: Int = activity.resources.displayMetrics.heightPixels
        // UNSPECIFIED lets the view report its natural size. For example, on a 1080x2340 screen a
        // 150x150 ball gets leftMargin 930 and topMargin 1095.
        floatBall?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val measuredWidth: Int = floatBall?.measuredWidth ?: 0
        val measuredHeight: Int = floatBall?.measuredHeight ?: 0
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(measuredWidth, measuredHeight)
        layoutParams.leftMargin = windowWidth - measuredWidth
        layoutParams.topMargin = windowHeight / 2 - measuredHeight / 2
        val dectorView: ViewGroup = activity.window.decorView as ViewGroup
        // This prevents adding the ball twice. A ball still attached to another activity's decor
        // view is skipped here as well, so callers detach it first.
        if (floatBall?.parent == null) {
            dectorView.addView(floatBall, layoutParams)
        }
    }
}
