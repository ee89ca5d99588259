/*
 * Routed provider that supplies the gift panel's default listener and an optional tab factory,
 * which may be null.
 */
package com.zy.pelsatec.feature.api

import com.alibaba.android.arouter.facade.template.IProvider
import app.gift.GiftPanelListener
import app.gift.GiftTabFactory

interface IGiftDependencyService : IProvider {
    /**
     * 获取默认监听器
     */
    fun getDefaultListener(): GiftPanelListener

    fun getTabFactory(): GiftTabFactory?
}
