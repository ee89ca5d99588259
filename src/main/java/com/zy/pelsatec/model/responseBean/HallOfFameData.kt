/*
 * Holds url and fromUserId, both defaulting to empty strings.
 */
package com.zy.pelsatec.model.responseBean

data class HallOfFameData(
    var url: String? = "",
    var fromUserId: String? = ""
)
