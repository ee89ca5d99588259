/*
 * Extracts one URL-decoded query parameter from the text between '?' and '#' by splitting it into
 * key-value pairs.
 */
package com.zy.pelsatec.utils

import java.net.URLDecoder

object UrlParamParser {
    /**
     * 从URL中提取指定参数名的值（自动解析编码）
     * 示例：getUrlParam("https://example.com?name=%E5%BC%A0%E4%B8%89", "name") → "张三"
     */
    fun getUrlParam(url: String, paramName: String): String? {
        // 1. 截取查询字符串（忽略域名、路径、锚点）
        val queryPart = url
            .substringAfter("?", "")
            .substringBefore("#")

        // 2. 拆分键值对（处理&和无值参数）
        return queryPart.split("&")
            .map { param ->
                val (key, value) = param.split("=", limit = 2).run {
                    // A parameter without '=' gets an empty value.
                    if (size == 2) first() to last() else first() to ""
                }
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            .toMap()[paramName]
    }
}
