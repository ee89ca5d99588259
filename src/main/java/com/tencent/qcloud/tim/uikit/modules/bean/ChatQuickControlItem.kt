/*
 * Holds one quick-control entry. Every property is nullable and defaults to null, so callers may
 * build it from any subset of values.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

/**
 * Equality, hashCode and copy cover all seventeen properties.
 */
data class ChatQuickControlItem(
    val actionType: String? = null,
    val bizId: String? = null,
    val bizCode: String? = null,
    val controlType: String? = null,
    val expireTime: Long? = null,
    val sceneType: String? = null,
    val taskDesc: String? = null,
    val taskIcon: String? = null,
    val taskId: String? = null,
    val taskName: String? = null,
    val trackCode: String? = null,
    val triggerTime: Long? = null,
    val jumpType: Int? = null,
    val jumpUrl: String? = null,
    val progressCurrent: Int? = null,
    val progressText: String? = null,
    val progressTotal: Int? = null
)
