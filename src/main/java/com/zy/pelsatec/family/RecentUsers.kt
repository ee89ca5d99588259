/*
 * Wraps the recent user list; the list type itself is mutable.
 */
package com.zy.pelsatec.family

data class RecentUsers(
    val userList: ArrayList<RecentUserInfo>
)
