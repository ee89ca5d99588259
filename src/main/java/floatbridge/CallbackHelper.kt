package floatbridge

import android.app.Activity

/**
 * Controls the room float windows on behalf of feature code (PartyFloatBridge implements it).
 */
interface CallbackHelper {
    fun exitFloatRoom()
    fun leaveFloatRoom(activity: Activity)
    fun releaseFloat(activity: Activity)
    fun isFloatSeatAssigning(): Boolean
}
