/*
 * Carries one voice room's data as a single Serializable value: identity and room numbers, owner
 * profile, counters, audit-state display fields, the summaries for each play mode, seat users and
 * a relation map.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.Relation
import java.io.Serializable

/**
 * Java serialization writes every property, so each nested type held here (round info, mode
 * summaries, seat users, Relation) must also be serializable or writing fails with
 * NotSerializableException. The var properties take part in the generated equals and hashCode, so
 * changing one changes both. The nullable summaries and lists stay null unless a caller supplies
 * them.
 */
data class VoiceRoomInfo(
    val id: Long,
    val roomId: String,
    val managerCount: Int,
    val micCount: Int,
    val onMicCount: Int,
    val ownerState: Int,
    val isLike: Boolean,
    val micMode: String,
    val familyName: String,
    val familyId: Int,
    val partyAvatar: String,
    var partyBg: String = "",
    val partyBiz: String,
    val partyOwner: Long,
    val partyStatus: Int,
    val partyTitle: String,
    val partyTip: String,
    val auditingTitle: String,//审核中房间标题
    val auditingBg: String,//审核中房间背景
    val auditToast: String,
    val auditingAvatar: String,//审核中的头像
    val auditingTip: String,//审核提示
    val partyVisible: Int,

    var isAnchor: Boolean = false,
    val gender: Int,
    val age: Int,
    val partyValue: Long,

    val viewNum: Int,
    val giftValue: Long,

    val duration: String,
    val headImgUrl: String,
    val nickName: String,

    val seq: String,
    val createTime: Long,
    val modifyTime: Long,
    val startTime: Long,

    val partyChannel: Int,
    // zego房间的token
    val zegoToken: String,

    val dressUpUrl: String,

    /**语音房下的具体玩法*/
    val partyPlayType: Int,

    //先手轮次信息
    var xianShouRoundInfo: XianShouRoundInfo,

    // 派派摘要信息
    var paipaiSummaryInfo: PaiPaiInfo? = null,

    // ktv信息
    var ktvSync: KtvSync? = null,

    // partyGame同步信息
    var partyGameSummaryInfo: PartyGameSync? = null,

    val actBg: String,

    /**房间号*/
    val partyNo: String,

    var niceNo: String = "",//靓号
    var canCreateXS: Boolean,//能否创建先手
    var canCreateKTV: Boolean,//能否创建KTV
    var canCreatePaipai: Boolean,//能否创建派派
    var canCreatePartyGame: Boolean = false,//能否创建partyGame
    val micUsers: List<PartySeatUser>? = null,
    val userRelationMap: HashMap<String, Relation>? = null
) : Serializable
