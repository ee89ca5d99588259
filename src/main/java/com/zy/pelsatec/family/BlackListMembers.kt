/*
 * Wraps a list of BlackListItem entries under a userList field.
 */
package com.zy.pelsatec.family

data class BlackListMembers(
    val userList: ArrayList<BlackListItem>
)
