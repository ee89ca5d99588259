/*
 * Reports the result of the request as a toast: the server's resultInfo on code 200, or a fixed
 * error message for any other code.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

/**
 * 接受消息请求的回调
 */
internal val AcceptChatterBoxesCallback: Function2<Int, GamResponse<Empty>?, Unit> =
    { code, body ->
        if (code == 200) {
            // A null body, null text or blank text shows no toast at all.
            body?.resultInfo?.takeIf { it.isNotBlank() }?.let {
                ToastUtils.showShort(it)
            }
        } else {
            ToastUtils.showShort("服务异常")
        }
    }
