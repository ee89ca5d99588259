/*
 * A serializable data record for one song request in a party's queue, with every field nullable
 * and defaulting to null, plus two helpers that turn its ids into text.
 */
package com.zentetec.trtc.talk.room.bean

import java.io.Serializable

/**
 * Equals, hashCode and copy come from the data class and compare every constructor property.
 */
data class KtvSongQueue(

    val id: Long? = null,

    /** 轰趴Id */
    val partyId: Long? = null,

    /** 点歌用户Id */
    val userId: Long? = null,

    /** 版权厂商 */
    val vendor: String? = null,

    /** 歌曲唯一Id */
    val songId: String? = null,

    /** 歌曲名称 */
    val songName: String? = null,

    /** 歌手名称 */
    val singerName: String? = null,

    /** 所属专辑名称 */
    val albumName: String? = null,

    /** 歌曲时长 */
    val duration: Int? = null,

    /** 歌曲图片链接 */
    val coverUrl: String? = null,

    /** 资源Id */
    val resourceId: String? = null,

    /** 版权素材有效期 */
    val materialExpireTime: String? = null,

    /** VIP状态 */
    val vipRequired: Int? = null,

    /** 第三方的prepareRequestId */
    val prepareRequestId: String? = null,

    /** 点歌排队编号 */
    val queueNo: Long? = null,

    /** 是否置顶 */
    val topFlag: Int? = null,

    /** 置顶时间 */
    val topTime: String? = null,

    /** 置顶操作人Id */
    val topOperatorId: Long? = null,

    /** 状态 */
    val status: Int? = null,

    /** 开始时间 */
    val startTime: String? = null,

    /** 结束时间 */
    val endTime: String? = null,

    /** 删除操作人Id */
    val deleteOperatorId: Long? = null,

    /** 删除时间 */
    val deleteTime: String? = null,

    /** 创建时间 */
    val createTime: String? = null,

    /** 更新时间 */
    val updateTime: String? = null
):Serializable {
    /**
     * Gives the requesting user's id as decimal text, for example 42 becomes "42", or an empty
     * string when userId is null.
     */
    fun invitedUserIdString(): String = userId?.toString() ?: ""

    /**
     * Converts the entry's own id, not queueNo, in the same way.
     */
    fun queueIdString(): String = id?.toString() ?: ""
}
