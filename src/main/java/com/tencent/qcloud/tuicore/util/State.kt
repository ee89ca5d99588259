/*
 * Two display states, empty or error, that StateLayoutHelper switches a list adapter between.
 */
package com.tencent.qcloud.tuicore.util

enum class State {
    EMPTY, ERROR
}
