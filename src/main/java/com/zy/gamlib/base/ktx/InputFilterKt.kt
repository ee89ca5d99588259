package com.zy.gamlib.base.ktx

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * InputFilter 相关的扩展函数
 */

/**
 * 在 EditText 已有的过滤器基础上添加空格和换行符过滤功能
 * 该函数创建一个新的过滤器列表，包含原有过滤器和新的空格/换行符过滤规则
 */
fun EditText.blockSpaceAndNewline() {
    // 创建新的过滤器列表
    val secondFilter = mutableListOf<InputFilter>()

    // 保留原有的过滤器
    secondFilter.addAll(filters)

    // 添加新的自定义过滤器，用于过滤空格和换行符
    secondFilter.add(InputFilter { source, start, end, dest, dstart, dend ->
        filterSpaceAndNewline(source, start, end, dest, dstart, dend)
    })

    // 将过滤器列表转换为数组并设置给 EditText
    filters = secondFilter.toTypedArray()
}

/**
 * 过滤空格和换行符的具体实现
 * @param source 即将输入的 CharSequence
 * @param start source 中开始插入的位置
 * @param end source 中结束插入的位置
 * @param dest 当前显示的 Spanned
 * @param dstart 当前显示的 Spanned 中要替换的开始位置
 * @param dend 当前显示的 Spanned 中要替换的结束位置
 * @return 如果输入为空格或换行符返回空字符串，否则返回 null 表示接受该输入
 */
private fun filterSpaceAndNewline(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
): CharSequence? {
    // 输入内容恰好是一个空格或换行符时拒绝该输入
    if (source?.toString() == " " || source?.toString() == "\n") {
        // An empty result drops the input. Only an insertion that is exactly one space or one
        // newline is matched, so pasted text that contains spaces still goes through.
        return ""
    }
    // 其他输入允许
    return null
}
