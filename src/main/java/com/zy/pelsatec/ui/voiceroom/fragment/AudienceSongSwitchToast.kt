/*
 * Shows a short toast confirming whether off-mic song requests were just enabled or disabled.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils

/** 切换麦下点歌开关后弹出对应的提示。 */
internal object AudienceSongSwitchToast : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        ToastUtils.showShort(if (enabled) "已开启麦下点歌" else "已关闭麦下点歌")
    }
}
