/*
 * Single-method callback that delivers an int, a room ID string and a list of RoomInfo objects.
 */
package com.tencent.liteav.showlive.model.services.room.im.listener;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;

import java.util.List;

public interface RoomInfoListCallback {
    void onCallback(
            int time,
            String roomId,
            List<RoomInfo> infoList
    );
}
