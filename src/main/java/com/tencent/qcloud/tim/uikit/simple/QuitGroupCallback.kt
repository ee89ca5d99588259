/*
 * Callback that ignores both success and error, including the error code and description.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.tencent.imsdk.v2.V2TIMCallback

class QuitGroupCallback : V2TIMCallback {
    override fun onSuccess() {/* do nothing */
    }

    override fun onError(
        code: Int, desc: String?
    ) {/* do nothing */
    }
}
