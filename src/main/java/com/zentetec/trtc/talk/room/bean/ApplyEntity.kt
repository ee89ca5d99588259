/*
 * Wraps a list of ApplyItem entries under the partyUserInfos field.
 */
package com.zentetec.trtc.talk.room.bean

import java.util.ArrayList

data class ApplyEntity(
    val partyUserInfos: ArrayList<ApplyItem>
)
