/*
 * The four seat arrangements that SeatLayoutApplier can switch between.
 */
package com.zentetec.trtc.talk.room.ui.view

internal enum class SeatLayoutMode { GRID, KARAOKE, CIRCULAR, PAIPAI }
