package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The speaking ripple drawn round a seat's avatar in the talk rooms: TUICore's wave view, with
 * the isWaveStart() name the room code reads.
 */
open class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.tencent.qcloud.tuicore.view.WaveView(context, attrs, defStyleAttr) {

    /** True while the ripple is running. */
    fun isWaveStart(): Boolean = isWaveStarted

    /** Ripple colour; kept for drawing and redrawn when changed. */
    private var rippleColor: Int = 0

    /** Stops the ripple (same as setWaveStart(false)). */
    fun stopWaves() = setWaveStart(false)

    fun setWaveColor(color: Int) {
        rippleColor = color
        invalidate()
    }
}
