/*
 * Wraps a typed payload with an integer code and message.
 */
package com.zy.pelsatec.ui.mine.certification

data class TencentResponse<T>(
    val code: Int,
    val message: String,
    val data: T
)
