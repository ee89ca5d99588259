/*
 * Places two floating views over the voice room: a draggable Disposable float inside bannerLayout
 * that moves out of the soft keyboard's way, and a PartyEasyFloat window started from party
 * details. The Disposable float starts 94dp from the right edge at 47% of screen height. Drag
 * callbacks write floatX/floatY, and the keyboard listener registered in showFloat reads floatY to
 * move the float up while the keyboard is open and back down afterwards. adjustForBottomBar sizes
 * the barrage from the gap between the seat panel and the bottom bar, and the top it records gates
 * refreshBottomBarTop.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import floatwindow.Disposable
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 语聊房中的派对浮窗控制器。
 *
 * 负责浮窗的显示/隐藏、拖拽位置记录、键盘弹出时的避让，以及底部栏位置计算。
 */
class PartyFloatController(
    val binding: FragmentRoomTalkLiveBaseBinding,
    private val contextProvider: () -> Context,
    private val activityProvider: () -> FragmentActivity,
) {
    /**
     * Null when no float is built; dismissFloat clears it so that the next showFloat builds a
     * fresh one.
     */
    private var floatWindow: Disposable? = null
    /**
     * Last known float position, written by drags and reset by showFloat; onKeyboardChanged uses
     * floatY to restore the float.
     */
    private var floatX: Float = 0f
    private var floatY: Float = 0f
    /**
     * Screen Y of the bottom bar; it stays -1 until adjustForBottomBar runs.
     */
    var bottomBarTop: Int = -1
        private set

    // ── 底部栏位置计算 ────────────────────────────────────────
    fun adjustForBottomBar() {
        val baseLineBottom: Int = getBottomPanelBottom()
        val intArray = IntArray(2)
        binding.bottomBarContainer.getLocationOnScreen(intArray)
        bottomBarTop = intArray[1]
        // Example: a panel bottom at 800 and a bar top at 1100 give a distance of 300; with 15dp
        // at 45px, the barrage gets 255.
        val distance: Int = intArray[1] - baseLineBottom
        val offset: Int = distance - ConvertUtils.dp2px(15f)
        binding.talkPartyFunView.readjustBarrageHeight(offset)
    }

    fun refreshBottomBarTop() {
        // Skipped until adjustForBottomBar has stored a positive screen Y.
        if (bottomBarTop > 0) {
            val intArray = IntArray(2)
            bottomBarTop = intArray[1]
            binding.bottomBarContainer.getLocationOnScreen(intArray)
            if (bottomBarTop != intArray[1]) {
                adjustForBottomBar()
            }
        }
    }

    // ── 浮窗显示/隐藏 ────────────────────────────────────────
    fun dismissFloat() {
        floatWindow?.removeView2()
        floatWindow = null
    }

    fun showFloat() {
        // Built once; later calls reuse the existing float and only call show().
        if (floatWindow == null) {
            var x: Int = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider(), 94f)
            var y: Int = (ScreenUtils.getScreenHeight() * 0.47).toInt()
            floatWindow = Disposable.Builder(
                contextProvider(),
                binding.bannerLayout,
            )
                .setSnapToEdge(false)
                .setDraggable(true)
                .setLimitInParent(true)
                .setOffset(x, y)
                .setPositionListener { x, y -> saveDragPosition(x, y) }
                .build()
        }
        floatWindow?.show()

        // Each call resets the saved position to the default spot, 94dp from the right edge at 47%
        // of screen height, replacing any earlier drag.
        val x = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider(), 94f).toFloat()
        val y = (ScreenUtils.getScreenHeight() * 0.47).toFloat()
        floatX = x
        floatY = y
        KeyboardUtils.registerSoftInputChangedListener(activityProvider()) { height ->
            onKeyboardChanged(height)
        }
    }

    private fun saveDragPosition(x: Float, y: Float) {
        floatX = x
        floatY = y
    }

    private fun onKeyboardChanged(height: Int) {
        // Heights above 100px count as an open keyboard; if floatY is greater than the keyboard
        // height, the float jumps to 22% of screen height, e.g. 440 on a 2000px screen.
        if (height > 100) {
            val screenHeight = ScreenUtils.getScreenHeight()
            val safeTop = (screenHeight * 0.22).toInt()
            if (floatY > height) {
                floatWindow?.updatePosition(
                    ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider(), 94f),
                    safeTop,
                )
            }
        } else {
            // When the keyboard closes, X always returns to the right-edge column; Y is the saved
            // floatY, or the 47% default when floatY is 0.
            val floater = floatWindow ?: return
            if (floatY != 0f) {
                val offX = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider(), 94f)
                floater.updatePosition(offX, floatY.toInt())
            } else {
                val defX = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider(), 94f)
                val defY = (ScreenUtils.getScreenHeight() * 0.47).toInt()
                floater.updatePosition(defX, defY)
            }
        }
    }

    // ── 辅助方法 ────────────────────────────────────────────
    fun getBottomPanelBottom(): Int {
        val intArray = IntArray(2)
        // The online panel is the baseline when visible, otherwise the middle seat container; the
        // result is its screen Y plus its measured height.
        val panel: ViewGroup = if (binding.onLinePanel.visibility == View.VISIBLE) {
            binding.onLinePanel
        } else {
            binding.middleSeatContainer
        }
        panel.getLocationOnScreen(intArray)
        return intArray[1] + panel.measuredHeight
    }

    fun showPartyFloat(
        roomId: String,
        partyId: Long,
        partyTitle: String,
        partyAvatar: String,
        anchorUserId: Long,
        startWatchTime: Long,
        partyChannel: Int?,
    ) {
        // Maps party details onto a RoomInfo; channel is set only when partyChannel is non-null.
        val info: RoomInfo = RoomInfo().apply {
            this.roomId = roomId
            roomName = partyTitle
            coverUrl = partyAvatar
            ownerAvatar = partyAvatar
            ownerId = anchorUserId.toString()
            liveId = partyId.toString()
            this.startWatchTime = startWatchTime
            partyChannel?.let { channel = it }
        }
        // Wrap-content params with 13px right and 500px bottom margins; the float starts on the
        // current top activity, not on activityProvider's.
        val content: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2).apply {
            gravity = 8388693
            setMargins(0, topMargin, 13, 500)
        }
        PartyEasyFloat.setLayoutRes(R.layout.party_view_flaotwindow)
            .setLayoutParams(content)
            .setDragEnabled(true)
            .setRoomInfo(info, null)
            .setCallbacks(null, null)
            .start(ActivityUtils.getTopActivity())
    }
}
