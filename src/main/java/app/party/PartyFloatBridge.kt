/*
 * Implements CallbackHelper by forwarding each callback straight to PartyEasyFloat, or to
 * RoomFloatWindow for leaving, so code that holds only a CallbackHelper can drive the party float
 * window.
 */
package app.party

import android.app.Activity
import app.liveroom.RoomFloatWindow
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import floatbridge.CallbackHelper

class PartyFloatBridge:CallbackHelper {
    override fun exitFloatRoom() {
        PartyEasyFloat.exitRoom4()
    }

    override fun leaveFloatRoom(activity: Activity) {
        RoomFloatWindow.leaveRoom(activity)
    }

    override fun releaseFloat(activity: Activity) {
        PartyEasyFloat.release(activity)
    }

    override fun isFloatSeatAssigning(): Boolean {
        return PartyEasyFloat.isSeatAssigning()
    }
}
