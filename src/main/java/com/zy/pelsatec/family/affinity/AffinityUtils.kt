/*
 * Gathers helpers for affinity relations. Eight type codes, 0 to 7, are mapped by parallel when
 * blocks to level-one and level-two card art, relation and text backgrounds, a label and two hex
 * colors, and any unknown code falls back to the 玩伴 type. dealAffinityDialog picks between the
 * apply dialog and the result dialog from a record's state. formatTime and startCountdown turn a
 * number of seconds into a ticking HH:MM:SS display. Adding a type means adding its constant and a
 * branch in every mapping function, or it silently gets the fallback.
 */
package com.zy.pelsatec.family.affinity

import android.os.CountDownTimer

import androidx.fragment.app.FragmentActivity

import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord
import com.zy.pelsatec.R

object AffinityUtils {

    // 玩伴
    const val IR_WAN_BAN = 0
    // 知己
    const val IR_ZHI_JI = 1
    // 宝贝
    const val IR_BAO_BEI = 2
    // 兄弟
    const val IR_XIONG_DI = 3
    // 闺蜜
    const val IR_GUI_MI = 4
    // 家人
    const val IR_JIA_REN = 5
    // 跟班
    const val IR_GEN_BAN = 6
    // 师徒
    const val IR_SHI_TU = 7

    const val IR_MAX_NUM = 9
    const val WB_MAX_NUM = 5

    // 亲密关系过期时间 : 24h
    const val MAX_EXPIRE_TIME: Long = 24 * 60 * 60L

    /**
     * A null record does nothing. State 0 opens the apply dialog with the full invite details, and
     * every other state opens the result dialog with only avatars, state and subtype.
     */
    fun dealAffinityDialog(fragmentActivity: FragmentActivity, affinityRelationRecord: AffinityRelationRecord?) {
        if (null == affinityRelationRecord) {
            return
        }
        if (affinityRelationRecord.state == 0) {
            // isMyself compares the sender id, as a string, with the logged-in user's id, so the
            // dialog knows whether the current user sent the invite.
            val dialogFragment = AffinityApplyDialogFragment.newInstance(
                fromUserName = affinityRelationRecord.fromUserNickName,
                fromUserHeadUrl = affinityRelationRecord.fromUserHeadImgUrl,
                toUserName = affinityRelationRecord.toUserNickName,
                toUserHeadUrl = affinityRelationRecord.toUserHeadImgUrl,
                subType = affinityRelationRecord.subType,
                giftUrl = affinityRelationRecord.giftStaticImgUrl,
                giftName = affinityRelationRecord.giftTitle,
                giftAmount = affinityRelationRecord.giftDiamond,
                expireTimeStamp = affinityRelationRecord.inviteExpireTime,
                isMyself = affinityRelationRecord.fromUserId.toString() == UserInfo.getInstance().userId,
                recordId = affinityRelationRecord.id,
                effectUrl = affinityRelationRecord.effectUrl,
                md5Key = affinityRelationRecord.md5Key,
            )
            // The tag names the dialog in the fragment manager so it can be found later.
            dialogFragment.show(
                fragmentActivity.supportFragmentManager,
                "AffinityApplyDialogFragment"
            )
        } else {
            // The result dialog gets empty effect and md5 values and firstPlay false, so none of
            // the record's effect data reaches it on this path.
            val dialogFragment = AffinityApplyResultDialogFragment.newInstance(
                fromHeadUrl = affinityRelationRecord.fromUserHeadImgUrl,
                toHeadUrl = affinityRelationRecord.toUserHeadImgUrl,
                state = affinityRelationRecord.state,
                subType = affinityRelationRecord.subType,
                effectUrl = "",
                md5Key = "",
                firstPlay = false,
            )
            dialogFragment.show(
                fragmentActivity.supportFragmentManager,
                "AffinityApplyResultDialogFragment"
            )
        }
    }

