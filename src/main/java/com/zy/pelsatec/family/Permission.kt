/*
 * Immutable value holder for one permission entry, with its nested setting, sort order and
 * timestamps.
 */
package com.zy.pelsatec.family

data class Permission(
    val available: Boolean,
    val code: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val resourceType: Int,
    val setting: Setting,
    val sort: Int,
    val type: Int,
    val updateTime: String
)
