/*
 * Groups privilege-record experience, level and expiry values as read-only nullable fields, each
 * null by default.
 */
package com.zy.pelsatec.model.responseBean

/**
 * Only singleExp holds a fractional value; the other fields are whole numbers.
 */
data class CrystalPrivilegeRecord (
    val state: Int? = null ,//是否为特权记录
    /**
     * 本次经验
     */
    val expInt: Int? = null,
    /**
     * 升级差值
     */
    val nextExpDistance: Int? = null,
    /**
     * 充值等级
     */
    val level: Int? = null,
    /**
     * 特权过期时间(天)
     */
    val expireDay: Int? = null,
    /**
     * 单次经验
     */
    val singleExp: Double? = null
)
