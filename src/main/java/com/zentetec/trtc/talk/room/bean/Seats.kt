/*
 * Pairs a list of PartyMicUser entries with a single integer partyValue.
 */
package com.zentetec.trtc.talk.room.bean

data class Seats(val partyMicUsers: List<PartyMicUser>, val partyValue: Int)
