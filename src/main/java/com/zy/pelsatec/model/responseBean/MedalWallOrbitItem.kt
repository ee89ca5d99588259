package com.zy.pelsatec.model.responseBean

/**
 * 勋章馆轨道项。
 */
data class MedalWallOrbitItem(
    val id: Int,
    val type: String,
    val typeSub: String,
    val title: String,
    val staticUrl: String,
    val effectUrl: String,
    val md5Key: String,
    val bgUrl: String,
    val defaultState: Int,
    val remark: String,
    val totalCount: Int,
    val receivedCount: Int,
    val state: Int,
    val hasRedDot: Boolean = false
)
