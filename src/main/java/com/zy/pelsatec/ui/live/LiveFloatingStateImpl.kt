/*
 * Maps the LiveFloatingState contract onto global flags in LiveConstants, so every read and the
 * one write go straight through to them.
 */
package com.zy.pelsatec.ui.live

import com.tencent.liteav.showlive.ui.common.LiveConstants
import floating.LiveFloatingState

class LiveFloatingStateImpl : LiveFloatingState {
    override var isPartyFloating: Boolean
        get() = LiveConstants.isPartyFloating
        set(value) {
            LiveConstants.isPartyFloating = value
        }

    override val isShowing: Boolean
        get() = LiveConstants.isShowing

}
