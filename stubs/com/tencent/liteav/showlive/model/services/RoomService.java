/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.model.services;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

/* Entering a room joins its IM group; leaving quits it. */
public class RoomService {
    private static final RoomService INSTANCE = new RoomService();

    public static RoomService getInstance() {
        return INSTANCE;
    }

    public void enterRoom(String roomId, CommonCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomId, "", toV2(callback));
    }

    public void exitRoom(String roomId, CommonCallback callback) {
        V2TIMManager.getInstance().quitGroup(roomId, toV2(callback));
    }

    private static V2TIMCallback toV2(CommonCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        };
    }
}
