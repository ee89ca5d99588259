/*
 * Turns a live room's group-attribute map into string fields for the UI, with setters private so
 * only from() fills them. from() first copies each key named by GroupAttributeKey. A
 * LIVE_ROOM_STATS JSON blob, if it parses, then overwrites the hot, level, exp, distance,
 * top-rich-users, viewer and like fields. After that the remaining keys are read. For the PK
 * record, PK play record and mic record, separate flags record whether the key was present at all.
 */
package com.tencent.liteav.showlive.ui.bean

import com.tencent.liteav.showlive.model.services.room.im.GroupAttributeKey

/**
 * 直播间群属性解析结果。
 */
class LiveGroupAttributeData {

    var liveHot: String? = null
        private set
    var liveAnchorLevel: String? = null
        private set
    var liveExp: String? = null
        private set
    var liveExpDistance: String? = null
        private set
    var liveTopRichUsers: String? = null
        private set
    var liveViewerNum: String? = null
        private set
    var liveLikeNum: String? = null
        private set
    var liveStop: String? = null
        private set
    var liveWarn: String? = null
        private set
    var livePkRecord: String? = null
        private set
    /**
     * True only when the source map contained ATTR_LIVE_PK_RECORD; it is set in from() and read
     * through hasLivePkRecord().
     */
    private var hasLivePkRecordValue: Boolean = false
    var livePkPlayRecord: String? = null
        private set
    private var hasLivePkPlayRecordValue: Boolean = false
    var liveWishGift: String? = null
        private set
    var liveRankList: String? = null
        private set
    var liveTask: String? = null
        private set
    var liveGiftPavilion: String? = null
        private set
    var liveUpdateLiveData: String? = null
        private set
    var liveMicRecord: String? = null
        private set
    private var hasLiveMicRecordValue: Boolean = false

    fun hasLivePkRecord(): Boolean = hasLivePkRecordValue

    fun hasLivePkPlayRecord(): Boolean = hasLivePkPlayRecordValue

    fun hasLiveMicRecord(): Boolean = hasLiveMicRecordValue

    companion object {
        @JvmStatic
        fun from(groupAttributeMap: Map<String, String>?): LiveGroupAttributeData {
            val result = LiveGroupAttributeData()
            val groupAttributeKey = GroupAttributeKey.getInstance()
            // A null map is treated as empty, so every field stays null and every presence flag
            // stays false.
            val attributes = groupAttributeMap ?: emptyMap()

            result.liveHot = attributes[groupAttributeKey.LIVE_HOT]
            result.liveAnchorLevel = attributes[groupAttributeKey.LIVE_ANCHOR_LEVEL]
            result.liveExp = attributes[groupAttributeKey.LIVE_EXP]
            result.liveExpDistance = attributes[groupAttributeKey.LIVE_EXP_DISTANCE]
            result.liveTopRichUsers = attributes[groupAttributeKey.LIVE_TOP_RICH_USERS]
            result.liveViewerNum = attributes[groupAttributeKey.LIVE_VIEWER_NUM]
            result.liveLikeNum = attributes[groupAttributeKey.LIVE_LIKE_NUM]
            // This runs after the single keys, so a parsed stats object replaces all seven of
            // those fields, even with null. For example, LIVE_ANCHOR_LEVEL "5" plus stats without
            // anchorLevel leaves liveAnchorLevel null. If the stats are blank or invalid, fromJson
            // returns null and the single-key values stay.
            result.applyRoomStats(LiveRoomStatsBean.fromJson(attributes[groupAttributeKey.LIVE_ROOM_STATS]))
            result.liveStop = attributes[groupAttributeKey.LIVE_STOP]
            result.liveWarn = attributes[groupAttributeKey.LIVE_WARN]
            result.livePkRecord = attributes[groupAttributeKey.ATTR_LIVE_PK_RECORD]
            // containsKey tests for presence, separate from the value read on the line above.
            result.hasLivePkRecordValue = attributes.containsKey(groupAttributeKey.ATTR_LIVE_PK_RECORD)
            result.livePkPlayRecord = attributes[groupAttributeKey.ATTR_LIVE_PK_PLAY_RECORD]
            result.hasLivePkPlayRecordValue = attributes.containsKey(groupAttributeKey.ATTR_LIVE_PK_PLAY_RECORD)
            result.liveWishGift = attributes[groupAttributeKey.LIVE_WISH_GIFT]
            result.liveRankList = attributes[groupAttributeKey.LIVE_RANK_LIST]
            result.liveTask = attributes[groupAttributeKey.LIVE_TASK]
            result.liveGiftPavilion = attributes[groupAttributeKey.LIVE_GIFT_EXHIBIT]
            result.liveUpdateLiveData = attributes[groupAttributeKey.LIVE_UPDATE_LIVE_DATA]
            result.liveMicRecord = attributes[groupAttributeKey.LIVE_MIC_RECORD]
            result.hasLiveMicRecordValue = attributes.containsKey(groupAttributeKey.LIVE_MIC_RECORD)
            return result
        }
    }

    /**
     * Numeric stats become strings to match the map form; for example, viewerNum 120 becomes
     * "120".
     */
    private fun applyRoomStats(roomStats: LiveRoomStatsBean?) {
        roomStats?.let {
            liveHot = it.hot
            liveAnchorLevel = it.anchorLevel?.toString()
            liveExp = it.exp
            liveExpDistance = it.expDistance?.toString()
            // Top rich users are kept as JSON text whether the stats carried a string or a
            // structure.
            liveTopRichUsers = it.getTopRichUsersJson()
            liveViewerNum = it.viewerNum?.toString()
            liveLikeNum = it.likeNum?.toString()
        }
    }

}
