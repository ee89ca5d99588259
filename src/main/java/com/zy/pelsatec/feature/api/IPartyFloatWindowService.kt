/*
 * Routed provider with a single entry point, called to bring the floating window back.
 */
package com.zy.pelsatec.feature.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 聚会悬浮窗
 */
interface IPartyFloatWindowService:IProvider {
    fun restoreFloatWindow()//恢复悬浮窗
}
