/*
 * Wraps a mutable ArrayList of recent text messages stored as plain strings.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class RoomRecentMgs(
      val recentTextMsg: ArrayList<String>
)
