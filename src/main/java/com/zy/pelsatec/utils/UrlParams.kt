/*
 * Reads query parameters from URL strings. getQueryParam and getQueryParams split the text between
 * the first '?' and '#' by hand and URL-decode keys and values. getQueryParameterMap uses
 * Android's Uri parser instead and keeps every value of a repeated key. getUrlParam adds substring
 * guards before delegating to getQueryParam.
 */
package com.zy.pelsatec.utils

import android.net.Uri
import java.net.URLDecoder

object UrlParams {

    /**
     * 获取Url指定key的值
     * @param url
     * @param key
     */
    fun getUrlParam(url: String, key: String): String? {
        // These are plain substring checks: "http" may appear anywhere in the url, and the key may
        // match inside a value, in which case getQueryParam still returns null.
        val isHttp = url.contains("http")
        if (!isHttp) return null
        if (!url.contains(key)) return null
        return getQueryParam(url, key)
    }

    /**
     * 获取url的参数
     * @param url
     * @param paramName
     */
    fun getQueryParam(url: String, paramName: String): String? {
        // For "a?x=1&y&x=2#f" the pairs are x=1, y="" and x=2; toMap keeps the last duplicate, so
        // x gives "2". URLDecoder turns '+' into a space and throws on a malformed % escape.
        return url.substringAfter("?", "")
            .substringBefore("#")
            .split("&")
            .map { param ->
                val parts = param.split("=", limit = 2)
                if (parts.size == 2) {
                    URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts[1], "UTF-8")
                } else {
                    URLDecoder.decode(parts[0], "UTF-8") to ""
                }
            }
            .toMap()[paramName]
    }

    /**
     * 获取url的所有参数
     * @param url
     */
    fun getQueryParams(url: String): Map<String, String>? {
        // Same parsing as getQueryParam; when keys repeat, only the last value is kept.
        return url
            .substringAfter("?", "")
            .substringBefore("#")
            .split("&")
            .map { param ->
                val parts = param.split("=", limit = 2)
                if (parts.size == 2) {
                    URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts[1], "UTF-8")
                } else {
                    URLDecoder.decode(parts[0], "UTF-8") to ""
                }
            }
            .toMap()
    }

    /**
     * 把url的参数取到map
     * @param url
     */
    fun getQueryParameterMap(url: String): Map<String, List<String>> {
        val result = mutableMapOf<String, List<String>>()
        val uri = Uri.parse(url)
        uri.queryParameterNames.forEach { key ->
            val values = mutableListOf<String>()
            // Keeps all values of a repeated key in order, so "?x=1&x=2" maps x to [1, 2].
            uri.getQueryParameters(key)?.let { values.addAll(it) }
            result[key] = values
        }
        return result
    }
}
