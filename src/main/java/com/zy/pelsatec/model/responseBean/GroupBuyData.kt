/*
 * Plain holder whose defaults let it be built with no arguments.
 */
package com.zy.pelsatec.model.responseBean

data class GroupBuyData(
    var teamLevel: Int = 0,
    var expireTime: Long = 0L,
    var showDialog: Boolean = false,
    var jumpUrl: String? = "",
    var fromUserId: String? = ""
)
