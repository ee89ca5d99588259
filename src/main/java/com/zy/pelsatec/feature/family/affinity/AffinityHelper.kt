/*
 * Gathers the affinity UI helpers. It picks which dialog to show for a relation record, maps a
 * relation type code to drawables, colour strings and a label, and runs a countdown that ticks
 * once per second. Every type lookup gives its own result for codes 1 to 7 and a shared fallback
 * for any other code. The countdown runs from startCountdown through AffinityCountDownTimer, whose
 * onTick turns the remaining millis into whole seconds and passes them through formatCountdown
 * before calling the caller's callback. Each call returns its own timer, and no state is kept
 * between calls.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord
import com.zy.pelsatec.feature.family.R

object AffinityHelper {

    fun showApplyDialog(activity: FragmentActivity, data: AffinityRelationRecord?) {
        // A null record shows nothing.
        data ?: return
        // State 0 opens the apply dialog. Every other state, including negative values, opens the
        // result dialog.
        if (data.state == 0) {
            // isMyself is true only when the string form of fromUserId equals the logged-in
            // UserInfo userId.
            AffinityApplyDialogFragment.newInstance(
                fromUserName = data.fromUserNickName,
                fromUserHeadUrl = data.fromUserHeadImgUrl,
                toUserName = data.toUserNickName,
                toUserHeadUrl = data.toUserHeadImgUrl,
                subType = data.subType,
                giftUrl = data.giftStaticImgUrl,
                giftName = data.giftTitle,
                giftAmount = data.giftDiamond,
                expireTimeStamp = data.inviteExpireTime,
                isMyself = data.fromUserId.toString() == UserInfo.getInstance().userId,
                recordId = data.id,
                effectUrl = data.effectUrl,
                md5Key = data.md5Key
            ).show(activity.supportFragmentManager, "AffinityApplyDialogFragment")
        } else {
            // firstPlay is always true on this path.
            AffinityApplyResultDialogFragment.newInstance(
                fromHeadUrl = data.fromUserHeadImgUrl,
                toHeadUrl = data.toUserHeadImgUrl,
                state = data.state,
                subType = data.subType,
                effectUrl = data.effectUrl,
                md5Key = data.md5Key,
                firstPlay = true
            ).show(activity.supportFragmentManager, "AffinityApplyResultDialogFragment")
        }
    }

    /**
     * For example, 3725 gives hours 1, minutes 125/60 = 2 and seconds 5, so the result is
     * "01:02:05". Hours never wrap at 24, so 90000 gives "25:00:00", and values of 100 hours or
     * more print with three or more hour digits.
     */
    fun formatCountdown(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val secs = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * Types 1 to 7 each map to their own level-1 drawable. Any other value, including 0, falls
     * back to the friend_lv1 drawable.
     */
    fun getLv1Icon(type: Int): Int {
        return when (type) {
            1 -> R.drawable.zentetec_affinity_confidant_lv1
            2 -> R.drawable.zentetec_affinity_baby_lv1
            3 -> R.drawable.zentetec_affinity_brother_lv1
            4 -> R.drawable.zentetec_affinity_girls_lv1
            5 -> R.drawable.zentetec_affinity_family_lv1
            6 -> R.drawable.zentetec_affinity_follow_lv1
            7 -> R.drawable.zentetec_affinity_master_lv1
            else -> R.drawable.zentetec_affinity_friend_lv1
        }
    }

    /**
     * Uses the same keys and fallback as getLv1Icon, but returns level-2 drawables.
     */
    fun getLv2Icon(type: Int): Int {
        return when (type) {
            1 -> R.drawable.zentetec_affinity_confidant_lv2
            2 -> R.drawable.zentetec_affinity_baby_lv2
            3 -> R.drawable.zentetec_affinity_brother_lv2
            4 -> R.drawable.zentetec_affinity_girls_lv2
            5 -> R.drawable.zentetec_affinity_family_lv2
            6 -> R.drawable.zentetec_affinity_follow_lv2
            7 -> R.drawable.zentetec_affinity_master_lv2
            else -> R.drawable.zentetec_affinity_friend_lv2
        }
    }

    // UI辅助函数：根据 type 获取对应的背景图片资源ID
    fun getRelationBgRes(type: Int): Int {
        // Uses the same 1 to 7 keys, and any other type gets the friend background.
        return when (type) {
            1 -> R.drawable.zentetec_affinity_confidant_relation_bg
            2 -> R.drawable.zentetec_affinity_baby_relation_bg
            3 -> R.drawable.zentetec_affinity_brother_relation_bg
            4 -> R.drawable.zentetec_affinity_girls_relation_bg
            5 -> R.drawable.zentetec_affinity_family_relation_bg
            6 -> R.drawable.zentetec_affinity_follow_relation_bg
            7 -> R.drawable.zentetec_affinity_master_relation_bg
            else -> R.drawable.zentetec_affinity_friend_relation_bg
        }
    }

    /**
     * Uses the same 1 to 7 keys, and any other type gets the friend text background.
     */
    fun getTextBgRes(type: Int): Int {
        return when (type) {
            1 -> R.drawable.zentetec_affinity_confidant_text_bg
            2 -> R.drawable.zentetec_affinity_baby_text_bg
            3 -> R.drawable.zentetec_affinity_brother_text_bg
            4 -> R.drawable.zentetec_affinity_girls_text_bg
            5 -> R.drawable.zentetec_affinity_family_text_bg
            6 -> R.drawable.zentetec_affinity_follow_text_bg
            7 -> R.drawable.zentetec_affinity_master_text_bg
            else -> R.drawable.zentetec_affinity_friend_text_bg
        }
    }

    /**
     * 开启倒计时（以秒为单位），回调格式化后的时间字符串。
     */
    fun startCountdown(
        remainSeconds: Long,
        onTick: (String) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer {
        // CountDownTimer works in milliseconds, so 90 seconds becomes 90000. With 0 seconds the
        // timer goes straight to onFinish.
        val millis = remainSeconds * 1000
        val timer = AffinityCountDownTimer(onTick, onFinish, millis)
        // The timer is started before it is returned. The caller must call cancel() on it to stop
        // further callbacks.
        timer.start()
        return timer
    }

    // Affinity 特定的倒计时器子类
    private class AffinityCountDownTimer(
        private val onTick: (String) -> Unit,
        private val onFinish: () -> Unit,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {

        /**
         * Integer division truncates, so 59999 ms left shows as "00:00:59".
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            onTick.invoke(formatCountdown(seconds))
        }

        override fun onFinish() {
            // Sends a zero reading before the caller's finish callback, so the display ends at
            // zero whatever the last regular tick showed.
            onTick.invoke("00:00:00")
            onFinish.invoke()
        }
    }

    // 获取主题色
    fun getThemeColor(type: Int): String {
        // Returns a #RRGGBB string, keyed the same way as the drawable lookups.
        return when (type) {
            1 -> "#FC8745"
            2 -> "#F63E83"
            3 -> "#398EFF"
            4 -> "#FF1BEB"
            5 -> "#FC4860"
            6 -> "#8F65F9"
            7 -> "#5948FF"
            else -> "#1086EE"
        }
    }

    // 获取标签颜色
    fun getTagColor(type: Int): String {
        // Returns a #RRGGBB string. It has the same 1 to 7 keys and the same fallback rule as
        // getThemeColor.
        return when (type) {
            1 -> "#B49A8C"
            2 -> "#B5768E"
            3 -> "#7687B5"
            4 -> "#B68AB5"
            5 -> "#B78393"
            6 -> "#9884BE"
            7 -> "#817AD1"
            else -> "#64A5BE"
        }
    }

    /**
     * Returns the display label for the relation type. Any code outside 1 to 7 gets the default
     * label.
     */
    fun getRelationName(type: Int) = when (type) {
        1 -> "知己"
        2 -> "宝贝"
        3 -> "兄弟"
        4 -> "闺蜜"
        5 -> "家人"
        6 -> "跟班"
        7 -> "师徒"
        else -> "玩伴"
    }
}
