/*
 * ARouter service at /live/service/room that forwards both room-opening calls to LiveEntryHelper;
 * init does nothing.
 */
package com.zy.pelsatec.ui.live

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.live.ILiveRoomService

@Route(path = "/live/service/room")
class LiveRoomServiceImpl : ILiveRoomService {
    override fun init(context: Context) {
        // no-op
    }

    /**
     * Unlike enterLiveRoom, this passes from on to LiveEntryHelper along with the room id.
     */
    override fun startLiveRoom(context: Context, roomId: String, from: Int) {
        LiveEntryHelper.openLiveRoomFromSource(context, roomId, from)
    }

    override fun enterLiveRoom(context: Context, roomId: String) {
        LiveEntryHelper.openLiveRoomById(context, roomId)
    }
}
