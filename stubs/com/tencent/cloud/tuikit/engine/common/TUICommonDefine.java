/* Stand-in for TUIRoomEngine (com.tencent.cloud.tuikit.engine), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        NEED_ADMIN_PERMISSION(-2301),
        REQUEST_ID_INVALID(-2311),
        ROOM_ID_NOT_EXIST(100004),
        ALREADY_IN_SEAT(100203),
        ALL_SEAT_OCCUPIED(100205),
        USER_NOT_IN_SEAT(100206),
        SEAT_OCCUPIED(100210);

        public final int value;

        Error(int value) {
            this.value = value;
        }
    }

    public enum NetworkQuality {
        UNKNOWN(0);

        public final int value;

        NetworkQuality(int value) {
            this.value = value;
        }
    }

    public enum ExtensionType {
        LIVE_LIST_MANAGER
    }

    public static class NetworkInfo {
        public String userId;
        public NetworkQuality quality = NetworkQuality.UNKNOWN;
        public int upLoss;
        public int downLoss;
        public int delay;
    }
}
