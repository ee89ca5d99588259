/*
 * Looks up IGiftDependencyService through the Router on every call and returns its tab factory or
 * default listener; if the service is not found, each getter returns null.
 */
package com.zy.pelsatec.feature.gift

import app.gift.GiftPanelListener
import app.gift.GiftTabFactory
import com.zy.pelsatec.feature.api.IGiftDependencyService
import router.Router

/**
 * 礼物服务依赖门面
 *
 * 提供静默降级的便捷访问，简化礼物服务所需依赖的获取
 */
object GiftDependencies {
    fun getService(): IGiftDependencyService? {
        return Router.getInstance().navigation(IGiftDependencyService::class.java)
    }

    @JvmStatic
    fun getSendInfo(): GiftTabFactory? {
        return getService()?.getTabFactory()
    }

    @JvmStatic
    fun getGiftConfig(): GiftPanelListener? {
        return getService()?.getDefaultListener()
    }
}
