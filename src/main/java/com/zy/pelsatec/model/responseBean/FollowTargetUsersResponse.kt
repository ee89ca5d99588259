/*
 * Carries the targetUserIds list, which defaults to empty, inside a BaseResponse typed on this
 * class itself.
 */
package com.zy.pelsatec.model.responseBean

import com.google.gson.annotations.SerializedName
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class FollowTargetUsersResponse : BaseResponse<FollowTargetUsersResponse>() {
    @SerializedName("targetUserIds")
    var targetUserIds: List<Long> = emptyList()

    /**
     * Builds a set of decimal strings in which duplicates collapse, so [5, 5, 7] gives {"5", "7"}.
     */
    fun targetUserIdSet(): Set<String> {
        val result = HashSet<String>()
        targetUserIds.forEach { result.add(it.toString()) }
        return result
    }
}
