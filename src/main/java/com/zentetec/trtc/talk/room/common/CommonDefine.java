/*
 * Collects the shared codes for the room layer: error results, extension kinds, network quality,
 * audio output and camera facing, plus a NetworkInfo holder. Each enum stores an int code, returns
 * it from getValue, and maps back through a static fromInt. fromInt scans values() in order and
 * falls back to a fixed default, so it never returns null. Codes cross the boundary as plain ints
 * and are turned back into constants only through these fromInt methods.
 */
package com.zentetec.trtc.talk.room.common;

public class CommonDefine {
    public static Error errorFromCode(int code) {
        return null;
    }

    /**
     * Negative codes run from -1 down to -4001, and positive codes start at 100003. The constants
     * are not sorted by value: SEAT_OCCUPIED at 100210 is declared before ALREADY_IN_SEAT at
     * 100203. Every code is distinct, so each int matches at most one constant.
     */
    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        FREQ_LIMIT(-2),
        REPEAT_OPERATION(-3),
        ROOM_MISMATCH(-4),
        SDKAPPID_NOT_FOUND(-1000),
        INVALID_PARAMETER(-1001),
        SDK_NOT_INITIALIZED(-1002),
        PERMISSION_DENIED(-1003),
        REQUIRE_PAYMENT(-1004),

        CAMERA_START_FAIL(-1100),
        CAMERA_NOT_AUTHORIZED(-1101),
        CAMERA_OCCUPIED(-1102),
        CAMERA_DEVICE_EMPTY(-1103),

        MICROPHONE_START_FAIL(-1104),
        MICROPHONE_NOT_AUTHORIZED(-1105),
        MICROPHONE_OCCUPIED(-1106),
        MICROPHONE_DEVICE_EMPTY(-1107),

        GET_SCREEN_SHARING_TARGET_FAILED(-1108),
        START_SCREEN_SHARING_FAILED(-1109),

        OPERATION_INVALID_BEFORE_ENTER_ROOM(-2101),
        EXIT_NOT_SUPPORTED_FOR_ROOM_OWNER(-2102),
        OPERATION_NOT_SUPPORTED_IN_CURRENT_ROOM_TYPE(-2103),

        ROOM_ID_INVALID(-2105),
        ROOM_NAME_INVALID(-2107),

        ALREADY_IN_OTHER_ROOM(-2108),
        USER_NOT_EXIST(-2200),

        NEED_OWNER_PERMISSION(-2300),
        NEED_ADMIN_PERMISSION(-2301),

        REQUEST_NO_PERMISSION(-2310),
        REQUEST_ID_INVALID(-2311),
        REQUEST_ID_REPEAT(-2312),

        MAX_SEAT_COUNT_LIMIT(-2340),
        SEAT_INDEX_NOT_EXIST(-2344),

        OPEN_MICROPHONE_NEED_SEAT_UNLOCK(-2360),
        OPEN_MICROPHONE_NEED_PERMISSION_FROM_ADMIN(-2361),

        OPEN_CAMERA_NEED_SEAT_UNLOCK(-2370),
        OPEN_CAMERA_NEED_PERMISSION_FROM_ADMIN(-2371),

        OPEN_SCREEN_SHARE_NEED_SEAT_UNLOCK(-2372),
        OPEN_SCREEN_SHARE_NEED_PERMISSION_FROM_ADMIN(-2373),

        SEND_MESSAGE_DISABLED_FOR_ALL(-2380),
        SEND_MESSAGE_DISABLED_FOR_CURRENT(-2381),

        ROOM_NOT_SUPPORT_PRELOADING(-4001),

        ROOM_ID_OCCUPIED(100003),
        ROOM_ID_NOT_EXIST(100004),

        USER_NOT_ENTERED(100005),
        ROOM_USER_FULL(100008),

        NEED_PASSWORD(100018),
        WRONG_PASSWORD(100019),

        REQUEST_ID_CONFLICT(100102),

        SEAT_LOCKED(100200),
        SEAT_OCCUPIED(100210),

        ALREADY_IN_SEAT(100203),
        ALL_SEAT_OCCUPIED(100205),
        USER_NOT_IN_SEAT(100206),
        SEAT_NOT_SUPPORT_LINK_MIC(100211),

        ROOM_ALREADY_CONNECTED(100401),
        ROOM_CONNECTED_IN_OTHER(100403),
        MAX_CONNECTED_COUNT_LIMIT(100404),

        ROOM_METADATA_EXCEED_KEY_COUNT_LIMIT(100500),
        ROOM_METADATA_EXCEED_VALUE_SIZE_LIMIT(100501);

        /**
         * fromInt compares against this value and getValue returns it; the constructor overwrites
         * the 0 initializer for every constant.
         */
        public int mValue = 0;

        Error(int value) {
            this.mValue = value;
        }

        /**
         * A linear scan in which the first match wins. Because codes are unique, declaration order
         * does not change the result. fromInt(-1003) gives PERMISSION_DENIED. The fallback is the
         * same constant that -1 maps to, so a caller cannot tell an unrecognized code from a
         * genuine -1.
         */
        public static Error fromInt(int value) {
            for (Error e : Error.values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            // Unknown codes are reported as FAILED
            return FAILED;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Codes 1 to 5 follow declaration order.
     */
    public enum ExtensionType {
        DEVICE_MANAGER(1),
        LIVE_LIST_MANAGER(2),
        CONFERENCE_LIST_MANAGER(3),
        CONFERENCE_INVITATION_MANAGER(4),
        LIVE_LAYOUT_MANAGER(5);

        public int mValue = 0;

        ExtensionType(int value) {
            this.mValue = value;
        }

        /**
         * Any unmatched code, such as 0 or 6, becomes DEVICE_MANAGER, so it looks the same as code
         * 1.
         */
        public static ExtensionType fromInt(int value) {
            for (ExtensionType e : ExtensionType.values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return DEVICE_MANAGER;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Codes 1 to 6 grow as quality worsens, from EXCELLENT to DOWN, and 0 means the quality is not
     * known.
     */
    public enum NetworkQuality {
        UNKNOWN(0),
        EXCELLENT(1),
        GOOD(2),
        POOR(3),
        BAD(4),
        VERY_BAD(5),
        DOWN(6);

        public int mValue = 0;

        NetworkQuality(int value) {
            this.mValue = value;
        }

        /**
         * Values outside 0 to 6 collapse to UNKNOWN, the same result as an explicit 0.
         */
        public static NetworkQuality fromInt(int value) {
            for (NetworkQuality e : NetworkQuality.values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * A mutable holder for one user's network report. Nothing is set by default, so quality starts
     * as null and the three int fields start at 0.
     */
    public static class NetworkInfo {
        public String userId;
        public NetworkQuality quality;
        public int upLoss;
        public int downLoss;
        public int delay;
    }

    public enum AudioPlaybackDevice {
        Speakerphone(0),
        Earpiece(1);

        public final int mValue;

        AudioPlaybackDevice(int value) {
            mValue = value;
        }

        /**
         * Any code other than 1 returns Speakerphone; for example, fromInt(2) gives Speakerphone.
         */
        public static AudioPlaybackDevice fromInt(int value) {
            for (AudioPlaybackDevice e : AudioPlaybackDevice.values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return Speakerphone;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum Camera {
        Front(0),
        Back(1);

        public final int mValue;

        Camera(int value) {
            mValue = value;
        }

        /**
         * Any code other than 1 selects Front, so out-of-range values fall back to the front
         * camera.
         */
        public static Camera fromInt(int value) {
            for (Camera e : Camera.values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return Front;
        }

        public int getValue() {
            return mValue;
        }
    }

}
