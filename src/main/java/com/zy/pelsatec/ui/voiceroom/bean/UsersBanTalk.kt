/*
 * Wraps the OptUser entries that arrive under the partyUserForbids field.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class UsersBanTalk(
    val partyUserForbids: List<OptUser>
)
