/*
 * Holds a user's party profile and picks decoration resources from its list by numeric type.
 */
package com.zentetec.trtc.talk.room.bean

import java.util.ArrayList

data class PartyMeta(
    var score: Int = 0,
    var gender: Int = 0,
    var userId: String = "",
    var relation: Relation? = null,
    val decorateResources: ArrayList<Resource>? //装饰资源
) {


    // 获取头像装饰资源
    fun getAvatarDecorate(): Resource? {
        // Returns the first resource whose type is 2, or null when the list is null or has no such
        // entry.
        return decorateResources?.find { it.type == 2 }
    }

    fun getWaveDecorate(): Resource? {
        // Same lookup as getAvatarDecorate, but for type 9.
        return decorateResources?.find { it.type == 9 }
    }


}
