/*
 * Holds one immutable response record; as a data class, its equals, hashCode and copy cover every
 * field.
 */
package com.zy.pelsatec.model.responseBean

/**
 * All fifteen parameters are non-null without defaults, so each must be supplied.
 */
data class AppSplashScreen(
    val createdAt: Long,
    val description: String,
    val id: Int,
    val imageUrl: String,
    val redirectTitle: String,
    val redirectUrl: String,
    val status: Int,
    val updatedAt: Long,
    val displayDuration: Int,
    val visibilityStatus: Int,
    val startTime: Long,
    val endTime: Long,
    val auditStatus: Int,
    val gender: Int,
    val ifShowLogo: Boolean
)
