/*
 * Defines the app-side live-room types that the wrapper classes convert engine data into: a
 * mutable live description, bit flags naming which of its fields changed, a result callback and a
 * change observer. Engine callbacks are translated into these types and then delivered to app code
 * through LiveInfoCallback and Observer.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class LiveListManager {
    /**
     * Mutable holder whose defaults are null for strings, false for booleans, zero for numbers and
     * FREE_TO_TAKE for the seat mode.
     */
    class LiveInfo {
        /**
         * Live ID
         */
        var liveId: String? = null

        /**
         * Live name
         */
        var liveName: String? = null

        /**
         * Bulletin board
         */
        var notice: String? = null

        var disableMessage: Boolean = false

        /**
         * Whether to publish the room
         */
        var publish: Boolean = false

        var takeSeatEnabled: Boolean = false

        var publicRoom: Boolean = false

        /**
         * Maximum seats
         */
        var maxSeats: Int = 0

        /**
         * Cover URL
         */
        var coverUrl: String? = null

        /**
         * Background URL
         */
        var backgroundUrl: String? = null

        /**
         * Null means no tag list was given, which is distinct from an empty list.
         */
        var tagIds: List<Int>? = null

        /**
         * Live category
         */
        var category: Int = 0

        /**
         * Initiator ID
         */
        var ownerId: String? = null

        /**
         * Initiator name
         */
        var ownerName: String? = null

        /**
         * Initiator avatar
         */
        var ownerAvatarUrl: String? = null

        /**
         * Creation time
         */
        var createTime: Long = 0

        /**
         * Live status
         */
        var activityStatus: Int = 0

        /**
         * Keeps the engine's own room type rather than an app-side one.
         */
        var roomInfo: TUIRoomDefine.RoomInfo? = null

        /**
         * Seat mode
         */
        var seatMode: TUIRoomDefine.SeatMode = TUIRoomDefine.SeatMode.FREE_TO_TAKE
    }

    /**
     * Each constant other than NONE holds one distinct bit, so several can be combined with or
     * into a mask; no constant uses bits 3 or 4.
     */
    enum class LiveModifyFlag(var value: Int) {
        NONE(0),
        NAME(1),
        NOTICE(1 shl 1),
        DISABLE_MESSAGE(1 shl 2),
        PUBLISH(1 shl 5),
        TAKE_SEAT_MODE(1 shl 6),
        COVER_URL(1 shl 7),
        BACKGROUND_URL(1 shl 8),
        CATEGORY(1 shl 9),
        ACTIVITY_STATUS(1 shl 10);

        companion object {
            /**
             * Matches exact single values only, so a combined mask such as 3 (NAME plus NOTICE),
             * an unknown value, or 0 all return NONE.
             */
            fun fromValue(value: Int): LiveModifyFlag {
                for (item in LiveModifyFlag.values()) {
                    if (item.value == value) {
                        return item
                    }
                }
                return NONE
            }
        }
    }

    interface LiveInfoCallback {
        fun onSuccess(liveInfo: LiveInfo?)

        fun onError(error: CommonDefine.Error?, message: String?)
    }

    /**
     * Subclasses receive the updated info together with the list of flags whose fields changed.
     */
    abstract class Observer {
        abstract fun onLiveInfoChanged(
            liveInfo: LiveInfo,
            modifyFlagList: List<LiveModifyFlag>
        )
    }
}
