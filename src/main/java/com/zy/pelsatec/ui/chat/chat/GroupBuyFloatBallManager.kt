/*
 * Decides whether a group-buy floating ball should appear on an activity, and keeps one ball view
 * attached to that activity's decor view. attachToActivity always detaches the ball first. It then
 * checks an allowlist of activity class names, the home screen's current fragment, the shared
 * GroupBuyState flags and the current user before it reuses or creates the ball and pins it to the
 * right edge, vertically centred. removeFloatBall detaches the view but keeps it. reset also
 * cancels the countdown, drops the view and clears GroupBuyState, and the ball calls reset itself
 * when its countdown finishes.
 */
package com.zy.pelsatec.ui.chat.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.liteav.login.UserInfo
import com.zy.gamlib.web.WebActivity
import java.lang.ref.WeakReference

object GroupBuyFloatBallManager {
    /**
     * Created on first use and reused across activities until reset; it is built with the
     * application context, so no single activity owns it.
     */
    private var floatBallView: GroupBuyFloatBallView? = null
    /**
     * Weak, so this singleton does not keep a finished activity alive; it is set only when the
     * ball is actually added.
     */
    private var activityRef: WeakReference<Activity>? = null

    private val allowedActivities = setOf(
        "com.zy.pelsatec.ui.home.HomeActivity",
        ChatActivity::class.java.name,
        GroupChatActivity::class.java.name,
        "com.zy.pelsatec.ui.mine.recharge.RechargeActivity",
        "com.zy.pelsatec.ui.live.ShowLiveAudienceActivity",
        "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity",
        "com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity"
    )

    fun attachToActivity(activity: Activity) {
        // Detaching first means that a screen failing any check below shows no leftover ball from
        // the previous screen.
        removeFloatBall()
        if (activity.javaClass.name !in allowedActivities) {
            return
        }
        // HomeActivity当前页为NewMineFragment/ManHomeFragment/LiveFragment时不显示
        if (activity.javaClass.name == "com.zy.pelsatec.ui.home.HomeActivity") {
            // Reads the private currentFragment field by reflection; any failure yields null, and
            // the ball is then still shown.
            val currentFragment = try {
                val field = activity.javaClass.getDeclaredField("currentFragment")
                field.isAccessible = true
                field.get(activity)
            } catch (e: Throwable) {
                null
            }
            val isHomeIndex = currentFragment?.javaClass?.simpleName in listOf("NewMineFragment", "ManHomeFragment", "LiveFragment")
            if (isHomeIndex) return
        }
        if (!GroupBuyState.isEnabled) return
        val data = GroupBuyState.groupBuyData
        // Only the user whose id matches fromUserId sees the ball.
        if (data?.fromUserId != UserInfo.getInstance().userId) return
        // 倒计时已超时则直接reset
        val now = System.currentTimeMillis()
        // An expire time at or before now clears all state instead of showing an empty countdown;
        // a missing expire time skips this check.
        if (GroupBuyState.groupBuyData?.expireTime?.let { it <= now } == true) {
            reset()
            return
        }
        // The click listener reads jumpUrl at click time, so later data changes take effect
        // without rebuilding the view.
        val ball = floatBallView ?: GroupBuyFloatBallView(activity.applicationContext).apply {
            setOnClickListener {
                val jumpUrl = GroupBuyState.groupBuyData?.jumpUrl
                if (!jumpUrl.isNullOrEmpty()) {
                    WebActivity.startWithUrlAndTitle(context, jumpUrl, "")
                }
            }
            floatBallView = this
        }
        val metrics = activity.resources.displayMetrics
        val parent = activity.window.decorView as ViewGroup
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // 计算悬浮球尺寸
        ball.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring with UNSPECIFIED gives the ball its natural layout size, which then sizes the
        // layout params.
        val ballWidth = ball.measuredWidth
        val ballHeight = ball.measuredHeight
        // 吸边到右侧，y居中
        val params = FrameLayout.LayoutParams(ballWidth, ballHeight).apply {
            // Example: a screen 1080 wide and a ball 150 wide give leftMargin 930, flush right;
            // height 2340 and ball height 150 give topMargin 1095.
            leftMargin = screenWidth - ballWidth
            topMargin = screenHeight / 2 - ballHeight / 2
        }
        // After removeFloatBall the ball has no parent, so it is normally added here, and
        // activityRef then names the activity that holds it.
        if (ball.parent == null) {
            parent.addView(ball, params)
            activityRef = WeakReference(activity)
        }
    }

    fun removeFloatBall() {
        floatBallView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        activityRef = null
    }

    fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying some other activity leaves a ball shown elsewhere in
        // place.
        if (activityRef?.get() === activity) {
            removeFloatBall()
        }
    }

    fun reset() {
        removeFloatBall()
        // Cancelling before dropping the reference keeps the old timer from reaching onFinish and
        // calling reset again.
        floatBallView?.cancelCountDown()
        floatBallView = null
        GroupBuyState.groupBuyData = null
        GroupBuyState.isEnabled = false
        GroupBuyState.isClosed = false
    }
}
