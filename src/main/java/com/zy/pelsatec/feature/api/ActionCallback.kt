package com.zy.pelsatec.feature.api

/**
 * 通用动作回调
 */
interface ActionCallback { fun onAction() }
