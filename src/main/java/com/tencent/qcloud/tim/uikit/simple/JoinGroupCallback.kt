/*
 * Logs the outcome of the join request. On code 200 it logs the whole response body serialized to
 * JSON; any other code is logged as a warning carrying only the code.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.GsonUtils
import logging.AppLogger
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.simple.vm.SquareTabs

/**
 * 加入广场群请求的回调
 */
internal val JoinGroupCallback: Function2<Int, GamResponse<SquareTabs>?, Unit> = { code, body ->
    if (code == 200) {
        AppLogger.info("SimpleChatFragment", "joinSquareChat success: ${GsonUtils.toJson(body)}")
    } else {
        AppLogger.warn("SimpleChatFragment", "joinSquareChat fail: $code")
    }
}