    /**
     * Splits the seconds into zero-padded hours, minutes and seconds, with no wrap at 24 hours;
     * 3725 gives 01:02:05 and 90000 gives 25:00:00.
     */
    fun formatTime(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Returns a timer that is already running with a one-second interval. Its callbacks keep
     * firing until it finishes or the caller cancels it.
     */
    fun startCountdown(
        seconds: Long,
        onTick: (String) -> Unit,
        onFinish: () -> Unit,
    ): CountDownTimer {
        return object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 4999 ms remaining shows 00:00:04.
                val remainingSeconds = millisUntilFinished / 1000
                onTick(formatTime(remainingSeconds))
            }

            /**
             * CountDownTimer never delivers a tick with zero remaining, so the zero string is sent
             * here before completion is signalled.
             */
            override fun onFinish() {
                onTick("00:00:00")
                onFinish()
            }
        }.start()
    }

    /**
     * Level-one card art for each type; codes outside 0 to 7 get the 玩伴 art.
     */
    fun getAffinityCardLv1(affinityType: Int): Int =
        when (affinityType) {
            IR_WAN_BAN ->  R.drawable.zentetec_affinity_friend_lv1
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_lv1
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_lv1
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_lv1
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_lv1
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_lv1
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_lv1
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_lv1
            else -> R.drawable.zentetec_affinity_friend_lv1
        }

    /**
     * Level-two counterpart of getAffinityCardLv1, with the same fallback.
     */
    fun getAffinityCardLv2(affinityType: Int): Int =
        when (affinityType) {
            IR_WAN_BAN ->  R.drawable.zentetec_affinity_friend_lv2
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_lv2
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_lv2
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_lv2
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_lv2
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_lv2
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_lv2
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_lv2
            else -> R.drawable.zentetec_affinity_friend_lv2
        }

    /**
     * Relation background for each type, falling back to the 玩伴 background.
     */
    fun getAffinityRelationBg(affinityType: Int): Int =
        when (affinityType) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_relation_bg
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_relation_bg
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_relation_bg
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_relation_bg
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_relation_bg
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_relation_bg
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_relation_bg
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_relation_bg
            else -> R.drawable.zentetec_affinity_friend_relation_bg
        }

    /**
     * Text background for each type, with the same 玩伴 fallback.
     */
    fun getAffinityTextBg(affinityType: Int): Int =
        when (affinityType) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_text_bg
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_text_bg
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_text_bg
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_text_bg
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_text_bg
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_text_bg
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_text_bg
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_text_bg
            else -> R.drawable.zentetec_affinity_friend_text_bg
        }

    /**
     * Display label for each type, matching the constant comments; unknown codes read 玩伴.
     */
    fun getAffinityText(affinityType: Int): String =
        when (affinityType) {
            IR_WAN_BAN -> "玩伴"
            IR_ZHI_JI -> "知己"
            IR_BAO_BEI -> "宝贝"
            IR_XIONG_DI -> "兄弟"
            IR_GUI_MI -> "闺蜜"
            IR_JIA_REN -> "家人"
            IR_GEN_BAN -> "跟班"
            IR_SHI_TU -> "师徒"
            else -> "玩伴"
        }

    /**
     * Colors come back as #RRGGBB strings, not color ints, so the caller must parse them; unknown
     * codes take the 玩伴 color.
     */
    fun getAffinityMainTextColor(affinityType: Int): String =
        when (affinityType) {
            IR_WAN_BAN -> "#1086EE"
            IR_ZHI_JI -> "#FC8745"
            IR_BAO_BEI -> "#F63E83"
            IR_XIONG_DI -> "#398EFF"
            IR_GUI_MI -> "#FF1BEB"
            IR_JIA_REN -> "#FC4860"
            IR_GEN_BAN -> "#8F65F9"
            IR_SHI_TU -> "#5948FF"
            else -> "#1086EE"
        }

    /**
     * Secondary text color for each type, in the same string form and with the same fallback.
     */
    fun getAffinitySubTextColor(affinityType: Int): String =
        when (affinityType) {
            IR_WAN_BAN -> "#64A5BE"
            IR_ZHI_JI -> "#B49A8C"
            IR_BAO_BEI -> "#B5768E"
            IR_XIONG_DI -> "#7687B5"
            IR_GUI_MI -> "#B68AB5"
            IR_JIA_REN -> "#B78393"
            IR_GEN_BAN -> "#9884BE"
            IR_SHI_TU -> "#817AD1"
            else -> "#64A5BE"
        }

}
