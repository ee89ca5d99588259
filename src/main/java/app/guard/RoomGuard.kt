package app.guard

import android.app.Activity
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity

/**
 * Guard for opening a new party while a room page may still be on top: when enabled, a room page
 * found on top is closed before routing, so only one room page exists at a time.
 */
object RoomGuard {
    // Nothing in the app enables the guard.
    const val isEnabled: Boolean = false

    @JvmStatic
    fun checkTopActivity(top: Activity) {
        if (top is TalkLiveRoomActivity && !top.isFinishing) {
            top.finish()
        }
    }
}
