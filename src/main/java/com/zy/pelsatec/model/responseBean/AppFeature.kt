/*
 * Turns the server's feature flags into booleans, where only the value 1 counts as open and any
 * other value as closed.
 */
package com.zy.pelsatec.model.responseBean

import com.pelsatec.network.AppConfig

/**
 * 语音房开关：1 开启 0 关闭
 * 家族开关：1 开启 0 关闭
 */
data class AppFeature(
    val familyOpenFlag: Int,
    val voiceOpenFlag: Int,
) {
    fun isOpenFamily(): Boolean = familyOpenFlag == 1
    fun isOpenVoiceRoom(): Boolean = voiceOpenFlag == 1

    val homePageVersion: Int
        get() = 2

    /**
     * Read from AppConfig, not from these flags.
     */
    val isHomePageVersionV2: Boolean
        get() = AppConfig.isUseZenteTecNewUI

}
