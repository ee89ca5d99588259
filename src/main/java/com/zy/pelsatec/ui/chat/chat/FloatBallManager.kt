/*
 * Shows one group-buy floating ball on the window decor view of a listed activity, but only while
 * GroupBuyState is enabled, its data belongs to the current user and has not expired. showFloat
 * detaches the ball from any earlier window, creates it lazily from the application context,
 * measures it and pins it to the right edge, vertically centred. A click opens the data's jump URL
 * in WebActivity. clearFloat detaches the ball, cancels its countdown, drops it and resets
 * GroupBuyState.
 */
package com.zy.pelsatec.ui.chat.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.homefragment.ManHomeFragment
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity
import com.zy.pelsatec.ui.live.fragment.LiveFragment
import com.zy.pelsatec.ui.mine.minefragment.NewMineFragment
import com.zy.pelsatec.ui.mine.web.WebActivity
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity

object FloatBallManager {

    /**
     * One instance shared across activities, so each showFloat moves it to the new window instead
     * of building another.
     */
    private var floatBall: GroupBuyFloatBallView? = null

    /**
     * Matched by fully qualified class name, and two entries are string literals that the compiler
     * does not check against real classes.
     */
    val floatActivities = setOf(
        HomeActivity::class.java.name,
        ChatActivity::class.java.name,
        GroupChatActivity::class.java.name,
        "com.zy.pelsatec.ui.mine.recharge.RechargeActivity",
        ShowLiveAudienceActivity::class.java.name,
        "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity",
        TalkLiveRoomActivity::class.java.name
    )

    /* ---------- 显示 ---------- */
    fun showFloat(activity: Activity) {
        if (activity::class.java.name !in floatActivities) return

        // On HomeActivity the ball stays hidden while one of these three fragments is current.
        if (activity is HomeActivity) {
            val fragment = activity.getCurrentFragment()
            if (fragment is ManHomeFragment || fragment is LiveFragment || fragment is NewMineFragment) {
                return
            }
        }


        if (!GroupBuyState.isEnabled) return
        // Null groupBuyData compares as null here, so it returns unless userId is also null.
        if (GroupBuyState.groupBuyData?.fromUserId != UserInfo.getInstance().userId) return
        GroupBuyState.groupBuyData?.let { info ->
            if (info.expireTime <= System.currentTimeMillis()) {
                clearFloat()
                return
            }
        }

        // A view can have only one parent, so it must leave the previous decor view before
        // addView.
        removeFloatView()

        if (floatBall == null) {
            floatBall = GroupBuyFloatBallView(activity.applicationContext).apply {
                setOnClickListener { onFloatClick(it) }
            }
        }

        val dm = activity.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels

        floatBall?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = floatBall?.measuredWidth ?: 0
        val h = floatBall?.measuredHeight ?: 0

        val lp = FrameLayout.LayoutParams(w, h).apply {
            // Example: a 1080 by 2340 screen and a 120 by 120 ball give leftMargin 960 and
            // topMargin 1110.
            leftMargin = screenWidth - w
            topMargin = screenHeight / 2 - h / 2
        }

        (activity.window.decorView as ViewGroup).apply {
            if (floatBall?.parent == null) addView(floatBall, lp)
        }
    }

    /* ---------- 悬浮球点击 ---------- */
    private fun GroupBuyFloatBallView.onFloatClick(v: View) {
        // A null or empty URL makes the click do nothing.
        if (!GroupBuyState.groupBuyData?.jumpUrl.isNullOrEmpty()) {
            WebActivity.startWithUrl(
                context, GroupBuyState.groupBuyData?.jumpUrl, ""
            )
        }
    }

    /* ---------- 清理 ---------- */
    fun clearFloat() {
        removeFloatView()
        floatBall?.cancelCountDown()
        floatBall = null
        GroupBuyState.groupBuyData = null
        GroupBuyState.isEnabled = false

        GroupBuyState.isClosed = false
    }

    /* ---------- 内部 ---------- */
    private fun removeFloatView() {
        (floatBall?.parent as? ViewGroup)?.removeView(floatBall)
    }

}
