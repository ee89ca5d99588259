/*
 * Wraps the OptUser entries that arrive under the userList field.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class Users(
    val userList: List<OptUser>
)
