/*
 * Declares a single callback that receives a text result.
 */
package com.zy.pelsatec.ui.mine.medalwall

/**
 * 文本结果回调接口
 */
interface TextCallback {
    fun onResult(text: String)
}
