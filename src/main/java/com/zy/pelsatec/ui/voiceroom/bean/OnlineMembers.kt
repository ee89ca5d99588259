/*
 * Pairs an AudienceInfo list with a count stored independently of the list's size.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class OnlineMembers(val voiceMemberList: ArrayList<AudienceInfo>, val audienceCount: Int)
