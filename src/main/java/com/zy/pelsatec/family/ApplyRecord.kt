/*
 * Holds one application to a family; only status is var, so it can change in place.
 */
package com.zy.pelsatec.family

data class ApplyRecord(
    val byUserId: String,
    val createDate: String,
    val familyId: String,
    val id: String,
    val remake: String,
    var status: Int,
    val updateDate: String,
    val userBase: UserBase,
    val userId: String
)
