/*
 * Describes one decoration entry with Long timestamps, Int ids and type codes, and a
 * DecorateResource.
 */
package com.zy.pelsatec.family

data class CoverItem(
        var checked: Int,
        val createTime: Long,
        val decorateId: Int,
        val decorateResource: DecorateResource,
        val decorateType: Int,
        val dot: Int,
        val expireTime: Long,
        var id: Int,
        var name: String,
        val scenes: String,
        val sourceStr: String,
        val updateTime: Long,
        val userId: Int
)
