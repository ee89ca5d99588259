/*
 * Passes a room-opening request to the ILiveRoomService that Router returns, and does nothing if
 * the service or roomId is null. Type 0 enters the room; any other type starts the room with that
 * type.
 */
package app.liveroom.launch

import android.content.Context
import com.zy.pelsatec.feature.api.live.ILiveRoomService
import router.Router

/**
 * 直播房入口（走 [ILiveRoomService]）。
 */
object LiveRoomLauncher {
    /**
     * @param type 0 时调用 [ILiveRoomService.enterLiveRoom]；否则调用 [ILiveRoomService.startLiveRoom] 并传入该类型。
     */
    @JvmStatic
    fun openLiveRoom(context: Context, roomId: String?, type: Int = 0) {
        val service = Router.getInstance().getService(ILiveRoomService::class.java) ?: return
        if (type == 0) {
            service.enterLiveRoom(context, roomId ?: return)
        } else {
            service.startLiveRoom(context, roomId ?: return, type)
        }
    }

    @JvmStatic
    fun openLiveRoomDefault(context: Context, roomId: String?) {
        openLiveRoom(context, roomId, 0)
    }
}
