/*
 * Starts an IM SDK query whose value or error arrives through the callback.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.tencent.imsdk.v2.V2TIMValueCallback

internal fun interface ConversationRequest<T> {
        fun request(callback: V2TIMValueCallback<T>)
    }
