/*
 * Decides environment flags: production means baseUrl lacks the test host, ignoring case.
 * testEnabled turns on encryption outside production.
 */
package com.zy.pelsatec.network

object EnvConfig {
    var testEnabled: Boolean = false

    /**
     * 获取当前服务器是否为正式环境
     * 通过检查 baseUrl 来判断是否为测试环境
     * baseUrl 包含测试环境地址的为测试环境，其他为正式环境
     */
    val isProductionServer: Boolean
        get() {
            val baseUrl = ApiConfig.baseUrl
            return !baseUrl.contains("https://socialtest.example", ignoreCase = true)
        }
}
