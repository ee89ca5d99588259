/*
 * Each read of the property yields a lambda that builds a new list of two chat fragments, with
 * "type_key" 1 and 2 in that order.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.os.Bundle

internal typealias SimpleChatFragmentsProvider = () -> List<SimpleChatFragment>

/**
 * 在此提供需要的聊天fragments，默认是C2C(1)，GROUP(2)
 */
internal val SimpleChatFragmentsProvider: SimpleChatFragmentsProvider
    get() = {
        listOf(
            SimpleChatFragment.newInstance(
                Bundle().apply {
                    putInt("type_key", 1)
                }),
            SimpleChatFragment.newInstance(
                Bundle().apply {
                    putInt("type_key", 2)
                }),
        )
    }
