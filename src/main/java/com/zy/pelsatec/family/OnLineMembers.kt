/*
 * Wraps member profiles in an ArrayList, which callers can still mutate.
 */
package com.zy.pelsatec.family

data class OnLineMembers(
    val onlineMembers: ArrayList<OnLineMemberInfo>
)
